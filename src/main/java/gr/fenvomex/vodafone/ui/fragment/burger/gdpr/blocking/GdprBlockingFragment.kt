/*
 * Shows a GDPR consent screen where the user either accepts the default settings or opens the full
 * settings editor. The view model's LiveData drives the loader, the HTML description and the
 * result of the accept request. A successful update replaces this screen with a success fragment.
 * A failed one adds a fail fragment on top of it. Every transition goes to the same container and
 * back-stack name and commits with commitAllowingStateLoss.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.gdpr.blocking

import android.graphics.Paint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.obredor.utils.VodafoneAppUtils
import com.google.android.material.appbar.AppBarLayout
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.errors.ErrorUI
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity
import gr.fenvomex.vodafone.ui.fragment.base.home.BaseHomeTabFragmentNew
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.GdprFragment
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.fail.GdprFailFragment
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.model.GdprModel
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.success.GdprSuccessFragment

class GdprBlockingFragment : BaseHomeTabFragmentNew()
{
    private lateinit var viewModel: GdprBlockingViewModel

    override fun getBottomTabIndex() = 4

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_gdpr_blocking, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        getArgumentsData()
        // The layout setup, listeners and tracking run after super.onViewCreated and call
        // requireView(), so they need the view inflated in onCreateView.
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        clickListeners()
        // This runs on every view creation, so returning here by popping the back stack sends
        // another page view.
        setTealiumAnalytics()
    }

    //region UI settings
    override fun initViewModel()
    {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GdprBlockingViewModel::class.java)
    }

    override fun observeViewModel()
    {
        // The loader flag toggles both the progress overlay and whether the two actions are
        // enabled.
        viewModel.showLoader.observe(this, Observer{ showLoading(it) })
        viewModel.showErrorUI.observe(this, Observer{ handleErrorUI(it) })
        // Each emission carries succeed and errorUI; a failure passes errorUI on even when it is
        // null.
        viewModel.updateGdpr.observe(this, Observer{
            if (it.succeed)
                gdprUpdateSucceed()
            else
                gdprUpdateFailed(it.errorUI)
        })
        viewModel.gdprBlockingDescription.observe(this, Observer{
            // A null description is ignored, so the previously shown text stays; otherwise the
            // HTML is rendered as styled text.
            it?.let {
                requireView().findViewById<AppCompatTextView>(R.id.contentTextView).text = VodafoneAppUtils.fromHtml(it)
            }
        })
    }

    private fun gdprUpdateSucceed()
    {
        // If the fragment is detached or has no manager, the result is dropped and nothing is
        // shown.
        if (isAdded && fragmentManager != null)
        {
            val gdprSuccessFragment = GdprSuccessFragment.newInstance(false)

            // Replace removes this screen, but addToBackStack lets back return to it;
            // commitAllowingStateLoss still commits after state is saved, at the cost of losing
            // the transaction on restore.
            fragmentManager?.beginTransaction()
                ?.replace(R.id.fragmentContainer, gdprSuccessFragment)
                ?.addToBackStack("SETTINGS_BACK_STACK")
                ?.commitAllowingStateLoss()
        }
    }

    private fun gdprUpdateFailed(errorUI: ErrorUI?)
    {
        if (isAdded && fragmentManager != null)
        {
            // With a null errorUI the fail fragment receives a null title.
            val gdprFailFragment = GdprFailFragment.newInstance(false, errorUI?.title)

            // Add rather than replace keeps this fragment in the container beneath the fail
            // screen, so popping shows it unchanged.
            fragmentManager?.beginTransaction()
                ?.add(R.id.fragmentContainer, gdprFailFragment)
                ?.addToBackStack("SETTINGS_BACK_STACK")
                ?.commitAllowingStateLoss()
        }
    }

    override fun initLayout()
    {
        initToolbar()

        // This resets the screen to its content state: the error panel is hidden and the footer
        // and text are shown.
        requireView().findViewById<ConstraintLayout>(R.id.genericErrorConstraintLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.footerLinearLayout).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.contentTextView).visibility = View.VISIBLE
        // Labels are looked up by key, with the local string resource passed as the second
        // argument.
        requireView().findViewById<AppCompatTextView>(R.id.acceptButton).text = textConstantsManagerCU.getText(
            "GDPR_Button_Label", activity?.getString(R.string.settings_cpm_screen_accept_button_text))
        requireView().findViewById<AppCompatTextView>(R.id.editSettingsTextView).text = textConstantsManagerCU.getText(
            "GDPR_Edit_Settings_Text", activity?.getString(R.string.settings_cpm_screen_first_page_edit_text))
        // OR-ing the flag adds underlining while keeping the paint flags already set.
        requireView().findViewById<AppCompatTextView>(R.id.editSettingsTextView).paintFlags = requireView().findViewById<AppCompatTextView>(R.id.editSettingsTextView).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // LinkMovementMethod makes links inside the text respond to taps.
        requireView().findViewById<AppCompatTextView>(R.id.editSettingsTextView).movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initToolbar()
    {
        //title
        requireView().findViewById<AppCompatTextView>(R.id.toolbarTitleTextView).text = textConstantsManagerCU.getText(
            "GDPR_Title", activity?.getString(R.string.settings_cpm_screen_title_text))


        // Because the back arrow is hidden, its click listener cannot be reached while it stays
        // gone.
        requireView().findViewById<AppCompatImageView>(R.id.arrowBackImageView).visibility = View.GONE

        //Appbarlayout
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->

            requireView().findViewById<AppCompatTextView>(R.id.toolbarTitleTextView).y =
                (appBarLayout.height - verticalOffset) / 2f -
                        requireView().findViewById<AppCompatTextView>(R.id.toolbarTitleTextView).height / 2f

            // Both views are centred in the visible bar height. For example, with height 200,
            // offset -100 and a 40px view, y = (200+100)/2 - 20 = 130.
            requireView().findViewById<AppCompatImageView>(R.id.arrowBackImageView).y =
                (appBarLayout.height - verticalOffset) / 2f -
                        requireView().findViewById<AppCompatImageView>(R.id.arrowBackImageView).height / 2f

            // The offset is 0 only when fully expanded and negative while collapsing, so the title
            // wraps to two lines only in the expanded state.
            if (verticalOffset >= 0)
                requireView().findViewById<AppCompatTextView>(R.id.toolbarTitleTextView).maxLines = 2
            else
                requireView().findViewById<AppCompatTextView>(R.id.toolbarTitleTextView).maxLines = 1
        })
    }

    /**
     * While loading, the content is hidden and both actions are disabled, so neither can fire
     * again during a request.
     */
    fun showLoading(show: Boolean)
    {
        if (show)
        {
            requireView().findViewById<RelativeLayout>(R.id.networkingRelativeLayout).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.contentTextView).visibility = View.GONE

            requireView().findViewById<AppCompatTextView>(R.id.editSettingsTextView).isEnabled = false
            requireView().findViewById<AppCompatTextView>(R.id.acceptButton).isEnabled = false
        }
        else
        {
            // The reverse branch restores content visibility and re-enables both actions.
            requireView().findViewById<RelativeLayout>(R.id.networkingRelativeLayout).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.contentTextView).visibility = View.VISIBLE

            requireView().findViewById<AppCompatTextView>(R.id.editSettingsTextView).isEnabled = true
            requireView().findViewById<AppCompatTextView>(R.id.acceptButton).isEnabled = true
        }
    }
    //endregion

    //region UI listeners
    private fun setTealiumAnalytics()
    {
        // A detached fragment gives a null activity and therefore null here, so tracking is
        // skipped.
        val app: CuApplication? = activity?.application as CuApplication?
        app?.let {
            // This is called before the page-view map is built and sent.
            it.setVolatileDataSources()
            // The map is keyed by the enum constants' string forms.
            val trackViewTealiumMap = TealiumMap().apply {
                this[TealiumHelper.EventKey.EVENT.toString()] = TealiumHelper.EventKey.PAGE_VIEW.toString()
                this[TealiumHelper.PageKey.PAGE_NAME.toString()] = "GDPR Intro"
                this[TealiumHelper.PageKey.PAGE_SECTION.toString()] = "Settings"
                this[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Settings"
            }
            it.trackPageView(trackViewTealiumMap)
        }
    }

    private fun clickListeners()
    {
        requireView().findViewById<AppCompatImageView>(R.id.arrowBackImageView).setSafeOnClickListener{
            // This is reachable only if the arrow is made visible, since initToolbar hides it.
            tryPopBackStack()
        }

        requireView().findViewById<AppCompatTextView>(R.id.editSettingsTextView).setSafeOnClickListener {

            // This uses the same attachment guard as the result handlers, so a tap on a detached
            // fragment does nothing.
            if (isAdded && fragmentManager != null)
            {
                // the first newInstance parameter keeps its default value
                val gdprFragment = GdprFragment.newInstance(
                    gdprModel = GdprModel(viewModel.defaultGdprSettings, null),
                    fromMenu = false)

                // The four fades cover enter, exit, pop-enter and pop-exit, so returning from the
                // settings editor also fades.
                fragmentManager
                    ?.beginTransaction()
                    ?.setCustomAnimations(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out)
                    ?.replace(R.id.fragmentContainer, gdprFragment)
                    ?.addToBackStack("SETTINGS_BACK_STACK")
                    ?.commitAllowingStateLoss()
            }
        }

        requireView().findViewById<AppCompatTextView>(R.id.acceptButton).setSafeOnClickListener {
            // This only starts the request; the outcome comes back through the updateGdpr
            // observer.
            viewModel.updateGdprWithDefaultValues()
        }
    }
    //endregion

    //region Helper methods
    private fun getArgumentsData() { }
    //endregion

    //region Navigation
    override fun onBackPressed(baseActivity: BaseActivity?) = false

//endregion

    companion object
    {
        //region Fragment construction
        fun newInstance() = GdprBlockingFragment()
        //endregion
    }
}
