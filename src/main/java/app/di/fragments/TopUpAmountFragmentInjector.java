package app.di.fragments;

import injection.BaseInjector;
import app.feature.injection.TopUpAmountFragment;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface TopUpAmountFragmentInjector extends BaseInjector<TopUpAmountFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<TopUpAmountFragment> {
    }
}
