/*
 * Wires the panic button fragment into Dagger Android: the module declares its subcomponent as a
 * child of the installing component and contributes that subcomponent's factory to the class-keyed
 * injector map.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.dashboard.panicButton.PanicButtonFragment;

@Module(subcomponents = FragmentsModule_InjectPanicButtonFragment.PanicButtonFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectPanicButtonFragment {

    private FragmentsModule_InjectPanicButtonFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(PanicButtonFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PanicButtonFragmentSubcomponent.Factory builder);

    /**
     * The scope confines scoped objects to this one fragment's subcomponent, which is built fresh
     * per injection.
     */
    @FragmentScope
    @Subcomponent
    public interface PanicButtonFragmentSubcomponent extends AndroidInjector<PanicButtonFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PanicButtonFragment> {
        }
    }
}
