/*
 * Dagger injector for ProfileFragment, with a nested Builder factory that creates it.
 */
package app.di.fragments;

import dagger.android.AndroidInjector;
import profile.ProfileFragment;

public interface ProfileFragmentInjector extends AndroidInjector<ProfileFragment> {

    interface Builder extends AndroidInjector.Factory<ProfileFragment> {
    }
}
