package app.di.fragments;

import injection.BaseInjector;
import login.LoginFragment;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface LoginFragmentInjector extends BaseInjector<LoginFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<LoginFragment> {
    }
}
