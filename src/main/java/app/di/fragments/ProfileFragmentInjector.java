package app.di.fragments;

import injection.BaseInjector;
import profile.ProfileFragment;

/**
 * Injector typed to one fragment; its nested Builder shares that type.
 */
public interface ProfileFragmentInjector extends BaseInjector<ProfileFragment> {

    /**
     * Builder bound to the same fragment type as its enclosing injector.
     */
    interface Builder extends BaseInjector.Builder<ProfileFragment> {
    }
}
