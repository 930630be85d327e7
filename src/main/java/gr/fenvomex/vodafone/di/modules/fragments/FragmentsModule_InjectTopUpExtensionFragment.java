/*
 * Wires TopUpCalreTraFragment into class-keyed injection by placing its subcomponent factory into
 * the parent component's map.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.topup.extension.TopUpCalreTraFragment;

@Module(subcomponents = FragmentsModule_InjectTopUpExtensionFragment.TopUpCalreTraFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectTopUpExtensionFragment {

    private FragmentsModule_InjectTopUpExtensionFragment() {
    }

    /**
     * TopUpCalreTraFragment injection fails at runtime if this entry is missing from the
     * parent's map.
     */
    @Binds
    @IntoMap
    @ClassKey(TopUpCalreTraFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopUpCalreTraFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface TopUpCalreTraFragmentSubcomponent extends AndroidInjector<TopUpCalreTraFragment> {

        /**
         * Dagger generates the body; create takes the fragment and binds it so other bindings may
         * ask for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TopUpCalreTraFragment> {
        }
    }
}
