/*
 * Dagger injector for BelsaDexFragment, with a nested Builder factory that creates it.
 */
package app.di.fragments;

import dagger.android.AndroidInjector;
import belsadex.BelsaDexFragment;

public interface BelsaDexFragmentInjector extends AndroidInjector<BelsaDexFragment> {

    interface Builder extends AndroidInjector.Factory<BelsaDexFragment> {
    }
}
