package app.di.fragments;

import injection.BaseInjector;
import app.liquid.usage.LiquidUsageFragment;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface LiquidUsageFragmentInjector extends BaseInjector<LiquidUsageFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<LiquidUsageFragment> {
    }
}
