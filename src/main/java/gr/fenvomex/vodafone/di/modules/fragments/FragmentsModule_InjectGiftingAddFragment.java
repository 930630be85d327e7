/*
 * Registers the add fragment with Dagger Android: the module declares its child subcomponent and
 * binds that subcomponent's factory into the injector map keyed by the fragment's class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.gifting.add.GiftingAddFragment;

@Module(subcomponents = FragmentsModule_InjectGiftingAddFragment.GiftingAddFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectGiftingAddFragment {

    /**
     * Dagger needs no instance of this holder because its only binding method is abstract.
     */
    private FragmentsModule_InjectGiftingAddFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(GiftingAddFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GiftingAddFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface GiftingAddFragmentSubcomponent extends AndroidInjector<GiftingAddFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GiftingAddFragment> {
        }
    }
}
