/*
 * Adds ContentBBCardFragment to the Android injector map. Its class is the key, and the value is
 * the factory for a child subcomponent scoped with FragmentScope.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.base.content.card.ContentBBCardFragment;

@Module(subcomponents = FragmentsModule_InjectContentBBCardFragment.ContentBBCardFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectContentBBCardFragment {

    private FragmentsModule_InjectContentBBCardFragment() {
    }

    /**
     * Lookup is by exact class, so ContentBBCardFragment and ContentCardFragment each need their
     * own entry even if one extends the other.
     */
    @Binds
    @IntoMap
    @ClassKey(ContentBBCardFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContentBBCardFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface ContentBBCardFragmentSubcomponent extends AndroidInjector<ContentBBCardFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContentBBCardFragment> {
        }
    }
}
