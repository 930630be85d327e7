/*
 * Connects the blocking fragment to Dagger Android. The module declares a child subcomponent for
 * it and binds that subcomponent's factory into the class-keyed injector map, where the
 * dispatching injector looks it up on injection.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.blocking.GdprBlockingFragment;

@Module(subcomponents = FragmentsModule_InjectGdprBlockingFragment.GdprBlockingFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectGdprBlockingFragment {

    private FragmentsModule_InjectGdprBlockingFragment() {
    }

    /**
     * Only the exact fragment class matches this key; subclasses need their own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(GdprBlockingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GdprBlockingFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface GdprBlockingFragmentSubcomponent extends AndroidInjector<GdprBlockingFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GdprBlockingFragment> {
        }
    }
}
