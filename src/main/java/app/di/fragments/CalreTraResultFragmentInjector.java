/*
 * Dagger injector for CalreTraResultFragment; the nested Builder factory creates it for a given
 * fragment.
 */
package app.di.fragments;

import lanvira.CalreTraResultFragment;
import dagger.android.AndroidInjector;

public interface CalreTraResultFragmentInjector extends AndroidInjector<CalreTraResultFragment> {

    interface Builder extends AndroidInjector.Factory<CalreTraResultFragment> {
    }
}
