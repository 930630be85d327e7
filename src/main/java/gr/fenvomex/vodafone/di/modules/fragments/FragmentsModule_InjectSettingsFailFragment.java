/*
 * Registers SettingsFailFragment for member injection through a scoped subcomponent whose factory
 * sits in the parent's class-keyed map.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.fail.SettingsFailFragment;

@Module(subcomponents = FragmentsModule_InjectSettingsFailFragment.SettingsFailFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectSettingsFailFragment {

    private FragmentsModule_InjectSettingsFailFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(SettingsFailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFailFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface SettingsFailFragmentSubcomponent extends AndroidInjector<SettingsFailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsFailFragment> {
        }
    }
}
