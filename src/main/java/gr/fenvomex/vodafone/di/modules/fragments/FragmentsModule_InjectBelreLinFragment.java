/*
 * Makes BelreLinFragment injectable through the AndroidInjector dispatcher by registering a
 * subcomponent factory under the fragment's class key.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import belrelin.BelreLinFragment;

/**
 * Listing the subcomponent here attaches it as a child of whichever component includes this
 * module, so it sees that parent's bindings.
 */
@Module(subcomponents = FragmentsModule_InjectBelreLinFragment.BelreLinFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBelreLinFragment {

    private FragmentsModule_InjectBelreLinFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(BelreLinFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BelreLinFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface BelreLinFragmentSubcomponent extends AndroidInjector<BelreLinFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BelreLinFragment> {
        }
    }
}
