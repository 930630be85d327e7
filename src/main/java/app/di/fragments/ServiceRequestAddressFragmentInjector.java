package app.di.fragments;

import injection.BaseInjector;
import app.servicerequest.idcard.ServiceRequestAddressFragment;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface ServiceRequestAddressFragmentInjector extends BaseInjector<ServiceRequestAddressFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<ServiceRequestAddressFragment> {
    }
}
