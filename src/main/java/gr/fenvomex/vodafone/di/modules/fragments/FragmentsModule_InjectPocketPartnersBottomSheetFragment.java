/*
 * Registers the partners bottom sheet fragment for Dagger Android injection by declaring its child
 * subcomponent and contributing that subcomponent's factory to the injector map keyed by the
 * sheet's class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.pocket.partners.PocketPartnersBottomSheetFragment;

@Module(subcomponents = FragmentsModule_InjectPocketPartnersBottomSheetFragment.PocketPartnersBottomSheetFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectPocketPartnersBottomSheetFragment {

    private FragmentsModule_InjectPocketPartnersBottomSheetFragment() {
    }

    /**
     * Mapping the same class again in one component is a duplicate map key and fails the Dagger
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(PocketPartnersBottomSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PocketPartnersBottomSheetFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface PocketPartnersBottomSheetFragmentSubcomponent extends AndroidInjector<PocketPartnersBottomSheetFragment> {

        /**
         * create binds the sheet instance into the graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PocketPartnersBottomSheetFragment> {
        }
    }
}
