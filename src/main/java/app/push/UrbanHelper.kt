/*
 * Starts, configures and stops the Airship SDK for the app and relays its events over an EventBus.
 * init chooses between takeOff and landWithCallback from storageManagerCU.isFlowAvailable(). Once
 * Airship is ready, takeOff's block creates the notification channel, registers custom actions,
 * the notification provider and listeners, and reapplies the stored push preference; unRegister
 * undoes the actions and push settings. Custom action runs and in-app message clicks come back as
 * UrbanMessage and InboxMessageEvent posts, and UrbanIndicatorMessage events become saved offers.
 * Most calls into UAirship.shared() are preceded by a flying check and wrapped in a catch, and
 * many methods are @Synchronized on this instance.
 */
package app.push

import urban.UrbanMessage
import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.os.Build
import android.os.Handler
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UAirship
import com.urbanairship.actions.OpenExternalUrlAction
import com.urbanairship.actions.ShareAction
import com.urbanairship.actions.LandingPageAction
import com.urbanairship.location.AirshipLocationManager
import com.urbanairship.push.PushMessage
import app.extensions.logError
import app.extensions.showDebugToast
import app.extensions.showToast
import com.urbanairship.iam.ResolutionInfo
import com.urbanairship.iam.InAppMessage
import inbox.InboxMessageEvent
import org.greenrobot.eventbus.ThreadMode
import gr.fenvomex.vodafone.common.urban.callbacks.indicator.UrbanIndicatorMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.settings.ProfileStorageManager

