/*
 * Registers the fragment's Dagger Android injector by declaring its child subcomponent and mapping
 * the subcomponent factory under the fragment class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.GdprFragment;

@Module(subcomponents = FragmentsModule_InjectGdprFragment.GdprFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectGdprFragment {

    private FragmentsModule_InjectGdprFragment() {
    }

    /**
     * When the dispatching injector gets this fragment, it looks up this entry, calls create with
     * the instance, and injects its members.
     */
    @Binds
    @IntoMap
    @ClassKey(GdprFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GdprFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface GdprFragmentSubcomponent extends AndroidInjector<GdprFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GdprFragment> {
        }
    }
}
