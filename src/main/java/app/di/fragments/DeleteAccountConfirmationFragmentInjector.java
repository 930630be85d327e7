package app.di.fragments;

import deleteaccountconfirmation.DeleteAccountConfirmationFragment;
import injection.BaseInjector;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface DeleteAccountConfirmationFragmentInjector extends BaseInjector<DeleteAccountConfirmationFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<DeleteAccountConfirmationFragment> {
    }
}
