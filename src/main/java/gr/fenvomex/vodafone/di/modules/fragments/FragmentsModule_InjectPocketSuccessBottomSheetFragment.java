/*
 * Lets Dagger Android inject the success bottom sheet fragment: the module declares a child
 * subcomponent and maps its factory under the sheet's class, where the dispatching injector looks
 * it up.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.pocket.success.PocketSuccessBottomSheetFragment;

@Module(subcomponents = FragmentsModule_InjectPocketSuccessBottomSheetFragment.PocketSuccessBottomSheetFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectPocketSuccessBottomSheetFragment {

    /**
     * Never instantiated; Dagger reads only the annotations.
     */
    private FragmentsModule_InjectPocketSuccessBottomSheetFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(PocketSuccessBottomSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PocketSuccessBottomSheetFragmentSubcomponent.Factory builder);

    /**
     * Each sheet gets its own subcomponent, so FragmentScope objects are not shared across sheet
     * instances.
     */
    @FragmentScope
    @Subcomponent
    public interface PocketSuccessBottomSheetFragmentSubcomponent extends AndroidInjector<PocketSuccessBottomSheetFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PocketSuccessBottomSheetFragment> {
        }
    }
}
