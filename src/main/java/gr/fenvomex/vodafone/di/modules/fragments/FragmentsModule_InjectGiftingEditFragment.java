/*
 * Supplies Dagger Android with an injector for the edit fragment, declaring a child subcomponent
 * and putting its factory into the class-keyed map.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.gifting.edit.GiftingEditFragment;

@Module(subcomponents = FragmentsModule_InjectGiftingEditFragment.GiftingEditFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectGiftingEditFragment {

    private FragmentsModule_InjectGiftingEditFragment() {
    }

    /**
     * The lookup uses the fragment's runtime class, so a subclass of it would not be matched by
     * this entry and needs its own.
     */
    @Binds
    @IntoMap
    @ClassKey(GiftingEditFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GiftingEditFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface GiftingEditFragmentSubcomponent extends AndroidInjector<GiftingEditFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GiftingEditFragment> {
        }
    }
}
