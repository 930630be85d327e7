/*
 * Registers TopUpSuccessFragment for dagger.android. A fragment-scoped subcomponent injects it,
 * and that subcomponent's factory is bound into the injector-factory map keyed by the fragment
 * class, so the dispatching injector can find it.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.topup.online.success.TopUpSuccessFragment;

@Module(subcomponents = FragmentsModule_InjectTopUpSuccessFragment.TopUpSuccessFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectTopUpSuccessFragment {

    /**
     * Private so the module is never instantiated; Dagger reads only the annotations.
     */
    private FragmentsModule_InjectTopUpSuccessFragment() {
    }

    /**
     * Adds one entry to the class-keyed map; a duplicate key for the same class fails at Dagger's
     * compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(TopUpSuccessFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopUpSuccessFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface TopUpSuccessFragmentSubcomponent extends AndroidInjector<TopUpSuccessFragment> {

        /**
         * Generated by Dagger; its create takes the fragment and returns its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TopUpSuccessFragment> {
        }
    }
}
