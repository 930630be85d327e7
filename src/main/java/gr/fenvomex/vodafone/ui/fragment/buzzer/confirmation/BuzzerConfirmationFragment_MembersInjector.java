/*
 * Fills the confirmation fragment's injected fields: the Android injector, the view-model factory
 * and the text-constant manager. Each value is fetched from its provider at the moment
 * injectMembers runs. The writes go through the injectors of the parent classes that own those
 * fields. initViewModel reads the factory and initLayout reads the text manager, so injection has
 * to finish before the fragment's view is set up.
 */
package gr.fenvomex.vodafone.ui.fragment.buzzer.confirmation;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class BuzzerConfirmationFragment_MembersInjector implements MembersInjector<BuzzerConfirmationFragment> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

    /**
     * Holds providers rather than values, so each injection gets whatever the provider returns at
     * that time, which may be a shared or a new object depending on its scope.
     */
    public BuzzerConfirmationFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    }

    public static MembersInjector<BuzzerConfirmationFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
        return new BuzzerConfirmationFragment_MembersInjector(
                androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
    }

    @Override
    public void injectMembers(BuzzerConfirmationFragment instance) {
        // Each provider is read once per call, in this order: Android injector, view-model
        // factory, then text-constant manager.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectTextConstantsManagerCU(
                instance, textConstantsManagerCUProvider.get());
    }
}
