/*
 * Hooks SettingsFragment into class-keyed injection: a lookup by SettingsFragment.class yields
 * this factory, which builds the subcomponent that injects the fragment.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.SettingsFragment;

@Module(subcomponents = FragmentsModule_InjectSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectSettingsFragment {

    private FragmentsModule_InjectSettingsFragment() {
    }

    /**
     * Lookup matches the runtime class exactly, so any other fragment class needs its own keyed
     * entry.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsFragment> {
        }
    }
}
