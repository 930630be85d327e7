/*
 * Dagger injector for TopUpWebViewFragment2; the nested Builder factory creates it for a given
 * fragment.
 */
package app.di.fragments;

import dagger.android.AndroidInjector;
import app.topup.TopUpWebViewFragment2;

public interface TopUpWebViewFragment2Injector extends AndroidInjector<TopUpWebViewFragment2> {

    interface Builder extends AndroidInjector.Factory<TopUpWebViewFragment2> {
    }
}
