/*
 * Makes BuzzerFailFragment injectable via the AndroidInjector map, keyed by its class and valued
 * with the factory of a dedicated child subcomponent.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.buzzer.fail.BuzzerFailFragment;

@Module(subcomponents = FragmentsModule_InjectBuzzerFailFragment.BuzzerFailFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBuzzerFailFragment {

    private FragmentsModule_InjectBuzzerFailFragment() {
    }

    /**
     * Duplicate class keys in the map fail the build.
     */
    @Binds
    @IntoMap
    @ClassKey(BuzzerFailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuzzerFailFragmentSubcomponent.Factory builder);

    /**
     * Each injection creates a new subcomponent through the factory, so FragmentScope objects
     * built inside are per fragment instance.
     */
    @FragmentScope
    @Subcomponent
    public interface BuzzerFailFragmentSubcomponent extends AndroidInjector<BuzzerFailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BuzzerFailFragment> {
        }
    }
}
