/*
 * Registers BuzzerFragment with the class-keyed injector map so the Android injection dispatcher
 * can build its subcomponent and inject its members.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.buzzer.BuzzerFragment;

@Module(subcomponents = FragmentsModule_InjectBuzzerFragment.BuzzerFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBuzzerFragment {

    private FragmentsModule_InjectBuzzerFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(BuzzerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuzzerFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface BuzzerFragmentSubcomponent extends AndroidInjector<BuzzerFragment> {

        /**
         * The inherited create method binds the BuzzerFragment instance into the subcomponent,
         * letting its bindings take the fragment as a dependency.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BuzzerFragment> {
        }
    }
}
