package app.di.fragments;

import dashboard.DashboardFragment;
import injection.BaseInjector;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface DashboardFragmentInjector extends BaseInjector<DashboardFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<DashboardFragment> {
    }
}
