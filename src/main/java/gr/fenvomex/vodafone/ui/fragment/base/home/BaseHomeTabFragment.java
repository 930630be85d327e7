/*
 * Handles back presses for home-tab fragments by moving the hosting HomeActivity back to position
 * 0, and reports true only in that case.
 */
package gr.fenvomex.vodafone.ui.fragment.base.home;

import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragment;

public abstract class BaseHomeTabFragment extends BaseErrorFragment {

    @Override
    public boolean onBackPressed(BaseActivity activity) {
        // The casts through Object let this compile however HomeActivity relates to BaseActivity;
        // a null, finishing or non-home activity yields false.
        if (activity != null && !activity.isFinishing() && (Object) activity instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) (Object) activity;
            homeActivity.updateLastSelectedPosition(0);

            return true;
        }

        return false;
    }
}
