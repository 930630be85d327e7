/*
 * Wires ContentFragment into the class-keyed AndroidInjector map, pointing its class at the
 * factory of a FragmentScope child subcomponent.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.base.content.ContentFragment;

@Module(subcomponents = FragmentsModule_InjectContentFragment.ContentFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectContentFragment {

    private FragmentsModule_InjectContentFragment() {
    }

    /**
     * Declaration only: the subcomponent factory becomes the map value, and no other binding may
     * use the ContentFragment key.
     */
    @Binds
    @IntoMap
    @ClassKey(ContentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContentFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface ContentFragmentSubcomponent extends AndroidInjector<ContentFragment> {

        /**
         * create takes the fragment instance and binds it into the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContentFragment> {
        }
    }
}
