/*
 * Registers the details fragment with Dagger Android: its child subcomponent is declared, and that
 * subcomponent's factory is bound into the injector map keyed by the fragment's class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.details.IOCMDetailsFragment;

@Module(subcomponents = FragmentsModule_InjectIOCMDetailsFragment.IOCMDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectIOCMDetailsFragment {

    private FragmentsModule_InjectIOCMDetailsFragment() {
    }

    /**
     * Another module mapping the same class into one component would produce a duplicate key and
     * fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(IOCMDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IOCMDetailsFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface IOCMDetailsFragmentSubcomponent extends AndroidInjector<IOCMDetailsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IOCMDetailsFragment> {
        }
    }
}
