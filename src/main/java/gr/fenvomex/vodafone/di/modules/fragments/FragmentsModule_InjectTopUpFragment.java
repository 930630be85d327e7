/*
 * Registers TopUpFragment for member injection: its subcomponent factory enters the parent's
 * injector map under TopUpFragment.class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.topup.TopUpFragment;

@Module(subcomponents = FragmentsModule_InjectTopUpFragment.TopUpFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectTopUpFragment {

    private FragmentsModule_InjectTopUpFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(TopUpFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopUpFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent can use the parent's bindings and adds a scope for objects shared within
     * one TopUpFragment's injection.
     */
    @FragmentScope
    @Subcomponent
    public interface TopUpFragmentSubcomponent extends AndroidInjector<TopUpFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TopUpFragment> {
        }
    }
}
