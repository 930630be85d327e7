/*
 * Dagger injector for RenleMexFragment, with a nested Builder factory that creates it.
 */
package app.di.fragments;

import dagger.android.AndroidInjector;
import app.renlemex.RenleMexFragment;

public interface RenleMexFragmentInjector extends AndroidInjector<RenleMexFragment> {

    interface Builder extends AndroidInjector.Factory<RenleMexFragment> {
    }
}
