/*
 * Dagger injector for CalreTraFragment, with a nested Builder factory that creates it.
 */
package app.di.fragments;

import ui.calretra.CalreTraFragment;
import dagger.android.AndroidInjector;

public interface CalreTraFragmentInjector extends AndroidInjector<CalreTraFragment> {

    interface Builder extends AndroidInjector.Factory<CalreTraFragment> {
    }
}
