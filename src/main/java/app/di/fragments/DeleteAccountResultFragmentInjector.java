/*
 * Dagger injector whose target is DeleteAccountConfirmationFragment from the app.deleteaccount
 * package; its nested Builder factory creates the injector for a given fragment.
 */
package app.di.fragments;

import app.deleteaccount.DeleteAccountConfirmationFragment;
import dagger.android.AndroidInjector;

public interface DeleteAccountResultFragmentInjector extends AndroidInjector<DeleteAccountConfirmationFragment> {

    interface Builder extends AndroidInjector.Factory<DeleteAccountConfirmationFragment> {
    }
}
