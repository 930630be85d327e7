package app.di.fragments;

import injection.BaseInjector;
import app.servicerequest.idcard.ServiceRequestDekoFragment;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface ServiceRequestDekoFragmentInjector extends BaseInjector<ServiceRequestDekoFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<ServiceRequestDekoFragment> {
    }
}
