/*
 * Contributes the injector factory for TopUpCalreTraConfirmationFragment to the parent's
 * class-keyed map. Injecting that fragment then creates a dedicated subcomponent and fills its
 * @Inject members.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.topup.extension.confirmation.TopUpCalreTraConfirmationFragment;

@Module(subcomponents = FragmentsModule_InjectTopUpExtensionConfirmationFragment.TopUpCalreTraConfirmationFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectTopUpExtensionConfirmationFragment {

    /**
     * The private constructor keeps this abstract module from being instantiated or extended.
     */
    private FragmentsModule_InjectTopUpExtensionConfirmationFragment() {
    }

    /**
     * The key must be TopUpCalreTraConfirmationFragment itself; subclasses miss the map
     * entry.
     */
    @Binds
    @IntoMap
    @ClassKey(TopUpCalreTraConfirmationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopUpCalreTraConfirmationFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface TopUpCalreTraConfirmationFragmentSubcomponent extends AndroidInjector<TopUpCalreTraConfirmationFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TopUpCalreTraConfirmationFragment> {
        }
    }
}
