/*
 * Dagger injector for ServiceRequestAddressFragment; its nested Builder factory creates the
 * injector for a given fragment.
 */
package app.di.fragments;

import dagger.android.AndroidInjector;
import app.servicerequest.idcard.ServiceRequestAddressFragment;

public interface ServiceRequestAddressFragmentInjector extends AndroidInjector<ServiceRequestAddressFragment> {

    interface Builder extends AndroidInjector.Factory<ServiceRequestAddressFragment> {
    }
}
