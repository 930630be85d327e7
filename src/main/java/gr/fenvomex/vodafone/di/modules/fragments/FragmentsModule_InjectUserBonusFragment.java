/*
 * Wires UserBonusFragment into dagger.android injection. The module declares a fragment-scoped
 * subcomponent and binds its factory into the class-keyed injector-factory map, where the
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
import gr.fenvomex.vodafone.ui.fragment.userBonus.UserBonusFragment;

@Module(subcomponents = FragmentsModule_InjectUserBonusFragment.UserBonusFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectUserBonusFragment {

    private FragmentsModule_InjectUserBonusFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(UserBonusFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserBonusFragmentSubcomponent.Factory builder);

    /**
     * Scoped bindings last as long as this subcomponent, which is created once per injected
     * fragment.
     */
    @FragmentScope
    @Subcomponent
    public interface UserBonusFragmentSubcomponent extends AndroidInjector<UserBonusFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserBonusFragment> {
        }
    }
}
