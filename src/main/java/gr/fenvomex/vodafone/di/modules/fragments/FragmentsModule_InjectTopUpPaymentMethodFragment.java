/*
 * Makes TopUpPaymentMethodFragment injectable through dagger.android. The module declares a
 * fragment-scoped subcomponent whose injector fills the fragment's fields, and it adds that
 * subcomponent's factory to the injector-factory map under the fragment class, where the
 * dispatching injector looks it up.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.topup.online.method.TopUpPaymentMethodFragment;

@Module(subcomponents = FragmentsModule_InjectTopUpPaymentMethodFragment.TopUpPaymentMethodFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectTopUpPaymentMethodFragment {

    private FragmentsModule_InjectTopUpPaymentMethodFragment() {
    }

    /**
     * The class key must be the injected fragment's exact class, because lookup is by the
     * instance's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(TopUpPaymentMethodFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopUpPaymentMethodFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface TopUpPaymentMethodFragmentSubcomponent extends AndroidInjector<TopUpPaymentMethodFragment> {

        /**
         * Dagger supplies the implementation; create receives the fragment and yields its
         * injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TopUpPaymentMethodFragment> {
        }
    }
}
