/*
 * Supplies a SettingsSuccessFragment with its dependencies: the android injector, the view model
 * factory and the TextProvider. Each injectMembers call pulls one value from each provider held
 * since construction. It hands them, in that order, to DaggerFragment_MembersInjector,
 * ViewStateSetters.setOwner and ViewStateSetters.setPrimaryHandler.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.settings.success;

import androidx.lifecycle.ViewModelProvider;

import app.settings.TextProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import app.binding.ViewStateSetters;

import javax.inject.Provider;

public final class SettingsSuccessFragment_MembersInjector implements MembersInjector<SettingsSuccessFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<TextProvider> textConstantsManagerCUProvider;

    public SettingsSuccessFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TextProvider> textConstantsManagerCUProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    }

    /**
     * Static factory matching the constructor; it exposes only the MembersInjector interface to
     * the caller.
     */
    public static MembersInjector<SettingsSuccessFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TextProvider> textConstantsManagerCUProvider) {
        return new SettingsSuccessFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
    }

    @Override
    public void injectMembers(SettingsSuccessFragment instance) {
        // Providers are read at injection time, not at construction, so the values reflect
        // whatever each provider returns when injectMembers runs.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        ViewStateSetters.setOwner(instance, viewModelFactoryProvider.get());
        ViewStateSetters.setPrimaryHandler(instance, textConstantsManagerCUProvider.get());
    }
}
