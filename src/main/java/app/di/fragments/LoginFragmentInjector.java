/*
 * Dagger injector for LoginFragment, with a nested Builder factory that creates it.
 */
package app.di.fragments;

import dagger.android.AndroidInjector;
import login.LoginFragment;

public interface LoginFragmentInjector extends AndroidInjector<LoginFragment> {

    interface Builder extends AndroidInjector.Factory<LoginFragment> {
    }
}
