/*
 * Provides injection for SettingsContentFragment by placing its subcomponent factory into the
 * parent injector map, keyed by the fragment's class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.content.SettingsContentFragment;

@Module(subcomponents = FragmentsModule_InjectSettingsContentFragment.SettingsContentFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectSettingsContentFragment {

    private FragmentsModule_InjectSettingsContentFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(SettingsContentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsContentFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface SettingsContentFragmentSubcomponent extends AndroidInjector<SettingsContentFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsContentFragment> {
        }
    }
}