class UrbanHelper(
    private val application: Application,
    private val eventBus: EventBus,
    private val storageManagerCU: ProfileStorageManager
) : com.urbanairship.location.LocationListener {

    /**
     * Holds the listener added by the latest registration, so registerActionsAndListeners and
     * unRegister can remove it from the in-app message manager.
     */
    private var inAppMessageListener: com.urbanairship.iam.InAppMessageListener? = null

    init {
        showToast("Initializing Urban Airship")
        // Registering at construction lets onMessageEvent receive UrbanIndicatorMessage posts on
        // this eventBus even before Airship has taken off.
        eventBus.register(this)
    }

    fun addMessageCenterListener(listener: com.urbanairship.messagecenter.InboxListener) {
        // While Airship is neither flying nor taking off, the listener is dropped rather than kept
        // for later, so it has to be added again after init.
        if (!isUrbanFlying) {
            return
        }
        try {
            com.urbanairship.messagecenter.MessageCenter.shared().inbox.addListener(listener)
        } catch (ex: IllegalStateException) {
            logError(ex)
        }

    }

    @Synchronized
    fun clearNameUserId() {
        showToast("UrbanHelper -> clearNameUserId")
        if (!isUrbanFlying) {
            return
        }
        try {
            UAirship.shared().namedUser.id = null
        } catch (ex: IllegalStateException) {
            logError(ex)
        }

        // Handler() binds to the calling thread's Looper, so this has to be called on a thread
        // that has one, such as the main thread; unRegister runs 500 ms later and takes this lock
        // only at that time.
        Handler().postDelayed({ unRegister() }, 500)
    }

    @Synchronized
    fun getChannelId(): String? {
        // Any exception, including Airship not having taken off, yields null rather than
        // propagating.
        return try {
            UAirship.shared().channel.id
        } catch (e: Exception) {
            null
        }

    }

    @Synchronized
    fun getMessageId(arguments: com.urbanairship.actions.ActionArguments?): String? {
        var messageId: String? = null
        if (arguments == null) {
            return null
        }
        // arguments.value.string is null when the action value is not a string, and that null is
        // what gets returned.
        var value: String? = arguments.value.string
        // "auto" stands for the message id carried by the push that triggered the action
        if ("auto".equals(value, ignoreCase = true)) {
            // Example: value "auto" with a push whose richPushMessageId is "m1" returns "m1";
            // without such a push, the RICH_PUSH_ID_METADATA string is used; with neither, null.
            // Any other value, such as "m2", is returned unchanged.
            val pushMessage: PushMessage? = arguments.metadata.getParcelable("com.urbanairship.PUSH_MESSAGE")
            if (pushMessage != null && pushMessage.richPushMessageId != null) {
                messageId = pushMessage.richPushMessageId
            } else if (arguments.metadata.containsKey("com.urbanairship.RICH_PUSH_ID_METADATA")) {
                messageId = arguments.metadata.getString("com.urbanairship.RICH_PUSH_ID_METADATA")
            }
            value = messageId
        }
        return value
    }

    fun getUnreadCount(): Int {
        var unreadCount = 0
        // Stays 0 when Airship is neither flying nor taking off, and on any exception from the
        // message center.
        try {
            if (isUrbanFlying) {
                unreadCount = com.urbanairship.messagecenter.MessageCenter.shared().inbox.unreadCount
            }
        } catch (ignore: Exception) {
        }

        return unreadCount
    }

    @Synchronized
    fun init(callback: ReadyCallback? = null) {
        showToast("UrbanHelper -> init ->  isFlow available: ${storageManagerCU.isFlowAvailable()}")
        // With the flow available, takeOff reports readiness through onAlreadyReady; otherwise
        // Airship is landed and onReady is called. A null callback is allowed on both paths.
        if (storageManagerCU.isFlowAvailable()) {
            takeOff(callback)
        } else {
            landWithCallback(callback)
        }
    }

    /**
     * This checks UAirship.isFlying() alone, unlike isUrbanFlying, which also accepts UAirship.isTakingOff().
     */
    val isAirshipFlying: Boolean
        @Synchronized get() = UAirship.isFlying()

    override fun onLocationChanged(location: Location) {
        // Locations that arrive while Airship is neither flying nor taking off are dropped, not
        // queued.
        if (!isUrbanFlying) {
            return
        }
        try {
            AirshipLocationManager.shared().recordLocation(location, null, 1)
        } catch (ex: IllegalStateException) {
            logError(ex)
        }

    }

    @Synchronized
    fun setNameUserId(nameUserId: String) {
        // This ignores isFlowAvailable(), so setting a named user starts Airship even where init
        // would land it.
        if (!isUrbanFlying) {
            takeOff(null)
        }
        showToast("UrbanHelper -> setNameUserId -> $nameUserId")
        // The id is stored before the second flying check, so it is kept even when Airship cannot
        // take it yet.
        storageManagerCU.saveNameUserId(nameUserId)
        if (isUrbanFlying) {
            try {
                UAirship.shared().namedUser.id = nameUserId
            } catch (ex: IllegalStateException) {
                logError(ex)
            }
        }
    }

    /**
     * True if either UAirship.isFlying() or UAirship.isTakingOff() holds. registerActionsAndListeners,
     * unRegister and updatePushNotification check isFlying() alone.
     */
    private val isUrbanFlying: Boolean
        @Synchronized get() = UAirship.isFlying() || UAirship.isTakingOff()

    /**
     * BACKGROUND mode runs this on a background thread when the post comes from the main thread,
     * and on the posting thread otherwise.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onMessageEvent(event: UrbanIndicatorMessage?) {
        // A null event, or one without a pushMessage, is ignored.
        val message = event?.pushMessage ?: return
        saveOfferFromPush(message)

    }

    private fun saveOfferFromPush(pushMessage: PushMessage) {
        // Example: an extra of "X" stores "X"; a missing or empty extra stores nothing, so an
        // offer saved earlier stays.
        val offer: String? = pushMessage.getExtra("offer.pre2kart", "").takeIf { it.isNotEmpty() }
        offer?.let {
            storageManagerCU.setOffer(offer)
        }
    }

    @Synchronized
    private fun registerActionsAndListeners(uAirship: UAirship) {
        // Checks isFlying() alone, so nothing is registered while Airship is still taking off.
        if (!UAirship.isFlying()) {
            showToast("UrbanHelper -> takeOff -> register -> Urban is not flying")
            return
        }

        showToast("UrbanHelper -> takeOff -> register -> is starting")


        // unRegister removes exactly these fourteen names, so the two lists have to change
        // together.
        uAirship.actionRegistry.apply {

            // Each push-facing name and its short alias map to an UrbanCustomAction that posts an
            // UrbanMessage under an "...Exec" name. The stock landing page, share and external URL
            // actions stay reachable under those Exec names, while message center and deep link
            // have no stock target here.
            registerAction(UrbanCustomAction("landingPageExec"), "landing_page_action")
            registerAction(UrbanCustomAction("landingPageExec"), "^p")
            registerAction(LandingPageAction(), "landingPageExec")

            registerAction(UrbanCustomAction("messageCenterExec"), "open_mc_action")
            registerAction(UrbanCustomAction("messageCenterExec"), "^mc")

            registerAction(UrbanCustomAction("shareExec"), "share_action")
            registerAction(UrbanCustomAction("shareExec"), "^s")
            registerAction(ShareAction(), "shareExec")

            registerAction(UrbanCustomAction("externalUrlExec"), "open_external_url_action")
            registerAction(UrbanCustomAction("externalUrlExec"), "^u")
            registerAction(OpenExternalUrlAction(), "externalUrlExec")

            registerAction(UrbanCustomAction("deepLinkExec"), "deep_link_action")
            registerAction(UrbanCustomAction("deepLinkExec"), "^d")

            registerAction(UrbanCustomAction("DCVM_Prepay"), "DCVM_Prepay")


        }
        // Every takeOff reapplies the stored push preference (the one the notification settings screen keeps).
        updatePushNotification(storageManagerCU.isNotificationsEnabled())

        // A new provider replaces the previous one on every registration and reads the same config
        // options Airship took off with.
        val notificationProvider = AirshipNotificationProvider(
            UAirship.getApplicationContext(),
            uAirship.airshipConfigOptions
        )
        uAirship.pushManager.setNotificationProvider(notificationProvider)

        // An earlier listener is removed and dropped before a new one is created, so the field
        // only holds the newest listener.
        inAppMessageListener?.let {
            showToast("UrbanHelper -> takeOff -> register -> InAppMessage -> inAppMessageListener is not null. Unregistering")
            com.urbanairship.automation.InAppAutomation.shared().inAppMessageManager.removeListener(it)
            inAppMessageListener = null
        }
        inAppMessageListener = object : com.urbanairship.iam.InAppMessageListener {
            override fun onMessageDisplayed(
                messageId: String,
                inAppMessage: InAppMessage
            ) {
                showDebugToast("UrbanHelper -> takeOff -> register -> InAppMessage -> onMessageDisplayed")
            }

            override fun onMessageFinished(
                messageId: String,
                inAppMessage: InAppMessage,
                resolutionInfo: ResolutionInfo
            ) {
                showDebugToast("UrbanHelper -> takeOff -> register -> InAppMessage -> onMessageFinished")
                showDebugToast("UrbanHelper -> takeOff -> register -> InAppMessage -> resolutionInfo.getType() = ${resolutionInfo.type}")

                // Only "button_click" and "message_click" post an InboxMessageEvent, and only when
                // the first message is unread. Any exception here is swallowed.
                if (resolutionInfo.type == "button_click" || resolutionInfo.type == "message_click") {
                    try {
                        showDebugToast("UrbanHelper -> takeOff -> register -> InAppMessage -> inAppMessage --> $inAppMessage")
                        // The inbox is read at click time and the id posted is the first entry's;
                        // the clicked in-app message is not matched against it.
                        val messages: List<com.urbanairship.messagecenter.Message> =
                            com.urbanairship.messagecenter.MessageCenter.shared()
                                .inbox.messages
                        if (messages.isNotEmpty()) {
                            if (messages.firstOrNull()?.isRead != true) {
                                eventBus.post(InboxMessageEvent(messages.firstOrNull()?.messageId))
                            }

                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }.also {
            com.urbanairship.automation.InAppAutomation.shared().inAppMessageManager.addListener(it)
            showToast("UrbanHelper -> takeOff -> register -> InAppMessage -> Created and registered inAppMessageListener")
        }
        showToast("UrbanHelper -> takeOff -> register -> started | isUrbanFlying $isUrbanFlying")
    }

    /**
     * With a callback and Airship already flying, this returns after onAlreadyReady. Without a
     * callback it always goes on to UAirship.takeOff.
     */
    @Synchronized
    private fun takeOff(callback: ReadyCallback?) {
        if (isUrbanFlying && callback != null) {
            showToast("UrbanHelper -> takeOff ->Urban is already flying")
            callback.onAlreadyReady()
            return
        }

        // Options are rebuilt on each call; setInProduction(true) makes Airship use the production
        // key and secret pair.
        val options: AirshipConfigOptions = AirshipConfigOptions.Builder()
            .setProductionAppKey("YOUR_PRODUCTION_APP_KEY")
            .setProductionAppSecret("YOUR_PRODUCTION_APP_SECRET")
            .setDevelopmentAppKey("YOUR_DEVELOPMENT_APP_KEY")
            .setDevelopmentAppSecret("YOUR_DEVELOPMENT_APP_SECRET")
            .setInProduction(true)
            .setDevelopmentLogLevel(2)
            .setAnalyticsEnabled(true)
            .build()

        // The block runs later, once Airship is ready; if Airship has landed by then, setup is
        // skipped and the callback is never called.
        UAirship.takeOff(application, options) { uAirship ->

            if (!isUrbanFlying) {
                return@takeOff
            }
            val context: Context = UAirship.getApplicationContext()
            // Creates channel "General", on which AirshipNotificationProvider builds every
            // notification; creating it again with the same id on a later takeOff does not
            // duplicate it.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val nm: NotificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channel =
                    NotificationChannel("General", "GeneralChannel", NotificationManager.IMPORTANCE_DEFAULT)
                nm.createNotificationChannel(channel)
            }

            showToast("UrbanHelper -> takeOff -> onAirshipReady -> ChannelId: " + uAirship.channel.id)

            // Actions, provider and push settings are in place before the listener and callback
            // hear of readiness, but the notification, push, channel and token listeners are
            // attached only after the callback returns.
            registerActionsAndListeners(uAirship)
            listener?.onChannelIdReceived()

            if (callback != null) {
                callback.onAlreadyReady()
            }
            val notificationHandler = NotificationHandler(context)
            uAirship.pushManager.setNotificationListener(notificationHandler)

            val pushReceiver = PushReceiver()
            uAirship.pushManager.addPushListener(pushReceiver)

            val urbanAirshipChannelListener = UrbanAirshipChannelListener()

            uAirship.channel.addChannelListener(urbanAirshipChannelListener)

            val tokenReceiver = TokenReceiver()
            uAirship.pushManager.addPushTokenListener(tokenReceiver)

            // Every ready block turns on all privacy-manager features.
            uAirship.privacyManager.enable(com.urbanairship.PrivacyManager.FEATURE_ALL)

        }
    }

    @Synchronized
    private fun unRegister() {
        // Checks isFlying() alone, so a call while Airship is still taking off does nothing.
        if (!UAirship.isFlying()) {
            showToast("UrbanHelper -> unRegister -> Urban is not flying. Do nothing.")
            return
        }
        try {
            showToast("UrbanHelper -> unRegister -> is starting")

            val airship =
                UAirship.shared()

            // Cancels every notification this app is showing, not only those Airship posted.
            NotificationManagerCompat.from(application)
                .cancelAll()

            airship.actionRegistry.unregisterAction("landing_page_action")
            airship.actionRegistry.unregisterAction("^p")
            airship.actionRegistry.unregisterAction("landingPageExec")

            airship.actionRegistry.unregisterAction("open_mc_action")
            airship.actionRegistry.unregisterAction("^mc")

            airship.actionRegistry.unregisterAction("share_action")
            airship.actionRegistry.unregisterAction("^s")
            airship.actionRegistry.unregisterAction("shareExec")

            airship.actionRegistry.unregisterAction("open_external_url_action")
            airship.actionRegistry.unregisterAction("^u")
            airship.actionRegistry.unregisterAction("externalUrlExec")

            airship.actionRegistry.unregisterAction("deep_link_action")
            airship.actionRegistry.unregisterAction("^d")

            airship.actionRegistry.unregisterAction("DCVM_Prepay")

            // Turns push, sound and vibration off without touching the stored preference, so the
            // next takeOff restores it.
            updatePushNotification(false)

            // The listener is removed from the manager but stays in the field until the next
            // registration replaces it.
            inAppMessageListener?.let {
                showToast("UrbanHelper -> unRegister -> InAppMessage -> inAppMessageListener is not null. Unregistering")
                com.urbanairship.automation.InAppAutomation.shared().inAppMessageManager.removeListener(it)
            } ?: showToast("UrbanHelper -> unRegister -> InAppMessage -> inAppMessageListener is null. Do nothing")

            showToast("UrbanHelper -> unRegister -> started")
            showToast("UrbanHelper -> unRegister -> started | isUrbanFlying $isUrbanFlying")


        } catch (e: IllegalStateException) {
            logError(e)
        }


    }

    @SuppressLint("RestrictedApi")
    @Synchronized
    private fun landWithCallback(callback: ReadyCallback?) {
        // UAirship.land is restricted API, hence the lint suppression; the callback then hears
        // onReady synchronously, right after landing.
        UAirship.land()
        callback?.onReady()
    }

    /**
     * The same flag goes to user notifications, sound and vibration. Nothing happens unless
     * UAirship.isFlying() holds.
     */
    @Synchronized
    fun updatePushNotification(isEnabled: Boolean) {
        if (!UAirship.isFlying()) {
            showToast("UrbanHelper -> updatePushNotification -> Urban is not flying. Do nothing.")
            return
        }
        try {
            val airship = UAirship.shared()
            // Nothing is saved here; registerActionsAndListeners rereads
            // storageManagerCU.isNotificationsEnabled() on each takeOff and overrides this value.
            airship.pushManager.setUserNotificationsEnabled(isEnabled)
            airship.pushManager.setSoundEnabled(isEnabled)
            airship.pushManager.setVibrateEnabled(isEnabled)
        } catch (ex: IllegalStateException) {
            logError(ex)
        }

    }

    /**
     * onAlreadyReady comes only from takeOff, whether Airship was already flying or just became
     * ready; onReady comes only from landWithCallback, after Airship has landed.
     */
    interface ReadyCallback {
        fun onReady()
        fun onAlreadyReady()
    }

    /**
     * Inner so it can post on the outer eventBus. Only situations 2, 3, 4 or 5 post an
     * UrbanMessage; every call returns an empty result.
     */
    private inner class UrbanCustomAction internal constructor(private val actionName: String) :
        com.urbanairship.actions.Action() {

        override fun perform(actionArguments: com.urbanairship.actions.ActionArguments): com.urbanairship.actions.ActionResult {
            showDebugToast("UrbanHelper -> UrbanCustomAction -> perform -> Action is UrbanCustomAction name = $actionName")

            if (actionArguments.situation == 2 || actionArguments.situation == 4 || actionArguments.situation == 5 || actionArguments.situation == 3
            ) {
                // Example: a push naming "^s" posts UrbanMessage("shareExec", arguments), carrying
                // the mapped name rather than the one the push used.
                eventBus.post(UrbanMessage(actionName, actionArguments))
            }
            return com.urbanairship.actions.ActionResult.newEmptyResult()
        }
    }

    /**
     * Read only in the takeOff ready block, so a listener set after that block has run misses
     * onChannelIdReceived.
     */
    private var listener: Listener? = null

    /** True once Airship is flying, so the actions a message names can run. */
    fun isReady(): Boolean = isUrbanFlying

    /** The screen told when Airship fails or its channel id becomes known. */
    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    interface Listener {
        fun onError()
        fun onChannelIdReceived()
    }
}

fun UrbanHelper.logError(ex: Exception) {
    // Logs under the runtime class's simple name, with the exception's message and stack trace.
    Log.e(this.javaClass.simpleName, ex.message, ex)
}

fun UrbanHelper.showToast(message: String) {
}
