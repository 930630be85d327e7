package app.di.fragments;

import injection.BaseInjector;
import network.NetworkFragment;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface NetworkFragmentInjector extends BaseInjector<NetworkFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<NetworkFragment> {
    }
}
