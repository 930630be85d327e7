/*
 * Dagger injector for ServiceRequestDekoFragment; its nested Builder factory creates the injector
 * for a given fragment.
 */
package app.di.fragments;

import dagger.android.AndroidInjector;
import app.servicerequest.idcard.ServiceRequestDekoFragment;

public interface ServiceRequestDekoFragmentInjector extends AndroidInjector<ServiceRequestDekoFragment> {

    interface Builder extends AndroidInjector.Factory<ServiceRequestDekoFragment> {
    }
}
