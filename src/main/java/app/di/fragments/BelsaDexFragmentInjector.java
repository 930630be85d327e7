package app.di.fragments;

import injection.BaseInjector;
import belsadex.BelsaDexFragment;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface BelsaDexFragmentInjector extends BaseInjector<BelsaDexFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<BelsaDexFragment> {
    }
}
