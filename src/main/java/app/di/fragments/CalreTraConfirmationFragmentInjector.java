/*
 * Dagger injector for CalreTraConfirmationFragment; its nested Builder factory creates the
 * injector for a given fragment.
 */
package app.di.fragments;

import calretra.CalreTraConfirmationFragment;
import dagger.android.AndroidInjector;

public interface CalreTraConfirmationFragmentInjector extends AndroidInjector<CalreTraConfirmationFragment> {

    interface Builder extends AndroidInjector.Factory<CalreTraConfirmationFragment> {
    }
}
