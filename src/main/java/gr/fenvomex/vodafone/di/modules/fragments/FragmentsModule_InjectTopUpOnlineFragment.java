/*
 * Lets dagger.android inject TopUpAmountFragment. A subcomponent is declared for that fragment,
 * and its factory is bound into the class-keyed injector-factory map, so the dispatching injector
 * can find it. The binding exists only once a parent component includes this module.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.topup.online.amount.TopUpAmountFragment;

@Module(subcomponents = FragmentsModule_InjectTopUpOnlineFragment.TopUpAmountFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectTopUpOnlineFragment {

    private FragmentsModule_InjectTopUpOnlineFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(TopUpAmountFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopUpAmountFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface TopUpAmountFragmentSubcomponent extends AndroidInjector<TopUpAmountFragment> {

        /**
         * Dagger implements this; create takes the fragment instance and returns the subcomponent
         * that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TopUpAmountFragment> {
        }
    }
}
