package app.di.fragments;

import calretra.CalreTraConfirmationFragment;
import injection.BaseInjector;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface CalreTraConfirmationFragmentInjector extends BaseInjector<CalreTraConfirmationFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<CalreTraConfirmationFragment> {
    }
}
