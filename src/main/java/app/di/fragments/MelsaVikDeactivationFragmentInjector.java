package app.di.fragments;

import injection.BaseInjector;
import app.topup.deactivation.MelsaVikDeactivationFragment;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface MelsaVikDeactivationFragmentInjector extends BaseInjector<MelsaVikDeactivationFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<MelsaVikDeactivationFragment> {
    }
}
