package app.di.fragments;

import deleteaccountresult.DeleteAccountResultFragment;
import injection.BaseInjector;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface DeleteAccountResultFragmentInjector extends BaseInjector<DeleteAccountResultFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<DeleteAccountResultFragment> {
    }
}
