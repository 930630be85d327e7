/*
 * Fills the injected fields of a BuzzerFailFragment from three providers held since construction.
 * Each injectMembers call asks every provider for a value and hands it to static setter helpers:
 * first the Android injector used by the Dagger fragment base, then the view-model factory and the
 * text constants manager declared on the base fragment. Injection has to finish before
 * onViewCreated, because initLayout reads textConstantsManagerCU.
 */
package gr.fenvomex.vodafone.ui.fragment.buzzer.fail;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class BuzzerFailFragment_MembersInjector implements MembersInjector<BuzzerFailFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

    public BuzzerFailFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    }

    /**
     * Static factory that does the same as the constructor and only wraps the three providers.
     */
    public static MembersInjector<BuzzerFailFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
        return new BuzzerFailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
    }

    @Override
    public void injectMembers(BuzzerFailFragment instance) {
        // get is called on every injection, so whether the fragment receives a shared or a fresh
        // object depends on how each provider is bound.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
    }
}
