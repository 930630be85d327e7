/*
 * Supplies a SettingsFailFragment with its dependencies from three providers fixed at
 * construction. Each injectMembers call takes one value from each provider. It passes them, in
 * order, to DaggerFragment_MembersInjector for the android injector, to ViewStateSetters.setOwner
 * for the view model factory, and to ViewStateSetters.setPrimaryHandler for the TextProvider.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.settings.fail;

import androidx.lifecycle.ViewModelProvider;

import app.settings.TextProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import app.binding.ViewStateSetters;

import javax.inject.Provider;

public final class SettingsFailFragment_MembersInjector implements MembersInjector<SettingsFailFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<TextProvider> textConstantsManagerCUProvider;

    public SettingsFailFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TextProvider> textConstantsManagerCUProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    }

    /**
     * Static factory that does the same as the constructor but returns the MembersInjector
     * interface, so callers never need the concrete class.
     */
    public static MembersInjector<SettingsFailFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TextProvider> textConstantsManagerCUProvider) {
        return new SettingsFailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
    }

    @Override
    public void injectMembers(SettingsFailFragment instance) {
        // Each get() runs on every injection, so two fragments injected by one injector receive
        // whatever each provider returns on its own call.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        ViewStateSetters.setOwner(instance, viewModelFactoryProvider.get());
        ViewStateSetters.setPrimaryHandler(instance, textConstantsManagerCUProvider.get());
    }
}
