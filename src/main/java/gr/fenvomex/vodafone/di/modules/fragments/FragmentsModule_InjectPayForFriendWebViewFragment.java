/*
 * Registers the pay-for-friend web view fragment for Dagger Android injection through a child
 * subcomponent whose factory is mapped under the fragment class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.topup.online.webview.PayForFriendWebViewFragment;

@Module(subcomponents = FragmentsModule_InjectPayForFriendWebViewFragment.PayForFriendWebViewFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectPayForFriendWebViewFragment {

    private FragmentsModule_InjectPayForFriendWebViewFragment() {
    }

    /**
     * The key is the exact class; a subclass needs its own entry, and a repeated key in one
     * component fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(PayForFriendWebViewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PayForFriendWebViewFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface PayForFriendWebViewFragmentSubcomponent extends AndroidInjector<PayForFriendWebViewFragment> {

        /**
         * Generated by Dagger; create binds the fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PayForFriendWebViewFragment> {
        }
    }
}
