/*
 * Makes ZalbetiaWebViewFragment injectable through dagger.android. A subcomponent is declared for
 * the fragment, and that subcomponent's factory is added to the injector-factory map under the
 * fragment class, so injecting an instance resolves through it.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.zalbetia.ZalbetiaWebViewFragment;

@Module(subcomponents = FragmentsModule_InjectZalbetiaWebViewFragment.ZalbetiaWebViewFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectZalbetiaWebViewFragment {

    private FragmentsModule_InjectZalbetiaWebViewFragment() {
    }

    /**
     * Lookup uses the instance's exact runtime class, so the key must name this fragment class
     * itself.
     */
    @Binds
    @IntoMap
    @ClassKey(ZalbetiaWebViewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ZalbetiaWebViewFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface ZalbetiaWebViewFragmentSubcomponent extends AndroidInjector<ZalbetiaWebViewFragment> {

        /**
         * Dagger implements this; create receives the fragment and returns the subcomponent that
         * injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ZalbetiaWebViewFragment> {
        }
    }
}
