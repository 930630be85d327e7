/*
 * Allows TermsDialogFragment to be member-injected: the parent looks up this factory by class,
 * creates a subcomponent with the fragment and injects it.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.terms.TermsDialogFragment;

@Module(subcomponents = FragmentsModule_InjectTermsDialogFragment.TermsDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectTermsDialogFragment {

    private FragmentsModule_InjectTermsDialogFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(TermsDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TermsDialogFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface TermsDialogFragmentSubcomponent extends AndroidInjector<TermsDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TermsDialogFragment> {
        }
    }
}
