package app.di.fragments;

import creditinfo.CalreTraInfoFragment;
import injection.BaseInjector;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface CalreTraInfoFragmentInjector extends BaseInjector<CalreTraInfoFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<CalreTraInfoFragment> {
    }
}
