/*
 * Dagger injector for the base ContentFragment; its nested Builder factory creates the injector
 * for a given fragment.
 */
package app.di.fragments;

import gr.fenvomex.vodafone.ui.fragment.base.content.ContentFragment;
import dagger.android.AndroidInjector;

public interface ContentFragmentInjector extends AndroidInjector<ContentFragment> {

    interface Builder extends AndroidInjector.Factory<ContentFragment> {
    }
}
