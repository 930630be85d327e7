/*
 * Dagger injector for DeleteAccountFragment; the nested Builder factory creates it for a given
 * fragment.
 */
package app.di.fragments;

import ui.deleteaccount.DeleteAccountFragment;
import dagger.android.AndroidInjector;

public interface DeleteAccountFragmentInjector extends AndroidInjector<DeleteAccountFragment> {

    interface Builder extends AndroidInjector.Factory<DeleteAccountFragment> {
    }
}
