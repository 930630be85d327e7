/*
 * Wires member injection for the destination fragment into Dagger Android. The module adds a child
 * subcomponent and maps its factory under the fragment class, so a dispatching injector can build
 * one and inject the fragment.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.dashboard.destinations.DestinationFragment;

@Module(subcomponents = FragmentsModule_InjectDestinationFragment.DestinationFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectDestinationFragment {

    private FragmentsModule_InjectDestinationFragment() {
    }

    /**
     * The map key is the exact runtime class, so a subclass of the fragment finds no entry here
     * and needs its own mapping.
     */
    @Binds
    @IntoMap
    @ClassKey(DestinationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DestinationFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface DestinationFragmentSubcomponent extends AndroidInjector<DestinationFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DestinationFragment> {
        }
    }
}
