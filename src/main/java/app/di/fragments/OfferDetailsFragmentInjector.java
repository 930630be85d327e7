package app.di.fragments;

import injection.BaseInjector;
import qualevo.OfferDetailsFragment;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface OfferDetailsFragmentInjector extends BaseInjector<OfferDetailsFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<OfferDetailsFragment> {
    }
}
