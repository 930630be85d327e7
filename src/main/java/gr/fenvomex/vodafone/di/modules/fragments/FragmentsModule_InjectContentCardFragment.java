/*
 * Lets the dispatcher inject ContentCardFragment by registering the factory of its own
 * subcomponent under the fragment's class key.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.base.content.card.ContentCardFragment;

@Module(subcomponents = FragmentsModule_InjectContentCardFragment.ContentCardFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectContentCardFragment {

    /**
     * Never instantiated; Dagger only reads the abstract declarations.
     */
    private FragmentsModule_InjectContentCardFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ContentCardFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContentCardFragmentSubcomponent.Factory builder);

    /**
     * A new subcomponent is made for every injection, so FragmentScope objects belong to a single
     * ContentCardFragment instance.
     */
    @FragmentScope
    @Subcomponent
    public interface ContentCardFragmentSubcomponent extends AndroidInjector<ContentCardFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContentCardFragment> {
        }
    }
}
