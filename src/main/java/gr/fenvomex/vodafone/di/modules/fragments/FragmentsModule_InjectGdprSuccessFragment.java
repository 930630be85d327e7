/*
 * Gives the success fragment a Dagger Android injector: its subcomponent is declared as a child of
 * the installing component, and its factory joins the injector map under the fragment class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.success.GdprSuccessFragment;

@Module(subcomponents = FragmentsModule_InjectGdprSuccessFragment.GdprSuccessFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectGdprSuccessFragment {

    private FragmentsModule_InjectGdprSuccessFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(GdprSuccessFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GdprSuccessFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface GdprSuccessFragmentSubcomponent extends AndroidInjector<GdprSuccessFragment> {

        /**
         * Inherits create from the Dagger Android factory type, which binds the fragment instance;
         * Dagger generates the body.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GdprSuccessFragment> {
        }
    }
}
