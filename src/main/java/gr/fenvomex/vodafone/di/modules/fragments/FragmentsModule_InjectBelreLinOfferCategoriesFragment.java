/*
 * Wires BelreLinOfferCategoriesFragment into the class-keyed injector map so that an injection
 * request for it is dispatched to its own child subcomponent.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories.BelreLinOfferCategoriesFragment;

@Module(subcomponents = FragmentsModule_InjectBelreLinOfferCategoriesFragment.BelreLinOfferCategoriesFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBelreLinOfferCategoriesFragment {

    private FragmentsModule_InjectBelreLinOfferCategoriesFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(BelreLinOfferCategoriesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BelreLinOfferCategoriesFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope bindings are kept per subcomponent instance, and a new subcomponent is created
     * for each injection, so scoped objects are not shared between two fragment instances.
     */
    @FragmentScope
    @Subcomponent
    public interface BelreLinOfferCategoriesFragmentSubcomponent extends AndroidInjector<BelreLinOfferCategoriesFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BelreLinOfferCategoriesFragment> {
        }
    }
}
