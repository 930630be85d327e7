/*
 * Registers TopUpAnalysisFragment's subcomponent factory in the parent component's class-keyed
 * injector map for per-fragment injection.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.topup.analysis.TopUpAnalysisFragment;

@Module(subcomponents = FragmentsModule_InjectTopUpAnalysisFragment.TopUpAnalysisFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectTopUpAnalysisFragment {

    /**
     * Private so that nothing instantiates or extends this module; it exists only for its
     * annotations.
     */
    private FragmentsModule_InjectTopUpAnalysisFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(TopUpAnalysisFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopUpAnalysisFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface TopUpAnalysisFragmentSubcomponent extends AndroidInjector<TopUpAnalysisFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TopUpAnalysisFragment> {
        }
    }
}
