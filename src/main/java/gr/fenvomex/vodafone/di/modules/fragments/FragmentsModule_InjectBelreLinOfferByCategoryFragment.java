/*
 * Registers BelreLinOfferByCategoryFragment with the map-based fragment injector. A child
 * subcomponent scoped with FragmentScope is declared, and its factory is exposed under the
 * fragment's class key.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list.BelreLinOfferByCategoryFragment;

@Module(subcomponents = FragmentsModule_InjectBelreLinOfferByCategoryFragment.BelreLinOfferByCategoryFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBelreLinOfferByCategoryFragment {

    private FragmentsModule_InjectBelreLinOfferByCategoryFragment() {
    }

    /**
     * Binds uses the subcomponent factory itself as the map value; a second binding with the same
     * class key anywhere in the graph is a build-time error.
     */
    @Binds
    @IntoMap
    @ClassKey(BelreLinOfferByCategoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BelreLinOfferByCategoryFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface BelreLinOfferByCategoryFragmentSubcomponent extends AndroidInjector<BelreLinOfferByCategoryFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BelreLinOfferByCategoryFragment> {
        }
    }
}
