/*
 * Shows the panic button's info screen. onViewCreated sets up the card's background, icon, title
 * and description, binds the toolbar text, then attaches click handlers. The title comes from
 * textConstantsManager, with a string resource as the fallback. The description uses
 * PanicButtonFragment's page content, or a resource string when that converts to empty text. The
 * back arrow, the info icon and the system back all pop the back stack, while the close icon also
 * returns to the dashboard.
 */
package app.ui.panic

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import app.binding.BaseBindingFragment2
import app.binding.replaceOrAddFragment
import app.dashboard.DashboardFragment
import app.extensions.setOnSafeClick
import app.panicbutton.PanicButtonFragment
import app.ui.base.BaseActivity
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import ui.binding.FragmentDataInfoBinding
import ui.binding.ToolbarBinding3
import util.CommonUtils

class PanicInfoFragment : BaseBindingFragment2<FragmentDataInfoBinding>(FragmentDataInfoBinding::inflate) {

    /**
     * The view is inflated through FragmentDataInfoBinding::inflate passed to the superclass, and
     * this id is set to 0.
     */
    override val layoutResId = 0
    /**
     * Both hooks are left empty because all setup happens in onViewCreated.
     */
    override fun initViews() {
    }

    override fun observeData() {
    }

    /**
     * System back uses the same pop as the back arrow and the info icon.
     */
    override fun onBackPressed(activity: BaseActivity?) = popBackStackIfNeeded()

    private fun bindListeners() {
        // The toolbar layout is merged into the fragment's root view
        ToolbarBinding3.bind(binding.root).apply {
            // The order matters: first remove the "info"-tagged fragment, then pop the stack, then
            // put the dashboard on the "ROOT_BACK_STACK".
            closeImageView.setOnSafeClick {
                popFragmentByTag("info")
                popBackStackSafely()
                replaceOrAddFragment("ROOT_BACK_STACK", DashboardFragment.newInstance())
            }

            backArrowImageView.setOnSafeClick {
                popBackStackIfNeeded()
            }

            binding.infoId.setOnSafeClick {
                popBackStackIfNeeded()
            }
        }
    }

    private fun setupViews() = binding.run {

        cardIdLayout.setBackgroundResource(R.drawable.drawable_rounded_corners_panic_info)

        infoId.setImageResource(R.drawable.info_pink_white_30)

        titleCardId.text = textConstantsManager
            .getTextOrDefault("buttons_info_screen_title",
                getString(R.string.unlimited_data_info_title_text))

        // ifEmpty checks the spanned result, so content that is blank after conversion also falls
        // back to the resource text.
        descriptionCardId.text = CommonUtils.toSpanned(PanicButtonFragment.getPageContent())
            .ifEmpty { getString(R.string.panic_button_info_desc_text) }
        // Lets a long description scroll inside the TextView itself.
        descriptionCardId.movementMethod = ScrollingMovementMethod()

    }

    override fun onStart() {
        // Logs the screen view each time the fragment starts, including when it is shown again
        // after returning.
        super.onStart()
        (appCompatActivity.application as CuApplication?)?.logScreenView("Panic button info screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are filled before the toolbar text and listeners are bound.
        setupViews()
        bindToolbarText(binding)
        bindListeners()
    }
}
