/*
 * Registers SettingsSuccessFragment's subcomponent factory in the class-keyed map that the parent
 * component uses to inject fragments by their runtime class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.success.SettingsSuccessFragment;

@Module(subcomponents = FragmentsModule_InjectSettingsSuccessFragment.SettingsSuccessFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectSettingsSuccessFragment {

    private FragmentsModule_InjectSettingsSuccessFragment() {
    }

    /**
     * If this module is left out of the parent's modules, the entry is absent and injecting
     * SettingsSuccessFragment fails at runtime because no factory is bound.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsSuccessFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsSuccessFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface SettingsSuccessFragmentSubcomponent extends AndroidInjector<SettingsSuccessFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsSuccessFragment> {
        }
    }
}
