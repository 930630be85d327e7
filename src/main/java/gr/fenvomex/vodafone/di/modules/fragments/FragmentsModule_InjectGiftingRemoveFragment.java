/*
 * Registers the remove fragment for Dagger Android injection: a child subcomponent is declared
 * here, and its factory is contributed to the map the dispatching injector uses to find it by
 * class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.gifting.remove.GiftingRemoveFragment;

@Module(subcomponents = FragmentsModule_InjectGiftingRemoveFragment.GiftingRemoveFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectGiftingRemoveFragment {

    private FragmentsModule_InjectGiftingRemoveFragment() {
    }

    /**
     * Binds the generated subcomponent factory to the map's value type without needing a method
     * body.
     */
    @Binds
    @IntoMap
    @ClassKey(GiftingRemoveFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GiftingRemoveFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface GiftingRemoveFragmentSubcomponent extends AndroidInjector<GiftingRemoveFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GiftingRemoveFragment> {
        }
    }
}
