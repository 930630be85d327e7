/*
 * Dagger injector for ServiceFragment, with a nested Builder factory that creates it.
 */
package app.di.fragments;

import dagger.android.AndroidInjector;
import service.ServiceFragment;

public interface ServiceFragmentInjector extends AndroidInjector<ServiceFragment> {

    interface Builder extends AndroidInjector.Factory<ServiceFragment> {
    }
}
