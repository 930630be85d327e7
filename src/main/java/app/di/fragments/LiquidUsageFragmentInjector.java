/*
 * Dagger injector for LiquidUsageFragment; the nested Builder factory creates it for a given
 * fragment.
 */
package app.di.fragments;

import dagger.android.AndroidInjector;
import app.liquid.usage.LiquidUsageFragment;

public interface LiquidUsageFragmentInjector extends AndroidInjector<LiquidUsageFragment> {

    interface Builder extends AndroidInjector.Factory<LiquidUsageFragment> {
    }
}
