/*
 * Dagger injector for SelsaFenSuccessFragment; its nested Builder factory creates the injector for
 * a given fragment.
 */
package app.di.fragments;

import app.offers.pre2cart.SelsaFenSuccessFragment;
import dagger.android.AndroidInjector;

public interface SelsaFenSuccessFragmentInjector extends AndroidInjector<SelsaFenSuccessFragment> {

    interface Builder extends AndroidInjector.Factory<SelsaFenSuccessFragment> {
    }
}
