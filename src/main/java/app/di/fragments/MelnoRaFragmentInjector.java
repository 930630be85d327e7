/*
 * Dagger injector for MelnoRaFragment, with a nested Builder factory that creates it.
 */
package app.di.fragments;

import dagger.android.AndroidInjector;
import app.melnora.MelnoRaFragment;

public interface MelnoRaFragmentInjector extends AndroidInjector<MelnoRaFragment> {

    interface Builder extends AndroidInjector.Factory<MelnoRaFragment> {
    }
}
