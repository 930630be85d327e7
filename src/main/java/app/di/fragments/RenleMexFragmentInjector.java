package app.di.fragments;

import injection.BaseInjector;
import app.renlemex.RenleMexFragment;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface RenleMexFragmentInjector extends BaseInjector<RenleMexFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<RenleMexFragment> {
    }
}
