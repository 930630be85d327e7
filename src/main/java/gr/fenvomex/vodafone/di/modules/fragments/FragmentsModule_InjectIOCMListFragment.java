/*
 * Declares the list fragment's subcomponent and puts its factory into the Dagger Android injector
 * map, so the fragment can be injected by class lookup.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.IOCMListFragment;

@Module(subcomponents = FragmentsModule_InjectIOCMListFragment.IOCMListFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectIOCMListFragment {

    /**
     * Private: Dagger reads only the annotations and never creates this holder.
     */
    private FragmentsModule_InjectIOCMListFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(IOCMListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IOCMListFragmentSubcomponent.Factory builder);

    /**
     * One subcomponent per injected fragment; FragmentScope bindings are not shared between two
     * fragment instances.
     */
    @FragmentScope
    @Subcomponent
    public interface IOCMListFragmentSubcomponent extends AndroidInjector<IOCMListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IOCMListFragment> {
        }
    }
}
