/*
 * Registers a Dagger subcomponent factory for Pre2CartConfirmationDialogFragment in the parent
 * component's class-keyed injector map. When that fragment is injected, the parent looks up its
 * class, builds a fresh subcomponent and fills the fragment's @Inject members.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartConfirmationDialogFragment;

@Module(subcomponents = FragmentsModule_InjectPre2CartConfirmationDialogFragment.Pre2CartConfirmationDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectPre2CartConfirmationDialogFragment {

    private FragmentsModule_InjectPre2CartConfirmationDialogFragment() {
    }

    /**
     * The map key is the exact runtime class, and Dagger rejects two entries with the same key at
     * compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(Pre2CartConfirmationDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Pre2CartConfirmationDialogFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface Pre2CartConfirmationDialogFragmentSubcomponent extends AndroidInjector<Pre2CartConfirmationDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Pre2CartConfirmationDialogFragment> {
        }
    }
}
