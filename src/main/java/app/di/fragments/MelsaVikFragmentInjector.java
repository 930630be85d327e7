package app.di.fragments;

import injection.BaseInjector;
import melsavik.MelsaVikFragment;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface MelsaVikFragmentInjector extends BaseInjector<MelsaVikFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<MelsaVikFragment> {
    }
}
