/*
 * Lets dagger.android inject TopUpWebViewFragment. The module declares a subcomponent for that
 * fragment and binds the subcomponent's factory into the injector-factory map under its class,
 * where the dispatching injector looks it up.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.topup.online.webview.TopUpWebViewFragment;

@Module(subcomponents = FragmentsModule_InjectTopUpWebViewFragment.TopUpWebViewFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectTopUpWebViewFragment {

    private FragmentsModule_InjectTopUpWebViewFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(TopUpWebViewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopUpWebViewFragmentSubcomponent.Factory builder);

    /**
     * Bindings with this scope live once per injected fragment instance, since each injection
     * creates a new subcomponent.
     */
    @FragmentScope
    @Subcomponent
    public interface TopUpWebViewFragmentSubcomponent extends AndroidInjector<TopUpWebViewFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TopUpWebViewFragment> {
        }
    }
}
