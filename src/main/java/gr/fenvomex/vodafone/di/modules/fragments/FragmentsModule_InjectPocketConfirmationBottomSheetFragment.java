/*
 * Registers the confirmation bottom sheet fragment for Dagger Android injection. Its subcomponent
 * is declared as a child of the installing component, and the subcomponent's factory is mapped
 * under the bottom sheet's class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.pocket.confirmation.PocketConfirmationBottomSheetFragment;

@Module(subcomponents = FragmentsModule_InjectPocketConfirmationBottomSheetFragment.PocketConfirmationBottomSheetFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectPocketConfirmationBottomSheetFragment {

    private FragmentsModule_InjectPocketConfirmationBottomSheetFragment() {
    }

    /**
     * A second mapping of this class in the same component is a duplicate key and fails the Dagger
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(PocketConfirmationBottomSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PocketConfirmationBottomSheetFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface PocketConfirmationBottomSheetFragmentSubcomponent extends AndroidInjector<PocketConfirmationBottomSheetFragment> {

        /**
         * create binds the bottom sheet instance into the new graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PocketConfirmationBottomSheetFragment> {
        }
    }
}
