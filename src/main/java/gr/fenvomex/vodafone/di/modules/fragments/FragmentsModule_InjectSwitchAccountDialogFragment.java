/*
 * Contributes SwitchAccountDialogFragment's injector factory to the parent component's class-keyed
 * map, so injecting that dialog builds a fresh subcomponent for it.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.activity.home.dialog.SwitchAccountDialogFragment;

@Module(subcomponents = FragmentsModule_InjectSwitchAccountDialogFragment.SwitchAccountDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectSwitchAccountDialogFragment {

    private FragmentsModule_InjectSwitchAccountDialogFragment() {
    }

    /**
     * The key is SwitchAccountDialogFragment.class, and a second module binding the same key would
     * make the component fail to compile.
     */
    @Binds
    @IntoMap
    @ClassKey(SwitchAccountDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SwitchAccountDialogFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface SwitchAccountDialogFragmentSubcomponent extends AndroidInjector<SwitchAccountDialogFragment> {

        /**
         * Dagger supplies the body; create receives the dialog instance and binds it into the
         * graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SwitchAccountDialogFragment> {
        }
    }
}
