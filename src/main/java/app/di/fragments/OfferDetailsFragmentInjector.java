/*
 * Dagger injector for OfferDetailsFragment; the nested Builder factory creates it for a given
 * fragment.
 */
package app.di.fragments;

import dagger.android.AndroidInjector;
import qualevo.OfferDetailsFragment;

public interface OfferDetailsFragmentInjector extends AndroidInjector<OfferDetailsFragment> {

    interface Builder extends AndroidInjector.Factory<OfferDetailsFragment> {
    }
}
