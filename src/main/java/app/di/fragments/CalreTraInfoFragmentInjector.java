/*
 * Dagger injector for CalreTraInfoFragment; the nested Builder factory creates it for a given
 * fragment.
 */
package app.di.fragments;

import creditinfo.CalreTraInfoFragment;
import dagger.android.AndroidInjector;

public interface CalreTraInfoFragmentInjector extends AndroidInjector<CalreTraInfoFragment> {

    interface Builder extends AndroidInjector.Factory<CalreTraInfoFragment> {
    }
}
