/*
 * Dagger injector for TopUpPaymentFragment; the nested Builder factory creates it for a given
 * fragment.
 */
package app.di.fragments;

import dagger.android.AndroidInjector;
import topuppayment.TopUpPaymentFragment;

public interface TopUpPaymentFragmentInjector extends AndroidInjector<TopUpPaymentFragment> {

    interface Builder extends AndroidInjector.Factory<TopUpPaymentFragment> {
    }
}
