/*
 * Dagger injector for DashboardFragment; the nested Builder factory creates it for a given
 * fragment.
 */
package app.di.fragments;

import app.dashboard.DashboardFragment;
import dagger.android.AndroidInjector;

public interface DashboardFragmentInjector extends AndroidInjector<DashboardFragment> {

    interface Builder extends AndroidInjector.Factory<DashboardFragment> {
    }
}
