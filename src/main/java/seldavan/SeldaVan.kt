/*
 * Runs an in-app support chat from the home activity. openChat checks the draw-over-apps
 * permission, loads a session id, then builds a chat configuration and starts the chat through
 * ChatHelper. A broadcast receiver registered by startListening turns chat-service events into
 * overlay dialogs, chat restarts, package lookups and link navigation. The progress and error
 * dialog fields are shared between those callbacks, so at most one of each is shown at once.
 * endChat clears the session, stops the chat and unregisters the receiver, so startListening must
 * run first: unregisterReceiver throws IllegalArgumentException for a receiver that is not
 * registered.
 */
package seldavan

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import app.auth.scope.AuthScope

import com.ixvoza.tobi.asyncChat.config.ChatConfig
import com.ixvoza.tobi.asyncChat.config.GenesysClientConfig
import com.ixvoza.tobi.asyncChat.config.MessagePayloadConfig
import com.ixvoza.tobi.asyncChat.config.NotificationPayloadConfig
import com.ixvoza.tobi.asyncChat.constants.ChatLaunchMode
import com.ixvoza.tobi.asyncChat.helper.ChatHelper
import com.ixvoza.tobi.asyncChat.helper.ChatServiceBroadcastReceiver
import com.ixvoza.tobi.client.model.CalendarEvent
import com.ixvoza.tobi.client.model.VFChatError
import com.ixvoza.tobi.client.model.VFChatTag
import com.ixvoza.tobi.ui.activities.WebviewActivity
import com.ixvoza.tobi.ui.activities.permission.ChatPermissionHelperFragment

import androidx.lifecycle.ViewModel

import app.data.manager.DataManager

import app.deeplink.DeepLinkData

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity

import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import app.extensions.logError

import app.deeplink2.DeepLinkingHelper

/**
 * Because this is a ViewModel, the coroutines started in fetchSession and updateAndStoreSessionKey
 * run in viewModelScope and are cancelled when it is cleared. It also answers the permission
 * fragment's callbacks.
 */
