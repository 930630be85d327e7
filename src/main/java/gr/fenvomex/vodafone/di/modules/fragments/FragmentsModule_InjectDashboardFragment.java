/*
 * Lets DashboardFragment receive its injected members through the class-keyed injector map, which
 * holds this module's subcomponent factory under the fragment's class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.dashboard.DashboardFragment;

@Module(subcomponents = FragmentsModule_InjectDashboardFragment.DashboardFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectDashboardFragment {

    private FragmentsModule_InjectDashboardFragment() {
    }

    /**
     * The dispatcher matches on the concrete class of the object being injected, so a subclass of
     * DashboardFragment finds no entry here.
     */
    @Binds
    @IntoMap
    @ClassKey(DashboardFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DashboardFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface DashboardFragmentSubcomponent extends AndroidInjector<DashboardFragment> {

        /**
         * create binds the fragment into the new subcomponent as an instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DashboardFragment> {
        }
    }
}
