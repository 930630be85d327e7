/*
 * Wires TopUpScratchFragment into dagger.android injection. A subcomponent is declared for the
 * fragment, and its factory is placed in the class-keyed injector-factory map, so injecting a
 * TopUpScratchFragment instance goes through that subcomponent.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.topup.scratch.TopUpScratchFragment;

@Module(subcomponents = FragmentsModule_InjectTopUpScratchFragment.TopUpScratchFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectTopUpScratchFragment {

    private FragmentsModule_InjectTopUpScratchFragment() {
    }

    /**
     * An abstract alias: the generated subcomponent factory is what ends up in the map.
     */
    @Binds
    @IntoMap
    @ClassKey(TopUpScratchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopUpScratchFragmentSubcomponent.Factory builder);

    /**
     * Scoped bindings here are created anew for every fragment injection, because each one builds
     * its own subcomponent.
     */
    @FragmentScope
    @Subcomponent
    public interface TopUpScratchFragmentSubcomponent extends AndroidInjector<TopUpScratchFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TopUpScratchFragment> {
        }
    }
}
