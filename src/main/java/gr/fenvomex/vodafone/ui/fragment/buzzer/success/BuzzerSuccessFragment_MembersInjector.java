/*
 * Injects a BuzzerSuccessFragment from three providers supplied once, to the constructor or to
 * create. Every injectMembers call pulls one value from each provider and stores it through static
 * helpers, in a fixed order: the Android injector for the Dagger fragment base, then the
 * view-model factory, then the text constants manager. Injection has to finish before
 * onViewCreated, since initLayout reads textConstantsManagerCU to build every label.
 */
package gr.fenvomex.vodafone.ui.fragment.buzzer.success;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class BuzzerSuccessFragment_MembersInjector implements MembersInjector<BuzzerSuccessFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

    public BuzzerSuccessFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    }

    /**
     * Static factory equivalent to the constructor; it adds no logic beyond wrapping the
     * providers.
     */
    public static MembersInjector<BuzzerSuccessFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
        return new BuzzerSuccessFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
    }

    @Override
    public void injectMembers(BuzzerSuccessFragment instance) {
        // Each provider is queried anew on every call, so sharing or recreating the objects
        // depends on each provider's binding.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
    }
}
