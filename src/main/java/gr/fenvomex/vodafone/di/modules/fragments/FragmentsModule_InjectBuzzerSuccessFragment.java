/*
 * Declares the FragmentScope subcomponent that injects BuzzerSuccessFragment and binds its factory
 * into the map the dispatcher searches by fragment class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.buzzer.success.BuzzerSuccessFragment;

/**
 * Naming the subcomponent here installs it under the component that includes this module, so it
 * can resolve that parent's bindings.
 */
@Module(subcomponents = FragmentsModule_InjectBuzzerSuccessFragment.BuzzerSuccessFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBuzzerSuccessFragment {

    private FragmentsModule_InjectBuzzerSuccessFragment() {
    }

    /**
     * The factory itself becomes the map value.
     */
    @Binds
    @IntoMap
    @ClassKey(BuzzerSuccessFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuzzerSuccessFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface BuzzerSuccessFragmentSubcomponent extends AndroidInjector<BuzzerSuccessFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BuzzerSuccessFragment> {
        }
    }
}
