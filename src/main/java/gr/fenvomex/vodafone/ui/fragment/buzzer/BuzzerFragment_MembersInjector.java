/*
 * Supplies a BuzzerFragment with its dependencies from three providers. Each injectMembers call
 * reads every provider once. It passes the android injector to DaggerFragment_MembersInjector, and
 * the view model factory and TextConstantsManagerCU to BaseFragment_MembersInjector helpers.
 * Unlike the settings injectors, it uses the base-fragment helpers instead of ViewStateSetters and
 * a TextConstantsManagerCU instead of a TextProvider.
 */
package gr.fenvomex.vodafone.ui.fragment.buzzer;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class BuzzerFragment_MembersInjector implements MembersInjector<BuzzerFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

    public BuzzerFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    }

    public static MembersInjector<BuzzerFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
        return new BuzzerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
    }

    @Override
    public void injectMembers(BuzzerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // This must run before onViewCreated, where BuzzerFragment.initLayout calls getText on
        // textConstantsManagerCU to fill its labels.
        BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
    }
}
