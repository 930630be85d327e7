/*
 * Shows a scrollable credit extension info card inside a fragment bound to
 * FragmentDataInfoBinding. When the view is created it sets the toolbar text, fills the card's
 * background, icon, title and description, then attaches click listeners. The close button clears
 * this screen and opens the dashboard, while the back arrow, the info icon and the system back
 * press all go through popBackStackIfNeeded. Each start logs a screen view through the
 * application.
 */
package creditinfo

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import app.ui.base.BaseActivity
import ui.calretra.CalreTraFragment
import app.dashboard.DashboardFragment
import ui.binding.FragmentDataInfoBinding
import ui.binding.ToolbarBinding3
import app.extensions.setOnSafeClick
import app.binding.BaseBindingFragment2
import app.binding.replaceOrAddFragment
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import util.CommonUtils

class CalreTraInfoFragment :
    BaseBindingFragment2<FragmentDataInfoBinding>(FragmentDataInfoBinding::inflate) {

    /**
     * Never reassigned in this class, so layoutResId always reports 0.
     */
    private var pageId = 0

    override val layoutResId: Int
        get() = pageId

    override fun initViews() {}

    override fun observeData() {}

    private fun bindToolbarListeners() {
        val toolbar = ToolbarBinding3.bind(binding.root)
        toolbar.closeImageView.setOnSafeClick {
            popFragmentByTag("info")
            popBackStackSafely()
            // Runs only after the fragment tagged "info" and the current back stack entry are
            // popped, so the dashboard is placed on "ROOT_BACK_STACK" instead of the user
            // returning to the previous screen.
            replaceOrAddFragment(
                "ROOT_BACK_STACK",
                DashboardFragment.newInstance()
            )
        }

        toolbar.backArrowImageView.setOnSafeClick {
            popBackStackIfNeeded()
        }

        binding.infoId.setOnSafeClick {
            popBackStackIfNeeded()
        }
    }

    protected fun bindViews() {
        with(binding) {
            cardIdLayout.setBackgroundResource(R.drawable.drawable_rounded_corners_extension_info)
            infoId.setImageResource(R.drawable.info_turquoise_white_30)
            titleCardId.text = textConstantsManagerCU.getText("buttons_info_screen_title", getString(R.string.unlimited_data_info_title_text))
            with(descriptionCardId) {
                // Uses the formatted description, falling back to the text constant when it is empty
                val data = CommonUtils.toSpanned(CalreTraFragment.pageContent).takeIf { it.isNotEmpty() }
                    ?: textConstantsManagerCU.getTextOrNull("buttons_info_credit_extension_text") ?: ""
                text = data
                // Lets a long description scroll inside the text view.
                movementMethod = ScrollingMovementMethod()
            }
        }
    }

    override fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        return popBackStackIfNeeded()
    }

    override fun onStart() {
        super.onStart()
        val application = appCompatActivity.application
        // The cast assumes the application is a CuApplication; any other Application type throws
        // ClassCastException here.
        if (application != null) (application as CuApplication).logScreenView("Credit extension info screen")
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        bindToolbarText(binding)
        bindViews()
        bindToolbarListeners()
    }
}
