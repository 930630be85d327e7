/*
 * Registers the landing fragment with Dagger Android through a child subcomponent whose factory is
 * placed in the injector map under the fragment's class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.pocket.landing.PocketFragment;

@Module(subcomponents = FragmentsModule_InjectPocketFragment.PocketFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectPocketFragment {

    private FragmentsModule_InjectPocketFragment() {
    }

    /**
     * The dispatching injector finds this entry by class, builds a subcomponent with the fragment,
     * and injects it.
     */
    @Binds
    @IntoMap
    @ClassKey(PocketFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PocketFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface PocketFragmentSubcomponent extends AndroidInjector<PocketFragment> {

        /**
         * Its create binds the fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PocketFragment> {
        }
    }
}
