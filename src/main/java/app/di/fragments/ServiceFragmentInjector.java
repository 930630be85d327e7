package app.di.fragments;

import injection.BaseInjector;
import service.ServiceFragment;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface ServiceFragmentInjector extends BaseInjector<ServiceFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<ServiceFragment> {
    }
}
