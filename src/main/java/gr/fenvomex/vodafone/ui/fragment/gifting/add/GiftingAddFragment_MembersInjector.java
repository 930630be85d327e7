/*
 * Fills a GiftingAddFragment's injected fields from three providers held since construction. The
 * static create method builds the same injector as the constructor. injectMembers pulls one value
 * from each provider and passes it to the static injector methods for the Android injector, the
 * view-model factory and the text constants manager.
 */
package gr.fenvomex.vodafone.ui.fragment.gifting.add;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class GiftingAddFragment_MembersInjector implements MembersInjector<GiftingAddFragment> {
    /**
     * The providers are stored unread; nothing is fetched from them until injectMembers runs.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

    public GiftingAddFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    }

    /**
     * Create members injector
     *
     * @param androidInjectorProvider
     * @param viewModelFactoryProvider
     * @param textConstantsManagerCUProvider
     * @return members injector for GiftingAddFragment
     */
    public static MembersInjector<GiftingAddFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
        return new GiftingAddFragment_MembersInjector(
                androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
    }

    /**
     * Every call fetches a fresh value from each provider, so two fragments get whatever each
     * provider yields at that moment.
     */
    @Override
    public void injectMembers(GiftingAddFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // The view-model factory and text constants manager are fields the fragment later reads in
        // initViewModel and initLayout.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectTextConstantsManagerCU(
                instance, textConstantsManagerCUProvider.get());
    }
}
