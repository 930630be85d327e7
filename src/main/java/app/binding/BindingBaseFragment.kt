/*
 * Fragment base bound to a ViewBinding whose inflate function is passed up to BaseErrorFragment,
 * with back handling for the home screen.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import app.ui.base.BaseActivity

abstract class BindingBaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean) -> VB
) : BaseErrorFragment<VB>(inflate) {

    override fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        // On HomeActivity, selects tab 0 and consumes the press.
        return if(baseActivity == null || baseActivity.isFinishing || baseActivity !is HomeActivity){
            false
        } else {
            baseActivity.selectTab(0)
            true
        }
    }
}
