/*
 * Makes UpdateDialogFragment injectable through dagger.android. A subcomponent is declared for the
 * dialog fragment, and its factory is bound into the class-keyed injector-factory map, so
 * injecting the dialog resolves through that subcomponent.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.activity.splash.update.UpdateDialogFragment;

@Module(subcomponents = FragmentsModule_InjectUpdateDialogFragment.UpdateDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectUpdateDialogFragment {

    private FragmentsModule_InjectUpdateDialogFragment() {
    }

    /**
     * The key is the exact runtime class of the injected instance; a subclass would need its own
     * entry.
     */
    @Binds
    @IntoMap
    @ClassKey(UpdateDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateDialogFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface UpdateDialogFragmentSubcomponent extends AndroidInjector<UpdateDialogFragment> {

        /**
         * Dagger implements this; create takes the dialog fragment and returns the subcomponent
         * that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpdateDialogFragment> {
        }
    }
}
