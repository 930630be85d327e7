/*
 * Declares how BelreLinOfferDetailsFragment gets its dependencies: through a child subcomponent
 * bound to FragmentScope, whose factory sits in the class-keyed map read by the Android injection
 * dispatcher.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.details.BelreLinOfferDetailsFragment;

@Module(subcomponents = FragmentsModule_InjectBelreLinOfferDetailsFragment.BelreLinOfferDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBelreLinOfferDetailsFragment {

    private FragmentsModule_InjectBelreLinOfferDetailsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(BelreLinOfferDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BelreLinOfferDetailsFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface BelreLinOfferDetailsFragmentSubcomponent extends AndroidInjector<BelreLinOfferDetailsFragment> {

        /**
         * create binds the given fragment into the new subcomponent before inject runs, so scoped
         * objects built there can take that fragment as a dependency.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BelreLinOfferDetailsFragment> {
        }
    }
}
