/*
 * Dagger injector for TopUpAmountFragment; the nested Builder factory creates it for a given
 * fragment.
 */
package app.di.fragments;

import dagger.android.AndroidInjector;
import app.feature.injection.TopUpAmountFragment;

public interface TopUpAmountFragmentInjector extends AndroidInjector<TopUpAmountFragment> {

    interface Builder extends AndroidInjector.Factory<TopUpAmountFragment> {
    }
}
