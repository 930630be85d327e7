/*
 * Dagger injector for FiveDigitsFragment; the nested Builder factory creates it for a given
 * fragment.
 */
package app.di.fragments;

import barring.FiveDigitsFragment;
import dagger.android.AndroidInjector;

public interface FiveDigitsFragmentInjector extends AndroidInjector<FiveDigitsFragment> {

    interface Builder extends AndroidInjector.Factory<FiveDigitsFragment> {
    }
}
