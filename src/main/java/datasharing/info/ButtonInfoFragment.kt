/*
 * Base screen for a button's terms: subclasses supply the card background, icon, text sources and
 * screen name, and onViewCreated paints them onto the card. The description shows loadedPage as
 * spanned HTML and falls back to the bundled string resource when that result is empty. Back
 * press, the info icon and the back arrow go through popBackStackIfNeeded, while the close icon
 * pops everything down to and including the GENERIC_BACK_STACK entry. Each onStart logs a screen
 * view under screenName.
 */
package datasharing.info

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.fragment.app.FragmentManager
import app.binding.BaseBindingFragment2
import app.extensions.setOnSafeClick
import app.ui.base.BaseActivity
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import ui.binding.FragmentDataInfoBinding
import ui.binding.ToolbarBinding3
import util.CommonUtils

/**
 * Terms of one of the dashboard's buttons: the page its screen loaded, or the bundled text when
 * none was loaded, on the button's card colour.
 */
abstract class ButtonInfoFragment : BaseBindingFragment2<FragmentDataInfoBinding>(FragmentDataInfoBinding::inflate) {

    protected abstract val cardBackground: Int
    protected abstract val infoIcon: Int
    /**
     * Nullable; text that spans to nothing shows bundledDescription instead.
     */
    protected abstract val loadedPage: String?
    protected abstract val bundledDescription: Int
    protected abstract val screenName: String

    override val layoutResId: Int = 0

    override fun initViews() {}

    override fun observeData() {}

    override fun onBackPressed(baseActivity: BaseActivity?): Boolean = popBackStackIfNeeded()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindToolbarText(binding)
        with(binding) {
            cardIdLayout.setBackgroundResource(cardBackground)
            infoId.setImageResource(infoIcon)
            // Title text is looked up under the key buttons_info_screen_title, with the local
            // string passed as its fallback.
            titleCardId.text = textConstantsManager.getText("buttons_info_screen_title", getString(R.string.unlimited_data_info_title_text))
            descriptionCardId.text = CommonUtils.toSpanned(loadedPage)
                .ifEmpty { getString(bundledDescription) }
            // Lets long terms scroll inside the TextView itself.
            descriptionCardId.movementMethod = ScrollingMovementMethod()
            infoId.setOnSafeClick { popBackStackIfNeeded() }
        }
        ToolbarBinding3.bind(binding.root).apply {
            backArrowImageView.setOnSafeClick { popBackStackIfNeeded() }
            closeImageView.setOnSafeClick {
                // POP_BACK_STACK_INCLUSIVE removes the GENERIC_BACK_STACK entry too, closing the
                // whole flow in one step.
                fragmentManager?.popBackStack("GENERIC_BACK_STACK", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        (appCompatActivity.application as CuApplication?)?.logScreenView(screenName)
    }
}
