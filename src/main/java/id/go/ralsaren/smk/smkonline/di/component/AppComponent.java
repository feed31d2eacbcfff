/*
 * Dagger component for NotificationService, which has no activity to build an ActivityComponent
 * from; it takes its application context from ApplicationComponent.
 */
package id.go.ralsaren.smk.smkonline.di.component;

import dagger.Component;

import id.go.ralsaren.smk.smkonline.service.NotificationService;

/**
 * Graph of the push service, built on the application component.
 */
@Component(dependencies = ApplicationComponent.class)
public interface AppComponent {

    void inject(NotificationService service);

    /**
     * Static entry point, so callers need not name the generated DaggerAppComponent class.
     */
    static Builder builder() {
        return DaggerAppComponent.builder();
    }

    @Component.Builder
    interface Builder {
        Builder applicationComponent(ApplicationComponent applicationComponent);

        AppComponent build();
    }
}
