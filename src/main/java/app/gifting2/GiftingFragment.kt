/*
 * Shows the gifting screen, where the user manages up to three friend numbers in three fixed
 * cards, and sends each user action to GiftingViewModel. The view model's loader, friends and
 * status streams drive the shimmer, the card contents, the update time and the error dialogs. Add
 * and edit taps open GiftingAddNumberFragment, which reports back through the
 * "KEY_GIFTING_REQUEST" fragment result, and that result becomes an add or replace call. Removal
 * goes through a snackbar whose action button calls the view model. The view model is lateinit, so
 * initViews must run before any refresh, observer or click handler touches it.
 */
package app.gifting2

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.base.BaseActivity
import app.binding.BaseErrorFragment
import com.google.android.material.snackbar.Snackbar
import ui.binding.GiftingBinding as FragmentGiftingBinding
import util.DateFormatHelper
import error.ErrorUI
import app.extensions.setOnSafeClick
import app.gifting.Friend
import app.gifting4.GiftRecipient
import gifting.GiftingAddNumberFragment
import gifting.error.ErrorType
import gifting.tracking.GiftingTracker
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import javax.inject.Inject
import app.dialog.DialogAction
import resultdialog.DialogParams
import app.dialog.DialogStyle
import resultdialog.ResultDialogFragment
import ui.snackbar.DisplaySnackbarParams
import ui.snackbar.SnackbarFactory

class GiftingFragment : BaseErrorFragment<FragmentGiftingBinding>(FragmentGiftingBinding::inflate), SwipeRefreshLayout.OnRefreshListener {

  @Inject
  lateinit var viewUtils: SnackbarFactory

  @Inject
  lateinit var giftingAnalytics: GiftingTracker

  /**
   * Read once in onCreate, and it decides how onBackPressed behaves. It stays false when the
   * fragment comes from newInstance(), which passes no arguments.
   */
  private var fromDashboard: Boolean = false

  /**
   * Holds the most recent removal snackbar so that back navigation can dismiss it if it is still
   * showing.
   */
  private var snackbar: Snackbar? = null

  override val layoutResId: Int = 4

  private lateinit var viewModel: GiftingViewModel

  private fun <R> binding(block: FragmentGiftingBinding.() -> R): R = binding.block()

