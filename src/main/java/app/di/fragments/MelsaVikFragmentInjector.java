/*
 * Dagger injector for MelsaVikFragment, with a nested Builder factory that creates it.
 */
package app.di.fragments;

import dagger.android.AndroidInjector;
import melsavik.MelsaVikFragment;

public interface MelsaVikFragmentInjector extends AndroidInjector<MelsaVikFragment> {

    interface Builder extends AndroidInjector.Factory<MelsaVikFragment> {
    }
}
