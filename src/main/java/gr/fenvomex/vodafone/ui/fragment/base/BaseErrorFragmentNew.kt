/*
 * Shows and hides a generic error panel inside the fragment's view, filling it from an ErrorUI.
 * Both methods need the view to exist, because they dereference it with !!.
 */
package gr.fenvomex.vodafone.ui.fragment.base

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.errors.ErrorUI

abstract class BaseErrorFragmentNew : BaseFragment() {

    /**
     * The show flag picks the branch: when true, the panel is made visible and gets its title,
     * subtitle and image. Each lookup is null-safe, so a layout without one of these views simply
     * skips it.
     */
    protected fun handleErrorUI(errorUI: ErrorUI) {
        if (errorUI.show) {
            view!!.findViewById<ConstraintLayout>(R.id.genericErrorConstraintLayout)
                ?.visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.genericErrorTitleTextView)
                ?.text = errorUI.title
            view!!.findViewById<TextView>(R.id.genericErrorSubtitleTextView)
                ?.text = errorUI.subtitle
            view!!.findViewById<ImageView>(R.id.genericErrorImageView)
                ?.setImageDrawable(
                    ContextCompat.getDrawable(
                        appCompatActivity,
                        errorUI.drawableId
                    )
                )
        } else {
            view!!.findViewById<ConstraintLayout>(R.id.genericErrorConstraintLayout)
                ?.visibility = View.GONE
        }
    }

    /**
     * This has the same effect as handleErrorUI with show set to false.
     */
    protected fun hideError() {
        view!!.findViewById<ConstraintLayout>(R.id.genericErrorConstraintLayout)?.let {
            it.visibility = View.GONE
        }
    }
}
