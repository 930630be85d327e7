/*
 * Shows a failure screen whose texts come from textConstantsManagerCU lookups keyed by GDPR
 * strings, each passed a string resource alongside. Arguments are set only through newInstance,
 * and initLayout reads isFromMenu from them to decide whether the back arrow is shown. The back
 * arrow, the try-again button and the system back press all call exit, which calls
 * tryPopBackStack, so no path on this screen retries anything itself. An app bar offset listener
 * moves the title and arrow on each offset change and switches the title between two lines and
 * one.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.gdpr.fail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.appbar.AppBarLayout
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment

class GdprFailFragment : BaseFragment() {

    private val bottomTabIndex: Int = 4

    companion object {
        private const val ARGUMENT_IS_FROM_MENU = "arguments_is_from_menu"
        private const val ARGUMENT_ERROR_MESSAGE = "arguments_error_message"

        /**
         * isFromMenu decides the back arrow's visibility in initLayout, and errorMessage is stored
         * under its own key and may be null.
         */
        fun newInstance(isFromMenu: Boolean, errorMessage: String?): GdprFailFragment {
            return GdprFailFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putBoolean(ARGUMENT_IS_FROM_MENU, isFromMenu)
                    bundle.putString(ARGUMENT_ERROR_MESSAGE, errorMessage)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_gdpr_fail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps call requireView, which needs the view returned by onCreateView, so they must
        // run here rather than in onCreate.
        initLayout()
        initClickListeners()
    }

    /**
     * Takes the same exit path as the arrow and the button, and always returns true.
     */
    override fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        exit()
        return true
    }

    override fun initViewModel() {

    }

    override fun observeViewModel() {

    }

    override fun initLayout() {
        // A null arguments bundle or a missing key both give false, so the arrow stays hidden
        // unless the menu flag was passed as true.
        val isFromMenu = arguments?.getBoolean(ARGUMENT_IS_FROM_MENU) ?: false

        /**START ARROW_BACK_IMAGE_VIEW*/
        requireView().findViewById<AppCompatImageView>(R.id.arrowBackImageView).visibility = if (isFromMenu) {
            View.VISIBLE
        } else {
            View.GONE
        }
        /**END ARROW_BACK_IMAGE_VIEW*/

        /**START APP BAR TOOLBAR*/
        val toolbarTitleTextView = requireView().findViewById<AppCompatTextView>(R.id.toolbarTitleTextView)
        // activity?.getString yields null when the fragment has no activity, so the second
        // argument here and in the lookups below can be null.
        toolbarTitleTextView.text = textConstantsManagerCU.getText(
            "GDPR_Title",
            activity?.getString(R.string.settings_cpm_screen_title_text)
        )
        /**END APP BAR TOOLBAR*/

        /**START TRY AGAIN BUTTON*/
        requireView().findViewById<AppCompatTextView>(R.id.tryAgainButton).text = textConstantsManagerCU.getText(
            "GDPR_Fail_Button_Label",
            activity?.getString(R.string.settings_cpm_screen_fail_button_text)
        )
        /**END TRY AGAIN BUTTON*/

        /**START FAIL TITLE*/
        requireView().findViewById<AppCompatTextView>(R.id.failTitleTextView).text = textConstantsManagerCU.getText(
            "GDPR_Fail_Title",
            activity?.getString(R.string.settings_cpm_screen_fail_title_text)
        )
        /**END FAIL TITLE*/

        /**START FAIL TEXT*/
        requireView().findViewById<AppCompatTextView>(R.id.failTextView).text = textConstantsManagerCU.getText(
            "GDPR_Fail_Description",
            activity?.getString(R.string.settings_cpm_screen_fail_message_text)
        )
        /**END FAIL TEXT*/

        /**START AppBarLayout*/
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
                //Move toolbarTitleTextView custom
                val toolbarTitleTextView = requireView().findViewById<AppCompatTextView>(R.id.toolbarTitleTextView)
                // The midpoint grows as offset goes negative: with an app bar height of 200 and a
                // title height of 40, offset 0 gives 100 and a title y of 80, and offset -80 gives
                // 140 and a y of 120.
                val yTitleMax = (appBarLayout.height - offset) / 2f
                val yTitle = yTitleMax - (toolbarTitleTextView.height / 2f)
                toolbarTitleTextView.y = yTitle

                //Move arrowBackImageView custom
                val arrowBackImageView = requireView().findViewById<AppCompatImageView>(R.id.arrowBackImageView)
                val yArrowImageViewPosMax = (appBarLayout.height - offset) / 2f
                // Uses the title's height, not the arrow's, so the arrow gets exactly the same y
                // as the title.
                val yArrowImageViewPos = yArrowImageViewPosMax - (toolbarTitleTextView.height / 2f)
                arrowBackImageView.y = yArrowImageViewPos

                // Fully expanded title may wrap to two lines, collapsed title stays on one
                if (offset >= 0) {
                    toolbarTitleTextView.maxLines = 2
                } else {
                    toolbarTitleTextView.maxLines = 1
                }
            }
        })
        /**END AppBarLayout*/
    }

    private fun initClickListeners() {
        // Both the arrow and the try-again button lead to exit, so "try again" only returns to the
        // previous screen.
        requireView().findViewById<AppCompatImageView>(R.id.arrowBackImageView).setSafeOnClickListener { exit() }

        requireView().findViewById<AppCompatTextView>(R.id.tryAgainButton).setSafeOnClickListener { exit() }
    }

    override fun getBottomTabIndex(): Int {
        return bottomTabIndex
    }

    /**
     * The single exit route for the back press, the arrow and the button.
     */
    private fun exit() {
        tryPopBackStack()
    }

}
