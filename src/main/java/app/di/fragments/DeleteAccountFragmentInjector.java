package app.di.fragments;

import ui.deleteaccount.DeleteAccountFragment;
import injection.BaseInjector;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface DeleteAccountFragmentInjector extends BaseInjector<DeleteAccountFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<DeleteAccountFragment> {
    }
}
