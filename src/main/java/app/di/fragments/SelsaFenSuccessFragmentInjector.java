package app.di.fragments;

import app.offers.pre2cart.SelsaFenSuccessFragment;
import injection.BaseInjector;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface SelsaFenSuccessFragmentInjector extends BaseInjector<SelsaFenSuccessFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<SelsaFenSuccessFragment> {
    }
}
