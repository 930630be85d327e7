package app.di.fragments;

import injection.BaseInjector;
import topup.success.TopUpSuccessFragment;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface TopUpSuccessFragmentInjector extends BaseInjector<TopUpSuccessFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<TopUpSuccessFragment> {
    }
}
