/*
 * Lets dagger.android inject UserBonusConfirmationFragment. A subcomponent is declared for the
 * fragment, and its factory is bound into the injector-factory map under the fragment's class, so
 * the dispatching injector can inject it. The binding takes effect only in a component that
 * includes this module.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.userBonus.confirmation.UserBonusConfirmationFragment;

@Module(subcomponents = FragmentsModule_InjectUserBonusConfirmationFragment.UserBonusConfirmationFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectUserBonusConfirmationFragment {

    private FragmentsModule_InjectUserBonusConfirmationFragment() {
    }

    /**
     * A second binding with the same class key in the same graph would be a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(UserBonusConfirmationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserBonusConfirmationFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface UserBonusConfirmationFragmentSubcomponent extends AndroidInjector<UserBonusConfirmationFragment> {

        /**
         * Generated by Dagger; create takes the fragment instance and returns its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserBonusConfirmationFragment> {
        }
    }
}
