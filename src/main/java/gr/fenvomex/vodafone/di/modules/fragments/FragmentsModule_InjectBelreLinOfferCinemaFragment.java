/*
 * Supplies the injector for BelreLinOfferCinemaFragment. A FragmentScope subcomponent is declared
 * and its factory is placed in the multibound map under the fragment class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.cinema.BelreLinOfferCinemaFragment;

@Module(subcomponents = FragmentsModule_InjectBelreLinOfferCinemaFragment.BelreLinOfferCinemaFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBelreLinOfferCinemaFragment {

    private FragmentsModule_InjectBelreLinOfferCinemaFragment() {
    }

    /**
     * Lookup uses the injected object's concrete class, so a subclass of
     * BelreLinOfferCinemaFragment would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(BelreLinOfferCinemaFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BelreLinOfferCinemaFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface BelreLinOfferCinemaFragmentSubcomponent extends AndroidInjector<BelreLinOfferCinemaFragment> {

        /**
         * Its create call returns the subcomponent whose inject fills the fragment's injected
         * members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BelreLinOfferCinemaFragment> {
        }
    }
}
