package app.di.fragments;

import injection.BaseInjector;
import app.melnora.MelnoRaFragment;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface MelnoRaFragmentInjector extends BaseInjector<MelnoRaFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<MelnoRaFragment> {
    }
}
