/*
 * Dagger injector for CredentialsFragment; the nested Builder factory creates it for a given
 * fragment.
 */
package app.di.fragments;

import credentials.CredentialsFragment;
import dagger.android.AndroidInjector;

public interface CredentialsFragmentInjector extends AndroidInjector<CredentialsFragment> {

    interface Builder extends AndroidInjector.Factory<CredentialsFragment> {
    }
}
