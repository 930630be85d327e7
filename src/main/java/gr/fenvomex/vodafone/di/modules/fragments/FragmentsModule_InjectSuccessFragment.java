/*
 * Makes SuccessFragment injectable by contributing its subcomponent factory, keyed by
 * SuccessFragment.class, to the parent's injector map.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.base.success.SuccessFragment;

@Module(subcomponents = FragmentsModule_InjectSuccessFragment.SuccessFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectSuccessFragment {

    private FragmentsModule_InjectSuccessFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(SuccessFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SuccessFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface SuccessFragmentSubcomponent extends AndroidInjector<SuccessFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SuccessFragment> {
        }
    }
}
