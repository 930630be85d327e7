/*
 * Lets Dagger Android inject the fail fragment by registering a per-fragment subcomponent and
 * placing its factory in the class-keyed injector map.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.base.fail.FailFragment;

@Module(subcomponents = FragmentsModule_InjectFailFragment.FailFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectFailFragment {

    private FragmentsModule_InjectFailFragment() {
    }

    /**
     * Binding the factory interface directly needs no method body; a second entry with the same
     * class key in one component would fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(FailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FailFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface FailFragmentSubcomponent extends AndroidInjector<FailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FailFragment> {
        }
    }
}
