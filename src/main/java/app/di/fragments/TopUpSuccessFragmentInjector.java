/*
 * Dagger injector for TopUpSuccessFragment; the nested Builder factory creates it for a given
 * fragment.
 */
package app.di.fragments;

import dagger.android.AndroidInjector;
import topup.success.TopUpSuccessFragment;

public interface TopUpSuccessFragmentInjector extends AndroidInjector<TopUpSuccessFragment> {

    interface Builder extends AndroidInjector.Factory<TopUpSuccessFragment> {
    }
}
