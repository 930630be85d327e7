package app.di.fragments;

import injection.BaseInjector;
import app.topup.TopUpWebViewFragment2;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface TopUpWebViewFragment2Injector extends BaseInjector<TopUpWebViewFragment2> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<TopUpWebViewFragment2> {
    }
}
