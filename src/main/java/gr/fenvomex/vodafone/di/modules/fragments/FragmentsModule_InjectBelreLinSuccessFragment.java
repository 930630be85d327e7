/*
 * Lets BelreLinSuccessFragment be injected through the Android injection dispatcher, which finds
 * this module's factory by the fragment's class and builds a fresh subcomponent for each
 * injection.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.belreLin.success.BelreLinSuccessFragment;

@Module(subcomponents = FragmentsModule_InjectBelreLinSuccessFragment.BelreLinSuccessFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBelreLinSuccessFragment {

    /**
     * Private so the class serves only as a holder of binding declarations and is never
     * instantiated.
     */
    private FragmentsModule_InjectBelreLinSuccessFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(BelreLinSuccessFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BelreLinSuccessFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface BelreLinSuccessFragmentSubcomponent extends AndroidInjector<BelreLinSuccessFragment> {

        /**
         * Inherits create from AndroidInjector.Factory and adds no methods of its own.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BelreLinSuccessFragment> {
        }
    }
}
