/*
 * Dagger injector for MelsaVikDeactivationFragment; its nested Builder factory creates the
 * injector for a given fragment.
 */
package app.di.fragments;

import dagger.android.AndroidInjector;
import app.topup.deactivation.MelsaVikDeactivationFragment;

public interface MelsaVikDeactivationFragmentInjector extends AndroidInjector<MelsaVikDeactivationFragment> {

    interface Builder extends AndroidInjector.Factory<MelsaVikDeactivationFragment> {
    }
}
