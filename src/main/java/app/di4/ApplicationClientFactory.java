/*
 * Dagger factory that yields a WidgetErrorMapper by passing an Application and a TextProvider to
 * AppModule.provideTextProvider. The static provideApplicationClient works without a factory
 * instance. get feeds it fresh values from the two providers on each call.
 */
package app.di4;

import android.app.Application;

import app.settings.TextProvider;
import app.widget.WidgetErrorMapper;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationClientFactory implements Factory<WidgetErrorMapper> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<TextProvider> networkProvider;

    public ApplicationClientFactory(AppModule module, Provider<Application> applicationProvider,
            Provider<TextProvider> networkProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.networkProvider = networkProvider;
    }

    public static ApplicationClientFactory create(AppModule module,
            Provider<Application> applicationProvider,
            Provider<TextProvider> networkProvider) {
        return new ApplicationClientFactory(module, applicationProvider, networkProvider);
    }

    public static WidgetErrorMapper provideApplicationClient(AppModule module,
            Application application, TextProvider network) {
        // checkNotNull throws a NullPointerException if the module returns null, so a null never
        // leaves this method.
        return Preconditions.checkNotNull(module.provideTextProvider(application, network));
    }

    @Override
    public WidgetErrorMapper get() {
        // Nothing is cached here, so each get asks both providers again and calls the module
        // again.
        return provideApplicationClient(module, applicationProvider.get(), networkProvider.get());
    }
}
