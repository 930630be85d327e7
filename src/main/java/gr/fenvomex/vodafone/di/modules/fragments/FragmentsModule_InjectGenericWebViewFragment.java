/*
 * Wires the web view fragment into Dagger Android injection through a child subcomponent whose
 * factory is contributed to the class-keyed injector map.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.webview.GenericWebViewFragment;

@Module(subcomponents = FragmentsModule_InjectGenericWebViewFragment.GenericWebViewFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectGenericWebViewFragment {

    private FragmentsModule_InjectGenericWebViewFragment() {
    }

    /**
     * Duplicate keys are rejected at build time, so only one module may map this fragment class
     * into the same component.
     */
    @Binds
    @IntoMap
    @ClassKey(GenericWebViewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GenericWebViewFragmentSubcomponent.Factory builder);

    /**
     * The scope ties any scoped bindings to one fragment's subcomponent.
     */
    @FragmentScope
    @Subcomponent
    public interface GenericWebViewFragmentSubcomponent extends AndroidInjector<GenericWebViewFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GenericWebViewFragment> {
        }
    }
}
