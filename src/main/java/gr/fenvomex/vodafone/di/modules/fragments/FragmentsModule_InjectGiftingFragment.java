/*
 * Lets Dagger Android inject the gifting fragment by declaring a child subcomponent and adding its
 * factory to the injector map under the fragment class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.gifting.GiftingFragment;

@Module(subcomponents = FragmentsModule_InjectGiftingFragment.GiftingFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectGiftingFragment {

    private FragmentsModule_InjectGiftingFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(GiftingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GiftingFragmentSubcomponent.Factory builder);

    /**
     * Created anew for each fragment, so FragmentScope instances live only as long as that
     * subcomponent.
     */
    @FragmentScope
    @Subcomponent
    public interface GiftingFragmentSubcomponent extends AndroidInjector<GiftingFragment> {

        /**
         * Its inherited create takes the fragment instance and binds it into the graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GiftingFragment> {
        }
    }
}
