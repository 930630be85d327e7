/*
 * Lets Pre2CartSuccessDialogFragment receive dependencies. The parent component looks up this
 * class key and calls the factory with the fragment instance, and the resulting subcomponent
 * injects it.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartSuccessDialogFragment;

@Module(subcomponents = FragmentsModule_InjectPre2CartSuccessDialogFragment.Pre2CartSuccessDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectPre2CartSuccessDialogFragment {

    private FragmentsModule_InjectPre2CartSuccessDialogFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(Pre2CartSuccessDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Pre2CartSuccessDialogFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface Pre2CartSuccessDialogFragmentSubcomponent extends AndroidInjector<Pre2CartSuccessDialogFragment> {

        /**
         * Dagger generates the implementation, and its create method binds the passed fragment
         * instance, so bindings in this subcomponent may depend on the fragment itself.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Pre2CartSuccessDialogFragment> {
        }
    }
}
