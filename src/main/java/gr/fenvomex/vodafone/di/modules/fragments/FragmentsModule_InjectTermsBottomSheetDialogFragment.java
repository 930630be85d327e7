/*
 * Registers MoreInfoBottomSheetFragment in the parent's class-keyed injector map through its own
 * subcomponent factory.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.ui.fragment.moreInfo.MoreInfoBottomSheetFragment;

@Module(subcomponents = FragmentsModule_InjectTermsBottomSheetDialogFragment.MoreInfoBottomSheetFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectTermsBottomSheetDialogFragment {

    private FragmentsModule_InjectTermsBottomSheetDialogFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(MoreInfoBottomSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MoreInfoBottomSheetFragmentSubcomponent.Factory builder);

    /**
     * This subcomponent carries no scope annotation, so it may declare only unscoped bindings of
     * its own, while parent bindings keep their own scopes.
     */
    @Subcomponent
    public interface MoreInfoBottomSheetFragmentSubcomponent extends AndroidInjector<MoreInfoBottomSheetFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MoreInfoBottomSheetFragment> {
        }
    }
}
