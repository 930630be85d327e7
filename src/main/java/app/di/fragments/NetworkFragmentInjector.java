/*
 * Dagger injector for NetworkFragment, with a nested Builder factory that creates it.
 */
package app.di.fragments;

import dagger.android.AndroidInjector;
import network.NetworkFragment;

public interface NetworkFragmentInjector extends AndroidInjector<NetworkFragment> {

    interface Builder extends AndroidInjector.Factory<NetworkFragment> {
    }
}
