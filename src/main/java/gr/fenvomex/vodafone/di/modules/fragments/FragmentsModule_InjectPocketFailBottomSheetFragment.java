/*
 * Wires the fail bottom sheet fragment into Dagger Android: the module declares its child
 * subcomponent and contributes that subcomponent's factory to the class-keyed injector map.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.pocket.fail.PocketFailBottomSheetFragment;

@Module(subcomponents = FragmentsModule_InjectPocketFailBottomSheetFragment.PocketFailBottomSheetFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectPocketFailBottomSheetFragment {

    private FragmentsModule_InjectPocketFailBottomSheetFragment() {
    }

    /**
     * Only the exact sheet class hits this entry; a subclass of it would find no factory and need
     * its own mapping.
     */
    @Binds
    @IntoMap
    @ClassKey(PocketFailBottomSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PocketFailBottomSheetFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface PocketFailBottomSheetFragmentSubcomponent extends AndroidInjector<PocketFailBottomSheetFragment> {

        /**
         * Dagger generates the implementation.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PocketFailBottomSheetFragment> {
        }
    }
}
