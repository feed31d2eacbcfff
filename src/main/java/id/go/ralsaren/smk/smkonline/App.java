package id.go.ralsaren.smk.smkonline;

import android.app.Application;
import android.content.Context;

import com.google.firebase.FirebaseApp;

import id.go.ralsaren.smk.smkonline.di.component.ApplicationComponent;
import id.go.ralsaren.smk.smkonline.di.component.DaggerApplicationComponent;

/**
 * Keeps the application context for code that has none of its own (the API's 401 check) and the
 * application-level component.
 */
public class App extends Application {

    private static Context appContext;

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        FirebaseApp.initializeApp(this);
        applicationComponent = DaggerApplicationComponent.builder().context(this).build();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
