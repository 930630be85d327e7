/*
 * Makes the details bottom sheet fragment injectable through Dagger Android by declaring a child
 * subcomponent and putting its factory into the injector map keyed by the sheet's class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.pocket.details.PocketDetailsBottomSheetFragment;

@Module(subcomponents = FragmentsModule_InjectPocketDetailsBottomSheetFragment.PocketDetailsBottomSheetFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectPocketDetailsBottomSheetFragment {

    /**
     * Private; Dagger never needs an instance of this holder.
     */
    private FragmentsModule_InjectPocketDetailsBottomSheetFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(PocketDetailsBottomSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PocketDetailsBottomSheetFragmentSubcomponent.Factory builder);

    /**
     * A new subcomponent per sheet instance means FragmentScope objects are not shared between two
     * sheets.
     */
    @FragmentScope
    @Subcomponent
    public interface PocketDetailsBottomSheetFragmentSubcomponent extends AndroidInjector<PocketDetailsBottomSheetFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PocketDetailsBottomSheetFragment> {
        }
    }
}