  private fun binding(): FragmentGiftingBinding = binding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    fromDashboard = arguments?.getBoolean(ARGUMENT_FROM_DASHBOARD) ?: false
  }

  /**
   * The result listener is registered before refreshData starts the first load, so a number
   * returned from the add screen always has a handler.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupRequestListener()
    setupRefresh()
    setupFriendCardClicks()
    trackScreenName()
    refreshData()
  }

  override fun initViews() {
    viewModel = ViewModelProvider(this, viewModelFactory)[GiftingViewModel::class.java]
  }

  override fun observeData() {
    observeViewModel()
  }

  private fun refreshData() {
    viewModel.getGiftingStatus()
  }

  private fun observeViewModel() {
    with(viewModel) {
      loaderData.observe(viewLifecycleOwner, ::setLoadingState)
      friendsState.observe(viewLifecycleOwner) { friendsUi ->
        renderFriendTexts(friendsUi.remainingAttempts)
        renderFriendCards(friendsUi.friends)
        // A timestamp of 0 or less skips the update, so the toolbar keeps whatever time it showed
        // before.
        if (friendsUi.timestamp > 0) renderUpdateTime(friendsUi.timestamp)
      }
      // BUSINESS errors open a modal dialog, and every other error type is drawn inline in
      // giftingErrorLayout.
      statusState.observe(viewLifecycleOwner) { status ->
        when (status.type) {
          ErrorType.BUSINESS -> showBusinessDialog(status.errorUI)
          else -> showGeneralDialog(status.errorUI)
        }
      }
    }
  }

  /**
   * Each label comes from textConstantsManager with a string resource as fallback. If the manager
   * is null, the `?.` chain yields null and the label is left empty.
   */
  private fun renderFriendTexts(remainingChanges: String) {
    binding {
      firstFriendCard.giftingUserAddTextView.text =
        textConstantsManager?.getText(
          "Gifting_Add_First_Friend",
          resources.getString(R.string.gifting_screen_add_first_user_text_view)
        )
      secondFriendCard.giftingUserAddTextView.text =
        textConstantsManager?.getText(
          "Gifting_Add_Second_Friend",
          resources.getString(R.string.gifting_screen_add_second_user_text_view)
        )
      thirdFriendCard.giftingUserAddTextView.text =
        textConstantsManager?.getText(
          "Gifting_Add_Third_Friend",
          resources.getString(R.string.gifting_screen_add_third_user_text_view)
        )
      giftingMessageTextView.text =
        textConstantsManager?.getText(
          "Gifting_Top_Info_Message",
          resources.getString(R.string.gifting_screen_message_text_view)
        )
      giftingFooterTextView.text =
        textConstantsManager?.getText(
          "Gifting_Footer_Info_Message",
          resources.getString(R.string.gifting_screen_footer_text_view)
        )
      // This is an exact string comparison, so only "0" picks the zero message. For example, "2"
      // takes the other branch, and its "{var}" placeholder becomes "2".
      giftingSubtitleTextView.text =
        if (remainingChanges == "0") {
          textConstantsManager?.getString("Gifting_Zero_Changes_Left_Message")
        } else {
          textConstantsManager?.getString(
            "Gifting_Remaining_Changes_Message"
          )?.replace("{var}", remainingChanges)
        }
      updateFooterVisibility()
    }
  }

  private fun renderUpdateTime(timestamp: Long) {
    binding { toolbarUpdate.toolbar }.lastUpdateText.apply {
      // The pattern gives day.month, two spaces, then 24-hour time, for example "05.03  14:07".
      text = DateFormatHelper.formatDate(timestamp, "dd.MM  HH:mm")
      setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_update_12, 0)
    }
  }

  private fun showBusinessDialog(errorUi: ErrorUI) {
    // When errorUi.show is false, nothing is shown at all.
    if (errorUi.show) {
      val dialogParams =
        DialogParams(
          errorUi.title,
          errorUi.subtitle,
          textConstantsManager?.getString("Gifting_Error_Screen_Button_Text").orEmpty(),
          DialogStyle.FAIL,
          DialogAction.DISMISS
        )
      // The dialog goes onto the activity's fragment manager with a null tag. If the fragment is
      // detached, the dialog is skipped.
      activity?.supportFragmentManager?.let { fm ->
        ResultDialogFragment.newInstance(dialogParams).show(fm, null)
      }
    }
  }

  /**
   * The inline error is always rendered, then the subtitle visibility is recomputed, because the
   * error can change what the view model reports.
   */
  private fun showGeneralDialog(errorUi: ErrorUI) {
    binding { giftingErrorLayout }.run { showError(errorUi, this) }
    updateFooterVisibility()
  }

  /**
   * Card n maps to view model index n-1 (0, 1, 2), so edit and delete act on the friend shown at
   * that position. Add opens the route screen with no number.
   */
  private fun setupFriendCardClicks() {
    binding {
      with(firstFriendCard) {
        giftingUserAddImageView.setOnSafeClick {
          giftingAnalytics.trackAddNumber()
          openRouteScreen()
        }
        giftingUserEditImageView.setOnSafeClick {
          giftingAnalytics.trackEditNumber()
          openRouteScreen(viewModel.getFriendMsisdn(0))
        }
        giftingUserDeleteImageView.setOnSafeClick {
          giftingAnalytics.trackRemoveNumber()
          showRemoveFriendSnackbar(viewModel.getFriendMsisdn(0))
        }
      }
      with(secondFriendCard) {
        giftingUserAddImageView.setOnSafeClick {
          giftingAnalytics.trackAddNumber()
          openRouteScreen()
        }
        giftingUserEditImageView.setOnSafeClick {
          giftingAnalytics.trackEditNumber()
          openRouteScreen(viewModel.getFriendMsisdn(1))
        }
        giftingUserDeleteImageView.setOnSafeClick {
          giftingAnalytics.trackRemoveNumber()
          showRemoveFriendSnackbar(viewModel.getFriendMsisdn(1))
        }
      }
      with(thirdFriendCard) {
        giftingUserAddImageView.setOnSafeClick {
          giftingAnalytics.trackAddNumber()
          openRouteScreen()
        }
        giftingUserEditImageView.setOnSafeClick {
          giftingAnalytics.trackEditNumber()
          openRouteScreen(viewModel.getFriendMsisdn(2))
        }
        giftingUserDeleteImageView.setOnSafeClick {
          giftingAnalytics.trackRemoveNumber()
          showRemoveFriendSnackbar(viewModel.getFriendMsisdn(2))
        }
      }
    }
  }

  /**
   * A missing user number or friend number becomes "". A missing or different GiftRecipient value
   * falls through to addFriend, so only FriendSelected replaces an existing friend.
   */
  private fun setupRequestListener() {
    setFragmentResultListener("KEY_GIFTING_REQUEST") { _, bundle ->
      val numberEntered = bundle.getString("KEY_USER_NUMBER").orEmpty()
      val recipientChoice =
        bundle.getParcelable<GiftRecipient>("KEY_GIFTING_REQUEST_ACTION")
      when (recipientChoice == GiftRecipient.FriendSelected) {
        true -> {
          val friendToReplace =
            bundle.getString("KEY_FRIEND_NUMBER").orEmpty()
          viewModel.replaceFriend(friendToReplace, numberEntered)
        }

        false -> viewModel.addFriend(numberEntered)
      }
    }
  }

  private fun openRouteScreen(friendNumber: String? = null) {
    // Guards against clicks that arrive after the fragment has left its activity, where resources
    // and the activity would not be reachable.
    if (!isAdded) return
    activity?.supportFragmentManager?.let {
      GiftingAddNumberFragment.newInstance(friendNumber)
        .show(it, "GIFTING_ROUTE_SCREEN")
    }
  }

  /**
   * Removal happens only when the snackbar's action button is pressed. Showing or dismissing the
   * snackbar leaves the list unchanged. The message's "{var}" is replaced with the friend's
   * number, and the action colour falls back to 0 when there is no context.
   */
  private fun showRemoveFriendSnackbar(friendMsisdn: String) {
    snackbar = viewUtils.createSnackbar(
      DisplaySnackbarParams(
        context = activity,
        view = binding { snackbarContainer },
        message = textConstantsManager?.getText(
          "Gifting_Remove_Friend_Info_Message",
          resources.getString(R.string.gifting_remove_friend_info_message)
        )?.replace("{var}", friendMsisdn).orEmpty(),
        action = textConstantsManager?.getText(
          "gifting_remove_friend_info_action_button_text",
          resources.getString(R.string.gifting_remove_friend_info_action_button_text)
        ),
        actionColor = context?.let { ContextCompat.getColor(it, R.color.gifting_remove_action_color) } ?: 0,
        onSnackbarShown = {},
        onSnackbarDismissed = { _, _ -> },
        onSnackbarButtonClicked = { viewModel.removeFriend(friendMsisdn) }
      )
    )
  }

  protected fun setupRefresh() {
    binding { swipeToRefreshLayout }.setOnRefreshListener(this)
  }

  override fun onRefresh() = refreshData()

  /**
   * The list is read by position. An empty list shows all three empty cards, a list of two leaves
   * the third card empty, and entries after the third are never drawn.
   */
  private fun renderFriendCards(list: List<Friend>) {
    with(binding { firstFriendCard }) {
      list.firstOrNull()?.run {
        giftingFriendMsisdnTextView.text = viewModel.validateNumber(msisdn)
        giftingUserEmptyView.isVisible = false
        giftingUserView.isVisible = true
      } ?: run {
        giftingUserEmptyView.isVisible = true
        giftingUserView.isVisible = false
      }
    }
    with(binding { secondFriendCard }) {
      list.getOrNull(1)?.run {
        giftingFriendMsisdnTextView.text = viewModel.validateNumber(msisdn)
        giftingUserEmptyView.isVisible = false
        giftingUserView.isVisible = true
      } ?: run {
        giftingUserEmptyView.isVisible = true
        giftingUserView.isVisible = false
      }
    }
    with(binding { thirdFriendCard }) {
      list.getOrNull(2)?.run {
        giftingFriendMsisdnTextView.text = viewModel.validateNumber(msisdn)
        giftingUserEmptyView.isVisible = false
        giftingUserView.isVisible = true
      } ?: run {
        giftingUserEmptyView.isVisible = true
        giftingUserView.isVisible = false
      }
    }
  }

  // When opened from the dashboard, back returns to the first home tab instead of popping.
  override fun onBackPressed(activity: BaseActivity?): Boolean {
    // Returning true marks the back press as handled once the first home tab is selected.
    // Otherwise any visible snackbar is dismissed first, and the return value is whatever
    // popBackStackIfNeeded gives.
    return if (fromDashboard) {
      (activity as HomeActivity).selectTab(0)
      true
    } else {
      if (snackbar?.isShown == true) {
        snackbar?.dismiss()
      }
      popBackStackIfNeeded()
    }
  }

  /**
   * The pull-to-refresh spinner is always stopped, because the shimmer stands for loading instead.
   * Swipe is disabled while loading so that a second refresh cannot start during a load.
   */
  private fun setLoadingState(showLoading: Boolean) {
    with(binding()) {
      swipeToRefreshLayout.isRefreshing = false
      if (showLoading) {
        giftingDataLayout.isVisible = false
        swipeToRefreshLayout.isEnabled = false
        shimmer.shimmerLayout.startShimmer()
        shimmerContainer.isVisible = true
      } else {
        giftingDataLayout.isVisible = true
        swipeToRefreshLayout.isEnabled = true
        shimmer.shimmerLayout.stopShimmer()
        shimmerContainer.isVisible = false
      }
      updateFooterVisibility()
    }
  }

  private fun updateFooterVisibility() {
    // Toggles giftingSubtitleTextView, not giftingFooterTextView. The subtitle is visible only
    // when the view model reports that friends can no longer be modified.
    binding { giftingSubtitleTextView }.isVisible = !viewModel.canModifyFriends()
  }

  private fun trackScreenName() {
    // Screen logging and the page-view event both run only when an application object is
    // reachable, and the application is cast to CuApplication.
    activity?.application?.let {
      (it as CuApplication).logScreenView(resources.getString(R.string.screen_name_gifting))
      giftingAnalytics.trackPageView()
    }
  }

  companion object {
    private const val ARGUMENT_FROM_DASHBOARD = "arguments_from_dashboard"

    fun newInstance(): GiftingFragment {
      return GiftingFragment()
    }

    /**
     * Stores the flag in the arguments bundle, which onCreate reads back under the same key.
     */
    fun newInstanceFromDashboard(fromDashboard: Boolean): GiftingFragment {
      val args = Bundle().apply {
        putBoolean(ARGUMENT_FROM_DASHBOARD, fromDashboard)
      }
      return GiftingFragment().apply {
        arguments = args
      }
    }
  }
}
