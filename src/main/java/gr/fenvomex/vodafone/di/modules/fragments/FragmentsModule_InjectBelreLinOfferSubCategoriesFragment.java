/*
 * Contributes BelreLinOfferSubCategoriesFragment to the AndroidInjector map. The entry's key is
 * the fragment class and its value is the factory of a child subcomponent declared below.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories.BelreLinOfferSubCategoriesFragment;

@Module(subcomponents = FragmentsModule_InjectBelreLinOfferSubCategoriesFragment.BelreLinOfferSubCategoriesFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBelreLinOfferSubCategoriesFragment {

    private FragmentsModule_InjectBelreLinOfferSubCategoriesFragment() {
    }

    /**
     * Dagger reads this declaration to add the map entry; it has no body and is not called.
     */
    @Binds
    @IntoMap
    @ClassKey(BelreLinOfferSubCategoriesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BelreLinOfferSubCategoriesFragmentSubcomponent.Factory builder);

    /**
     * One subcomponent exists per injected fragment, which bounds the lifetime of FragmentScope
     * objects.
     */
    @FragmentScope
    @Subcomponent
    public interface BelreLinOfferSubCategoriesFragmentSubcomponent extends AndroidInjector<BelreLinOfferSubCategoriesFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BelreLinOfferSubCategoriesFragment> {
        }
    }
}
