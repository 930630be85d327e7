/*
 * Registers BelreLinOfferMapFragment for member injection by mapping its class to the factory of a
 * dedicated FragmentScope subcomponent.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.map.BelreLinOfferMapFragment;

/**
 * The subcomponents attribute makes this subcomponent a child of the component that installs this
 * module, so it can use the parent's bindings but not the other way round.
 */
@Module(subcomponents = FragmentsModule_InjectBelreLinOfferMapFragment.BelreLinOfferMapFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBelreLinOfferMapFragment {

    private FragmentsModule_InjectBelreLinOfferMapFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(BelreLinOfferMapFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BelreLinOfferMapFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface BelreLinOfferMapFragmentSubcomponent extends AndroidInjector<BelreLinOfferMapFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BelreLinOfferMapFragment> {
        }
    }
}
