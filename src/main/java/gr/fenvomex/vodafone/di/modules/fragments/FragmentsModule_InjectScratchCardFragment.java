/*
 * Wires ScratchCardFragment into class-keyed member injection by putting its subcomponent factory
 * into the parent's map under ScratchCardFragment.class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.topup.scratch.ScratchCardFragment;

@Module(subcomponents = FragmentsModule_InjectScratchCardFragment.ScratchCardFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectScratchCardFragment {

    private FragmentsModule_InjectScratchCardFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ScratchCardFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScratchCardFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface ScratchCardFragmentSubcomponent extends AndroidInjector<ScratchCardFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScratchCardFragment> {
        }
    }
}
