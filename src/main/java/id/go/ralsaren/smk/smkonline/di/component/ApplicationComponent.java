package id.go.ralsaren.smk.smkonline.di.component;

import android.content.Context;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Application-level graph: hands the application context to the components that depend on it.
 */
@Component
public interface ApplicationComponent {

    Context context();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder context(Context context);

        ApplicationComponent build();
    }
}
