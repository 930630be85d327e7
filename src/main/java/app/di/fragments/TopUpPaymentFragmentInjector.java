package app.di.fragments;

import injection.BaseInjector;
import topuppayment.TopUpPaymentFragment;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface TopUpPaymentFragmentInjector extends BaseInjector<TopUpPaymentFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<TopUpPaymentFragment> {
    }
}