class SeldaVan(
    val activity: HomeActivity,
    val tobiConfiguration: TobiConfiguration,
    private val dataManager: DataManager,
    private val deepLinkingHelper: DeepLinkingHelper,
    private val seldaVanUseCase: LoginConfigProvider,
) : ViewModel(), ChatPermissionHelperFragment.ChatPermissionCallback {

    /**
     * Gets chat-service events only between registerChatReceiver and unregisterChatReceiver, and
     * only for the TAG_SERVICE_BUS action.
     */
    private val chatBusReceiver: ChatServiceBroadcastReceiver =
        object : ChatServiceBroadcastReceiver() {

            override fun onEndChat() {
                ChatHelper.endChat(activity.applicationContext)
            }

            override fun onRestartChat(shouldConnect: Boolean) {
                // A fresh chat starts only when the event asks to connect. It is built without a
                // keyword, so faqsFlag is empty. Any other restart event is ignored.
                if (shouldConnect) {
                    ChatHelper.initChat(
                        activity.applicationContext,
                        ChatLaunchMode.CHAT_LAUNCH_MODE_START,
                        buildChatConfig()
                    )

                }
            }

            override fun onChatError(error: VFChatError?) {
                // A null error still shows a dialog, with the generic text from toErrorMessage.
                showChatErrorDialog(
                    activity,
                    toErrorMessage(error)
                )
            }

            override fun onSessionKeyReceived(sessionKey: String?) {
                // A null or empty key skips the package lookup, but initActiveSession below still
                // runs in every case.
                if (!sessionKey.isNullOrEmpty()) updateAndStoreSessionKey(sessionKey)
                // The new session is kept; the chat then shows it.
                ChatHelper.initActiveSession(activity.applicationContext)
            }

            override fun onShowProgress() {
                showProgressDialog(activity)
            }

            override fun onHideProgress() {
                dismissProgress()
            }

            override fun onAgentDisconnected() {}

            override fun onUrlClicked(url: String) {
                // Links under the app's own deep-link prefix open an in-app screen; every other
                // link opens in a web view.
                if (url.startsWith("https://www.vodafonecu.gr/cuapp")) {
                    //genesys route to go to another section of our app
                    val destinationFragment =
                        deepLinkingHelper.getFragmentForDeepLink(
                            activity,
                            DeepLinkData(uri = Uri.parse(url))
                        )
                    // When no fragment matches the link, nothing happens. Otherwise the fragment
                    // replaces the content of fragmentContainer and is added to the back stack, so
                    // Back returns to the previous screen.
                    destinationFragment?.let {
                        activity.supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.fragmentContainer, it)
                            .addToBackStack("GENERIC_BACK_STACK")
                            .commit()
                    }
                } else {
                    //genesys route to webview
                    val webViewIntent =
                        Intent(activity, WebviewActivity::class.java)
                    webViewIntent.putExtra(
                        "BUNDLE_LINK",
                        url
                    )
                    webViewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(webViewIntent)
                }
            }

            // This and the remaining events are accepted and ignored.
            override fun onAddCalendarEvent(calendarEvent: CalendarEvent) {}

            override fun onMessageRead(msgId: Int?) {}

            override fun onTagClicked(vfChatTag: VFChatTag) {}

            override fun onChatMaximized() {}

            override fun onKeywordReceived(value: String) {}

            override fun onIndexPositionChanged(
    indexPosition: Int?
) {}

            override fun onTypingStarted() {}

            override fun onNewSession(
    isStartNewSession: Boolean
) {}

            override fun onChatMinimized() {}

            override fun onAgentConnected() {}

            // Looks up package details for the key in viewModelScope. Any exception is logged and
            // swallowed, so a failed lookup never reaches the chat.
            fun updateAndStoreSessionKey(sessionKey: String): Job =
                this@SeldaVan.viewModelScope.launch {
                    try {
                        dataManager.getDxlManager().getPackageDetails(sessionKey)
                    } catch (e1: Exception) {
                        this.logError(e1)
                    }
                }
        }

    /**
     * Shared by showProgressDialog and dismissProgress. It holds the last dialog created, which
     * may already be dismissed.
     */
    private var progressDialog: Dialog? = null
    /**
     * Set by showChatErrorDialog and read only to skip a second dialog while one is visible.
     */
    private var errorDialog: AlertDialog? = null

    /**
     * Without overlay permission the permission fragment is shown instead. A later grant reaches
     * onPermissionGranted, which fetches the session with no keyword, so tobiKeyword is not used
     * on that path.
     */
    fun openChat(tobiKeyword: String = "") {
        if (hasOverlayPermission(activity.applicationContext)) {
            fetchSession(tobiKeyword)
        } else
            ChatPermissionHelperFragment.newInstance(this@SeldaVan)
                .showWhenResumed(activity, ChatPermissionHelperFragment::class.simpleName)
    }

    fun endChat() {
        // An empty key means no session, the same value fetchSession stores when none is found.
        ChatHelper.setSessionKey(sessionKey = "")

        if (ChatHelper.isChatRunning()) ChatHelper.setChatRunning(activity.applicationContext, false)

        activity.setActiveChat(null)
        unregisterChatReceiver()
    }

    // Overlay windows use TYPE_APPLICATION_OVERLAY from API 26 on
    private fun isOreoOrNewer(sdkLevel: Int): Boolean = sdkLevel >= Build.VERSION_CODES.O

    /**
     * Maps a chat error to user text. The file-related types format their string with the error's
     * own message in the chat language. For example, ERROR_TYPE_FILE_SIZE with message "5" formats
     * chat_file_size_error with "5". Any unlisted type gives the generic text.
     */
    fun toErrorMessage(error: VFChatError?): String {
        val message = error?.let {
            when (it.errorType) {
                // Unlike the other branches, this reads the activity's current locale, not
                // tobiConfiguration.language.
                VFChatError.VFChatErrorType.ERROR_TYPE_GENERIC -> activity.resources.getString(R.string.chat_generic_error)
                VFChatError.VFChatErrorType.ERROR_TYPE_FILE_SIZE -> getLocalizedString(R.string.chat_file_size_error, it.message)
                VFChatError.VFChatErrorType.ERROR_TYPE_MAX_FILE_UPLOADS -> getLocalizedString(R.string.chat_total_files_error, it.message)
                VFChatError.VFChatErrorType.ERROR_TYPE_MAX_FILE_TOTAL_SIZE -> getLocalizedString(R.string.chat_file_total_size_error, it.message)
                VFChatError.VFChatErrorType.ERROR_TYPE_FILE_UPLOAD_GENERIC -> getLocalizedString(R.string.chat_upload_file_generic_error, it.message)
                else -> getLocalizedString(R.string.chat_generic_error)
            }
        }
        // The fallback is reached only when error is null, since every branch above yields a
        // string.
        return message ?: getLocalizedString(R.string.chat_generic_error)
    }

    /**
     * The session key is set to empty when the packages call returns null, returns no sessionId,
     * or throws. The chat launches in every case, so a failed lookup only costs the stored
     * session.
     */
    private fun fetchSession(tobiKeyword: String = ""): Job =
        viewModelScope.launch {
            try {
                dataManager.getDxlManager()
                    .getPackages()
                    ?.let {
                        if (it.sessionId.isNullOrEmpty()) ChatHelper.setSessionKey(sessionKey = "")
                        else ChatHelper.setSessionKey(sessionKey = it.sessionId ?: "")
                    } ?: ChatHelper.setSessionKey(sessionKey = "")
                launchChatWithKey(tobiKeyword)
            } catch (e1: Exception) {
                this.logError(e1)
                ChatHelper.setSessionKey(sessionKey = "")
                launchChatWithKey(tobiKeyword)
            }
        }

    /**
     * Copies the activity configuration, swaps in the chat language, and reads the string through
     * a context built from that copy, so the activity's own resources stay unchanged. The single
     * args value fills the first format placeholder. Strings without a placeholder ignore it, as
     * String.format does with extra arguments.
     */
    protected fun getLocalizedString(stringId: Int, args: String = ""): String {
        val conf = Configuration(activity.resources.configuration)
        conf.setLocale(Locale(tobiConfiguration.language))
        val mContext = activity.createConfigurationContext(conf)
        return mContext.resources.getString(stringId, args)
    }

    private fun dismissProgress() {
        // Does nothing when no dialog exists or the dialog is already hidden.
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * Builds the full chat setup on each call. The keyword only reaches faqsFlag; everything else
     * depends on tobiConfiguration and the connection type.
     */
    private fun buildChatConfig(tobiKeyword: String = ""): ChatConfig {
        // Each list holds the _en and _gr raw resources, in that order.
        val profanityConfig = arrayListOf(
            R.raw.profanity_config_en,
            R.raw.profanity_config_gr
        )
        val messagesConfig = arrayListOf(
            R.raw.messages_config_en,
            R.raw.messages_config_gr
        )
        val localizationConfig = arrayListOf(
            R.raw.localization_config_en,
            R.raw.localization_config_gr
        )

        val messagePayloadConfig = MessagePayloadConfig().apply {
            chatSource = "cu"
            userName = ""
            firstName = " "
            lastName = " "
            mediaOrigin = "genesys-chat"
            emailAddress = tobiConfiguration.email
            emailNotification = "false"
            language = tobiConfiguration.language
            loggedIn = if (!tobiConfiguration.isGuest) "yes" else "no"
            // The connection type from DataManager is mapped through the LoginConfigProvider. With
            // the default provider, AuthScope.OTP becomes LoginConfigType.OTP.
            loginType = seldaVanUseCase.getLoginConfigType(dataManager.getConnectionType())
            customerPhoneNumber = tobiConfiguration.msisdn
            pushNotificationType = "customhttp"
            gctiAsyncChatMode = "true"
            iconLink = ""
            // Empty when the chat is opened without a keyword, including after a permission grant
            // and on restarts.
            faqsFlag = tobiKeyword
            hashedMsisdn = tobiConfiguration.hashedMsisdn
            authDxlToken = tobiConfiguration.authToken
            // The device id payload is built from airshipId with a single platform entry.
            pushNotificationDeviceId =
                NotificationPayloadConfig(
                    tobiConfiguration.airshipId,
                    listOf("android")
                ).toPayload()
        }

        val genesysConfig = GenesysClientConfig(
            443,
            "genesys",
            " ",
            "<empty>",
            true,
            "/service/chatV2/async",
            1500L,
            "/service/chatV2/async"
        )
        val builder = ChatConfig.Builder()

        return builder.context(activity.applicationContext)
            .language(tobiConfiguration.language)
            .profanityConfigs(profanityConfig)
            .messagesConfigs(messagesConfig)
            .localizationConfigs(localizationConfig)
            .enableLogs(false)
            .messagePayloadConfig(messagePayloadConfig)
            .genesysClientConfig(genesysConfig)
            .build()
    }

    /**
     * Shows the error as an overlay window, so it needs overlay permission. Without it the
     * permission fragment is shown and this message is dropped, because a later grant only
     * restarts the session fetch.
     */
    private fun showChatErrorDialog(context: Context, message: String?) {

        // An error dialog that is already visible stays; later errors are ignored until it is
        // dismissed.
        if (errorDialog?.isShowing == true) return

            requestPermission(
                permissionGrantedMsg = "Permission requested from showChatErrorDialog"
            ) {
                AlertDialog.Builder(context).apply {
                    setMessage(message ?: getLocalizedString(R.string.chat_generic_error))
                    setTitle(context.getString(R.string.app_name))
                    setCancelable(false)
                    setPositiveButton(context.resources.getString(R.string.okCaps)) { di, _ ->
                        di.dismiss()
                    }
                }.create().also { errorDialog = it }
                    .apply {
                        // The overlay window type lets the dialog appear even when the activity is
                        // not in front.
                        if (isOreoOrNewer(Build.VERSION.SDK_INT))
                            window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                        else
                            window?.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)

                    }.show()
            }
    }

    /**
     * Runs action at once only when overlay permission is present. Otherwise action is never run,
     * and only the permission fragment appears.
     */
    private fun requestPermission(
        permissionGrantedMsg: String,
        action: (() -> Unit)
    ) {
        if (hasOverlayPermission(activity.applicationContext)) {
            action()
        } else {
            ChatPermissionHelperFragment.newInstance(this@SeldaVan)
                .showWhenResumed(activity, ChatPermissionHelperFragment::class.simpleName)
        }
    }

    private fun showProgressDialog(context: Context) {
        // Keeps a single progress overlay: show events are ignored while one is visible.
        if (progressDialog?.isShowing == true) return

        progressDialog = Dialog(
            context,
            R.style.ChatPermissionDialog
        ).apply {
            // requestWindowFeature must run before setContentView, or Android throws an
            // AndroidRuntimeException.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(R.layout.progress_layout)
            if (isOreoOrNewer(Build.VERSION.SDK_INT))
                window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
            else
                window?.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
        }.also { it.show() }
    }

    private fun registerChatReceiver() {
        // Registered as not exported, so only broadcasts from within this app reach the receiver.
        ContextCompat.registerReceiver(
            activity,
            chatBusReceiver,
            IntentFilter("TAG_SERVICE_BUS"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun unregisterChatReceiver() {
        activity.unregisterReceiver(chatBusReceiver)
    }

    /**
     * Settings.canDrawOverlays gates both opening the chat and showing error dialogs.
     */
    override fun hasOverlayPermission(context: Context): Boolean = Settings.canDrawOverlays(context)

    /**
     * Starts the session fetch with an empty keyword, whatever openChat was given.
     */
    override fun onPermissionGranted() {
        fetchSession()
    }

    /**
     * A denial leaves the chat closed and shows nothing.
     */
    override fun onPermissionDenied(context: Context) {}

    /**
     * No chat callbacks arrive until this runs, so dialogs, restarts and link handling depend on
     * it.
     */
    fun startListening() {
        registerChatReceiver()
    }

    /**
     * Configures the chat first, then starts it. The key becomes the payload's faqsFlag through
     * buildChatConfig.
     */
    private fun launchChatWithKey(key: String) {
        ChatHelper.initChat(
            activity.applicationContext,
            ChatLaunchMode.CHAT_LAUNCH_MODE_START,
            buildChatConfig(key)
        )
        ChatHelper.startChat(activity.applicationContext)
    }

    companion object
}
