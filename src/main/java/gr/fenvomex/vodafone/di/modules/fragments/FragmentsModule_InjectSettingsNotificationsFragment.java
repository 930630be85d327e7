/*
 * Adds SettingsNotificationsFragment to the parent component's injector map so that fragment can
 * be member-injected through its own subcomponent.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.notifications.SettingsNotificationsFragment;

@Module(subcomponents = FragmentsModule_InjectSettingsNotificationsFragment.SettingsNotificationsFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectSettingsNotificationsFragment {

    private FragmentsModule_InjectSettingsNotificationsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(SettingsNotificationsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsNotificationsFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface SettingsNotificationsFragmentSubcomponent extends AndroidInjector<SettingsNotificationsFragment> {

        /**
         * No methods are needed here; the inherited create method takes the fragment and returns
         * the injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsNotificationsFragment> {
        }
    }
}
