package app.di.fragments;

import credentials.CredentialsFragment;
import injection.BaseInjector;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface CredentialsFragmentInjector extends BaseInjector<CredentialsFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<CredentialsFragment> {
    }
}
