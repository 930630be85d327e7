/*
 * Maps BelreLinVelvoVioFragment's class to the factory of its own FragmentScope subcomponent, so
 * the fragment can be member-injected through the AndroidInjector dispatcher.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio.BelreLinVelvoVioFragment;

@Module(subcomponents = FragmentsModule_InjectBelreLinVelvoVioFragment.BelreLinVelvoVioFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBelreLinVelvoVioFragment {

    private FragmentsModule_InjectBelreLinVelvoVioFragment() {
    }

    /**
     * The builder parameter is the subcomponent factory, bound as the map value itself; the class
     * key must be unique across the whole graph or the build fails.
     */
    @Binds
    @IntoMap
    @ClassKey(BelreLinVelvoVioFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BelreLinVelvoVioFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface BelreLinVelvoVioFragmentSubcomponent extends AndroidInjector<BelreLinVelvoVioFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BelreLinVelvoVioFragment> {
        }
    }
}
