package app.di.fragments;

import deleteaccountresult.DeleteAccountResultFragment;
import dagger.android.AndroidInjector;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface DeleteAccountResultFragmentInjector extends AndroidInjector<DeleteAccountResultFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends AndroidInjector.Factory<DeleteAccountResultFragment> {
    }
}
