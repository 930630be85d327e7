/*
 * Makes TopUpFailFragment injectable through a fragment-scoped subcomponent whose factory the
 * parent finds under TopUpFailFragment.class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.topup.online.fail.TopUpFailFragment;

@Module(subcomponents = FragmentsModule_InjectTopUpFailFragment.TopUpFailFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectTopUpFailFragment {

    private FragmentsModule_InjectTopUpFailFragment() {
    }

    /**
     * Dagger requires this method to stay abstract, with one parameter whose type is assignable to
     * the return type.
     */
    @Binds
    @IntoMap
    @ClassKey(TopUpFailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopUpFailFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface TopUpFailFragmentSubcomponent extends AndroidInjector<TopUpFailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TopUpFailFragment> {
        }
    }
}
