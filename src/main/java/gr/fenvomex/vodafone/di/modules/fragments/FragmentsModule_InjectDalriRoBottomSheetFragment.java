/*
 * Registers DalriRoBottomSheetFragment for injection through the AndroidInjector dispatcher under
 * its class key, with a FragmentScope subcomponent created fresh for each injection.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.pocket.history.DalriRoBottomSheetFragment;

/**
 * The subcomponent becomes a child of the component that installs this module and can use that
 * component's bindings.
 */
@Module(subcomponents = FragmentsModule_InjectDalriRoBottomSheetFragment.DalriRoBottomSheetFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectDalriRoBottomSheetFragment {

    private FragmentsModule_InjectDalriRoBottomSheetFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(DalriRoBottomSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DalriRoBottomSheetFragmentSubcomponent.Factory builder);

    /**
     * Scoped objects live as long as the one subcomponent built for a given fragment instance.
     */
    @FragmentScope
    @Subcomponent
    public interface DalriRoBottomSheetFragmentSubcomponent extends AndroidInjector<DalriRoBottomSheetFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DalriRoBottomSheetFragment> {
        }
    }
}
