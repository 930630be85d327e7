/*
 * Declares the child subcomponent that injects BelreLinVelvoVioListFragment and publishes its
 * factory in the class-keyed injector map, where the dispatcher finds it at injection time.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio.list.BelreLinVelvoVioListFragment;

@Module(subcomponents = FragmentsModule_InjectBelreLinVelvoVioListFragment.BelreLinVelvoVioListFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBelreLinVelvoVioListFragment {

    private FragmentsModule_InjectBelreLinVelvoVioListFragment() {
    }

    /**
     * The entry key is the exact class, so subclasses are not matched.
     */
    @Binds
    @IntoMap
    @ClassKey(BelreLinVelvoVioListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BelreLinVelvoVioListFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope here ties scoped objects to one subcomponent, and therefore to one injected
     * BelreLinVelvoVioListFragment instance.
     */
    @FragmentScope
    @Subcomponent
    public interface BelreLinVelvoVioListFragmentSubcomponent extends AndroidInjector<BelreLinVelvoVioListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BelreLinVelvoVioListFragment> {
        }
    }
}
