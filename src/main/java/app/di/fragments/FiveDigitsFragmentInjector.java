package app.di.fragments;

import barring.FiveDigitsFragment;
import injection.BaseInjector;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface FiveDigitsFragmentInjector extends BaseInjector<FiveDigitsFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<FiveDigitsFragment> {
    }
}
