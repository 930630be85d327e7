/*
 * Shows an intro screen for the pocket feature: it can open with a circular reveal from a point
 * the caller passes in, brings its views in with staggered animations, and lets the user register.
 * onCreateView reads the reveal point, and onViewCreated then sets texts, animations, click
 * listeners and analytics. LiveData from the view model drives the loader, the error text, the
 * partner icons and the registration result. On success the activity's DashboardViewModel is told,
 * and PocketFragment is added on top, revealing from the activate button. Back press runs a
 * circular hide before popping, and rootView.tag marks that hide so onPause can cancel it.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.intro

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.airbnb.lottie.LottieAnimationView
import com.facebook.drawee.view.SimpleDraweeView

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.animations.CircularRevealAnimation
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.extensions.addUrlPrefix
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener
import gr.fenvomex.vodafone.extensions.underline
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity
import gr.fenvomex.vodafone.ui.fragment.base.home.BaseHomeTabFragmentNew
import gr.fenvomex.vodafone.ui.fragment.dashboard.DashboardViewModel
import gr.fenvomex.vodafone.ui.fragment.moreInfo.MoreInfoBottomSheetFragment
import gr.fenvomex.vodafone.ui.fragment.pocket.landing.PocketFragment

class PocketIntroFragment : BaseHomeTabFragmentNew() {

    override fun getBottomTabIndex() = 4

    /**
     * -1 means no reveal point. Reveal and hide only run when both coordinates differ from -1.
     */
    private var animationX = -1
    private var animationY = -1
    private lateinit var viewModel: PocketIntroViewModel
    private lateinit var rootView: View

    companion object {
        /**
         * Stores the reveal center under the keys that getArgumentsData reads back.
         */
        fun newInstance(centerX: Int, centerY: Int) = PocketIntroFragment().apply {
            arguments = Bundle().apply {
                putInt("bundle_reveal_posX", centerX)
                putInt("bundle_reveal_posY", centerY)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // rootView is kept in a field because the reveal, the hide and the tag flag all act on it.
        // The arguments are read here, so the coordinates are set before initLayout runs in
        // onViewCreated.
        rootView = inflater.inflate(R.layout.fragment_pocket_intro, container, false)
        getArgumentsData()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        clickListeners()
        setTealiumAnalytics()
    }

    override fun onStart() {
        super.onStart()
        (appCompatActivity.application as CuApplication?)?.trackScreenName(appCompatActivity, "Smart Pocket Activation")
    }

    override fun onPause() {
        super.onPause()
        // The tag is non-null only while a hide started by performExitTransition is running.
        // Cancelling the hide and clearing the tag means its callback will not pop the back stack
        // if it still runs.
        if (animationX != -1 && animationY != -1 && rootView.tag != null) {
            CircularRevealAnimation.cancel()
            rootView.tag = null
        }
    }

    private fun getArgumentsData() {
        // Bundle.getInt returns 0 for a missing key, so -1 only results when arguments is null. A
        // fragment built without newInstance and with no arguments gets -1,-1 and skips the
        // animations.
        animationX = arguments?.getInt("bundle_reveal_posX") ?: -1
        animationY = arguments?.getInt("bundle_reveal_posY") ?: -1
    }

    override fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[PocketIntroViewModel::class.java]
    }

    override fun observeViewModel() {
        // While loading, the button text is emptied so the Lottie loader shows in its place. When
        // loading ends, the text is restored from the text constants.
        viewModel.showLoader.observe(this, Observer { show ->
            requireView().findViewById<AppCompatButton>(R.id.pocketIntroActivateButton).text =
                if (show) "" else textConstantsManagerCU.getText("pocket_intro_button_title")
            requireView().findViewById<LottieAnimationView>(R.id.pocketIntroLoaderLottie).visibility =
                if (show) View.VISIBLE else View.GONE
        })
        viewModel.showErrorUI.observe(this, Observer {
            requireView().findViewById<TextView>(R.id.pocketIntroActivateErrorTextView).text = it.title
            requireView().findViewById<TextView>(R.id.pocketIntroActivateErrorTextView).visibility = if(it.show) View.VISIBLE else View.GONE
        })
        viewModel.getRegisterResult().observe(this, Observer {
            // The activate button's center is passed on so PocketFragment can reveal from where
            // the user tapped.
            val centerX = CircularRevealAnimation.getCenterX(requireView().findViewById<AppCompatButton>(R.id.pocketIntroActivateButton), context)
            val centerY = CircularRevealAnimation.getCenterY(requireView().findViewById<AppCompatButton>(R.id.pocketIntroActivateButton), context)
            updateDashboardIsRegistered()
            // add, not replace, keeps this fragment underneath. The new fragment's back stack
            // entry lets a later pop return here.
            fragmentManager?.beginTransaction()?.apply {
                add(R.id.fragmentContainer, PocketFragment.newInstance(centerX, centerY), "PocketFragment")
                addToBackStack("ROOT_BACK_STACK")
                commit()
            }
        })
        viewModel.getPartnerList().observe(this, Observer { partners ->
            with(requireView().findViewById<Flow>(R.id.pocketIntroPartnersFlow)) {
                // The loop index pairs each Flow-referenced view id with the partner at the same
                // position. With 3 partners and 5 views, the first 3 views get icons and become
                // visible. The other 2 keep their layout visibility, as do views whose partner has
                // no icon.
                referencedIds.forEachIndexed { id, imageResId ->
                    partners.getOrNull(id)?.icon?.let { iconUrl ->
                        (view?.findViewById<SimpleDraweeView>(imageResId))?.let {
                            it.setImageURI(iconUrl)
                            it.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
    }

    override fun initLayout() {
        initTextConstants()

        var delay = 0L
        // With a reveal point, every entrance is shifted by 300 ms. The mini logo then starts at
        // 300, the title image at 400, and the tell-me-more text at 700.
        if (animationX != -1 && animationY != -1) {
            CircularRevealAnimation.startReveal(view = rootView, x = animationX, y = animationY) {}
            delay = 300L
        }

        // animate logo
        animateHorizontalViewEntrance(requireView().findViewById<ImageView>(R.id.pocketIntroMiniLogoImageView), delay, true) {}
        animateHorizontalViewEntrance(requireView().findViewById<ImageView>(R.id.pocketIntroTitleImageView), delay.plus(100), true) {}
        animateHorizontalViewEntrance(requireView().findViewById<TextView>(R.id.pocketIntroLogoTextView), delay.plus(150), true) {}
        animateHorizontalViewEntrance(requireView().findViewById<TextView>(R.id.pocketIntroTitleTextView), delay.plus(200), true) {}
        animateHorizontalViewEntrance(requireView().findViewById<TextView>(R.id.pocketIntroSubtitleTextView), delay.plus(300), true) {}
        animateHorizontalViewEntrance(requireView().findViewById<TextView>(R.id.pocketIntroTellMeMoreTextView), delay.plus(400), true) {}

        // animate activate panel
        animateVerticalViewEntrance(requireView().findViewById<AppCompatButton>(R.id.pocketIntroActivateButton), delay.plus(100), true) {
            animateScaleOneShot(requireView().findViewById<AppCompatButton>(R.id.pocketIntroActivateButton), 0.1f, delay.plus(400), 200L)
        }

        animateVerticalViewEntrance(requireView().findViewById<TextView>(R.id.pocketIntroActivateSubtitleTextView), delay.plus(200), true) {}

        // animate partners panel
        animateVerticalViewEntrance(requireView().findViewById<TextView>(R.id.pocketIntroPartnersTitleTextView), delay.plus(300), true) {}
        animateVerticalViewEntrance(requireView().findViewById<ConstraintLayout>(R.id.pocketIntroPartnersConstraintLayout), delay.plus(400), true) {}

        // underline the tell me more text
        textConstantsManagerCU.getText("pocket_tell_me_more").let { text ->
            requireView().findViewById<TextView>(R.id.pocketIntroTellMeMoreTextView).text = SpannableString(text).underline()
        }
    }

    private fun initTextConstants() {
        // This is the default error text. The showErrorUI observer overwrites the text and
        // visibility later.
        requireView().findViewById<TextView>(R.id.pocketIntroActivateErrorTextView).text = textConstantsManagerCU.getText("pocket_intro_error_title")
        requireView().findViewById<TextView>(R.id.pocketIntroTitleTextView).text = textConstantsManagerCU.getText("pocket_intro_title")
        requireView().findViewById<TextView>(R.id.pocketIntroLogoTextView).text = textConstantsManagerCU.getText("pocket_image_subtitle")
        requireView().findViewById<TextView>(R.id.pocketIntroSubtitleTextView).text = textConstantsManagerCU.getText("pocket_intro_subtitle")
        requireView().findViewById<AppCompatButton>(R.id.pocketIntroActivateButton).text = textConstantsManagerCU.getText("pocket_intro_button_title")
        requireView().findViewById<TextView>(R.id.pocketIntroActivateSubtitleTextView).text = textConstantsManagerCU.getText("pocket_intro_activate_subtitle")
        requireView().findViewById<TextView>(R.id.pocketIntroPartnersTitleTextView).text = textConstantsManagerCU.getText("pocket_intro_partners_title")
    }

    private fun clickListeners() {
        requireView().findViewById<AppCompatButton>(R.id.pocketIntroActivateButton).setSafeOnClickListener {
            // Registration only starts the request. The loader, error and navigation responses
            // come back through the observers in observeViewModel.
            viewModel.register()
        }

        requireView().findViewById<TextView>(R.id.pocketIntroTellMeMoreTextView).setSafeOnClickListener {
            // If tellMeMore is null, the tap does nothing. Missing keys give an empty title or
            // description. The image URL stays null when the icon key is absent and gets the URL
            // prefix otherwise.
            viewModel.tellMeMore?.let {
                val title = it.getContentForKey("smart_pocket_title") ?: ""
                val description = it.getContentForKey("smart_pocket_content") ?: ""
                val imageUrl = it.getContentForKey("smart_pocket_icon")?.addUrlPrefix()
                fragmentManager?.apply {
                    MoreInfoBottomSheetFragment.newInstance(
                        imageUrl,
                        title,
                        description,
                        "smart_pocket_tell_me_more"
                    ).show(this, "MoreInfoBottomSheetDialogFragment")
                }
            }
        }

    }

    /**
     * Always reports the back event as handled. The pop itself happens in performExitTransition,
     * after the hide animation when there is one.
     */
    override fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        performExitTransition()
        return true
    }

    private fun performExitTransition() {
        if (animationX != -1 && animationY != -1) {
            // The tag is set before the hide starts. The callback pops only if the tag is still
            // set, meaning onPause did not cancel the hide, and then clears it.
            rootView.tag = "isAnimating"
            CircularRevealAnimation.startHide(view = rootView, x = animationX, y = animationY) {
                if (rootView.tag != null) {
                    fragmentManager?.popBackStackImmediate()
                }
                rootView.tag = null
            }
        } else {
            // Without a reveal point there is nothing to animate, so the pop happens at once.
            fragmentManager?.popBackStackImmediate()
        }
    }

    /**
     * NOTIFY DASHBOARD VIEWMODEL THAT A USER HAS REGISTERED TO POCKET
     * Called when user account had NOT partner pocket, but now has
     */
    private fun updateDashboardIsRegistered() {
        activity?.apply {
            // Scoping to the activity gives the same DashboardViewModel instance that other
            // fragments in this activity get, so they see the registration. If activity is null,
            // nothing is updated.
            val viewModel = ViewModelProviders.of(this, viewModelFactory)[DashboardViewModel::class.java]
            viewModel.setCuPocketIsRegistered()
        }
    }

    private fun setTealiumAnalytics() {
        (appCompatActivity.application as CuApplication?)?.let {
            it.setVolatilePageChannel()

            val dataMap = TealiumMap()
            // Sent as a page-view event. The page name matches the screen name tracked in onStart.
            dataMap[TealiumHelper.EventKey.EVENT.toString()] = TealiumHelper.EventKey.PAGE_VIEW.toString()
            dataMap[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Smart Pocket Activation"
            dataMap[TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString()] = "Smart Pocket"
            dataMap[TealiumHelper.ProductKey.PRODUCT_NAME.toString()] = "Smart Pocket"
            it.setTealiumTrackView(dataMap)
        }
    }

}
