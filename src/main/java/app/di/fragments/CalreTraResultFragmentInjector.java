package app.di.fragments;

import lanvira.CalreTraResultFragment;
import injection.BaseInjector;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface CalreTraResultFragmentInjector extends BaseInjector<CalreTraResultFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<CalreTraResultFragment> {
    }
}
