package app.di.fragments;

import ui.calretra.CalreTraFragment;
import injection.BaseInjector;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface CalreTraFragmentInjector extends BaseInjector<CalreTraFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<CalreTraFragment> {
    }
}
