/*
 * Lets dagger.android inject OffersFragment. The module declares a subcomponent for it and binds
 * that subcomponent's factory into the injector-factory map under the fragment's class, where the
 * dispatching injector looks it up when the fragment asks to be injected.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import selsafen.viewmodel.OffersFragment;

@Module(subcomponents = FragmentsModule_InjectSelsaFenFragment.SelsaFenFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectSelsaFenFragment {

    /**
     * Never instantiated; Dagger reads only the annotations and the abstract binding.
     */
    private FragmentsModule_InjectSelsaFenFragment() {
    }

    /**
     * The map is keyed by class, so a second binding for OffersFragment in the same graph would be
     * a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(OffersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelsaFenFragmentSubcomponent.Factory builder);

    /**
     * Each injection creates a new subcomponent, so fragment-scoped bindings live once per
     * injected fragment instance.
     */
    @FragmentScope
    @Subcomponent
    public interface SelsaFenFragmentSubcomponent extends AndroidInjector<OffersFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OffersFragment> {
        }
    }
}
