/*
 * Gives the intro fragment a Dagger Android injector: a child subcomponent is declared and its
 * factory is mapped under the fragment class for lookup at injection time.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.pocket.intro.PocketIntroFragment;

/**
 * The installing component becomes this subcomponent's parent.
 */
@Module(subcomponents = FragmentsModule_InjectPocketIntroFragment.PocketIntroFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectPocketIntroFragment {

    private FragmentsModule_InjectPocketIntroFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(PocketIntroFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PocketIntroFragmentSubcomponent.Factory builder);

    /**
     * Rebuilt per fragment instance, so FragmentScope bindings last only for that fragment's
     * subcomponent.
     */
    @FragmentScope
    @Subcomponent
    public interface PocketIntroFragmentSubcomponent extends AndroidInjector<PocketIntroFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PocketIntroFragment> {
        }
    }
}
