/*
 * Gives the boosters fragment a Dagger Android injector by declaring a child subcomponent and
 * mapping its factory under the fragment's class for the dispatching injector.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.npsBoosters.NpsBoostersFragment;

@Module(subcomponents = FragmentsModule_InjectNpsBoostersFragment.NpsBoostersFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectNpsBoostersFragment {

    private FragmentsModule_InjectNpsBoostersFragment() {
    }

    /**
     * Lookup finds this entry from the fragment instance's class, calls create on the factory,
     * then injects the fragment's members.
     */
    @Binds
    @IntoMap
    @ClassKey(NpsBoostersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NpsBoostersFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface NpsBoostersFragmentSubcomponent extends AndroidInjector<NpsBoostersFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NpsBoostersFragment> {
        }
    }
}
