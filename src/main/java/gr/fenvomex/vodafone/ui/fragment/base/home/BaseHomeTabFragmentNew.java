/*
 * Gives the same back handling as BaseHomeTabFragment but builds on BaseErrorFragmentNew: a live
 * HomeActivity is reset to position 0 and true is returned.
 */
package gr.fenvomex.vodafone.ui.fragment.base.home;

import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragmentNew;

public abstract class BaseHomeTabFragmentNew extends BaseErrorFragmentNew {

    @Override
    public boolean onBackPressed(BaseActivity activity) {
        // A null, finishing or non-HomeActivity host falls through to false, and the Object casts
        // only widen what the compiler accepts.
        if (activity != null && !activity.isFinishing() && (Object) activity instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) (Object) activity;
            homeActivity.updateLastSelectedPosition(0);

            return true;
        }

        return false;
    }
}
