/*
 * Provides member injection for BuzzerDetailsFragment by declaring a FragmentScope child
 * subcomponent and putting its factory into the map keyed by fragment class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.buzzer.details.BuzzerDetailsFragment;

@Module(subcomponents = FragmentsModule_InjectBuzzerDetailsFragment.BuzzerDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBuzzerDetailsFragment {

    /**
     * Never instantiated; only the declarations matter.
     */
    private FragmentsModule_InjectBuzzerDetailsFragment() {
    }

    /**
     * Dispatching looks up the fragment's concrete class, so only BuzzerDetailsFragment itself,
     * not its subclasses, resolves to this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(BuzzerDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuzzerDetailsFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface BuzzerDetailsFragmentSubcomponent extends AndroidInjector<BuzzerDetailsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BuzzerDetailsFragment> {
        }
    }
}
