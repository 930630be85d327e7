package app.push

import action.UrbanActionEvent
import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.os.Build
import android.os.Handler
import android.util.Log
import androidx.core.app.NotificationManagerCompat as m1_2
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UAirship
import com.urbanairship.actions.OpenExternalUrlAction
import com.urbanairship.actions.ShareAction
import com.urbanairship.iam.actions.LandingPageAction
import com.urbanairship.location.AirshipLocationManager
import com.urbanairship.push.PushMessage
import app.extensions.logError
import extensions.showDebugToast
import app.extensions.showToast
import com.urbanairship.iam.ResolutionInfo as c0_2
import com.urbanairship.iam.InAppMessage as l_2
import inbox.MessageOpenEvent
import org.greenrobot.eventbus.ThreadMode
import push.PushMessageEvent
import org.greenrobot.eventbus.EventBus as c_2
import org.greenrobot.eventbus.Subscribe as m_2
import app.settings.ProfileStorageManager

/**
 * Most public entry points check the flying state first and catch IllegalStateException, logging
 * it instead of letting Airship calls propagate.
 */
class UrbanHelper(
    private val application: Application,
    private val eventBus: c_2,
    private val storageManagerCU: ProfileStorageManager
) : com.urbanairship.location.LocationListener {

    private var inAppMessageListener: com.urbanairship.iam.InAppMessageListener? = null

    init {
        showToast("Initializing Urban Airship")
        eventBus.register(this)
    }

    fun addMessageCenterListener(listener: com.urbanairship.messagecenter.e_2) {
        if (!isUrbanFlying) {
            return
        }
        try {
            com.urbanairship.messagecenter.g_2.l().h().c(listener)
        } catch (ex: IllegalStateException) {
            logError(ex)
        }

    }

    /**
     * The stored name id is handled before unRegister, which runs 500 ms later. Handler() binds to
     * the calling thread's Looper, so the caller must have one.
     */
    @Synchronized
    fun clearNameUserId() {
        showToast("UrbanHelper -> clearNameUserId")
        if (!isUrbanFlying) {
            return
        }
        try {
            UAirship.P().p().T()
        } catch (ex: IllegalStateException) {
            logError(ex)
        }

        Handler().postDelayed({ unRegister() }, 500)
    }

    /**
     * Any exception yields null rather than propagating.
     */
    @Synchronized
    fun getChannelId(): String? {
        return try {
            UAirship.P().m().B()
        } catch (e: Exception) {
            null
        }

    }

    /**
     * Null arguments give null. For "auto" in any case, the id from the PushMessage in the
     * metadata wins, then the RICH_PUSH_ID_METADATA string; with neither, the result is null, not
     * "auto".
     */
    @Synchronized
    fun getMessageId(arguments: com.urbanairship.actions.ActionArguments?): String? {
        var messageId: String? = null
        if (arguments == null) {
            return null
        }
        var value: String? = arguments.c().d()
        // "auto" stands for the message id carried by the push that triggered the action
        if ("auto".equals(value, ignoreCase = true)) {
            val pushMessage: PushMessage? = arguments.a().getParcelable("com.urbanairship.PUSH_MESSAGE")
            if (pushMessage != null && pushMessage.y() != null) {
                messageId = pushMessage.y()
            } else if (arguments.a().containsKey("com.urbanairship.RICH_PUSH_ID_METADATA")) {
                messageId = arguments.a().getString("com.urbanairship.RICH_PUSH_ID_METADATA")
            }
            // Replaces "auto" even when messageId stayed null.
            value = messageId
        }
        return value
    }

    /**
     * Returns 0 when Airship is not flying or the lookup throws.
     */
    fun getUnreadCount(): Int {
        var unreadCount = 0
        try {
            if (isUrbanFlying) {
                unreadCount = com.urbanairship.messagecenter.g_2.l().h().o()
            }
        } catch (ignore: Exception) {
        }

        return unreadCount
    }

    /**
     * isFlowAvailable picks the path. True takes off and the callback gets onAlreadyReady; false
     * lands and the callback gets onReady.
     */
    @Synchronized
    fun init(callback: ReadyCallback? = null) {
        showToast("UrbanHelper -> init ->  isFlow available: ${storageManagerCU.isFlowAvailable()}")
        if (storageManagerCU.isFlowAvailable()) {
            takeOff(callback)
        } else {
            landWithCallback(callback)
        }
    }

    /**
     * This checks UAirship.H() alone, unlike isUrbanFlying, which also accepts UAirship.J().
     */
    val isAirshipFlying: Boolean
        @Synchronized get() = UAirship.H()

    override fun onLocationChanged(location: Location) {
        if (!isUrbanFlying) {
            return
        }
        try {
            AirshipLocationManager.shared().recordLocation(location, null, 1)
        } catch (ex: IllegalStateException) {
            logError(ex)
        }

    }

    /**
     * The id is always saved to storage. It reaches Airship only if isUrbanFlying holds after
     * takeOff returns.
     */
    @Synchronized
    fun setNameUserId(nameUserId: String) {
        if (!isUrbanFlying) {
            takeOff(null)
        }
        showToast("UrbanHelper -> setNameUserId -> $nameUserId")
        storageManagerCU.saveNameUserId(nameUserId)
        if (isUrbanFlying) {
            try {
                UAirship.P().p().I(nameUserId)
            } catch (ex: IllegalStateException) {
                logError(ex)
            }
        }
    }

    /**
     * True if either UAirship.H() or UAirship.J() holds. registerActionsAndListeners, unRegister
     * and updatePushNotification check H() alone.
     */
    private val isUrbanFlying: Boolean
        @Synchronized get() = UAirship.H() || UAirship.J()

    /**
     * ThreadMode.BACKGROUND keeps the storage write off the main thread.
     */
    @m_2(threadMode = ThreadMode.BACKGROUND)
    fun onMessageEvent(event: PushMessageEvent?) {
        val message = event?.getMessage() ?: return
        saveOfferFromPush(message)

    }

    private fun saveOfferFromPush(pushMessage: PushMessage) {
        // An empty result counts as absent, so only a non-empty value reaches setOffer.
        val offer: String? = pushMessage.j("offer.pre2kart", "").takeIf { it.isNotEmpty() }
        offer?.let {
            storageManagerCU.setOffer(offer)
        }
    }

    @Synchronized
    private fun registerActionsAndListeners(uAirship: UAirship) {
        if (!UAirship.H()) {
            showToast("UrbanHelper -> takeOff -> register -> Urban is not flying")
            return
        }

        showToast("UrbanHelper -> takeOff -> register -> is starting")


        // Each long and short name maps to an UrbanCustomAction that posts to eventBus; the
        // "*Exec" names hold the library actions. unRegister names the same strings, so keep both
        // lists in step.
        uAirship.e().apply {

            b(UrbanCustomAction("landingPageExec"), "landing_page_action")
            b(UrbanCustomAction("landingPageExec"), "^p")
            b(LandingPageAction(), "landingPageExec")

            b(UrbanCustomAction("messageCenterExec"), "open_mc_action")
            b(UrbanCustomAction("messageCenterExec"), "^mc")

            b(UrbanCustomAction("shareExec"), "share_action")
            b(UrbanCustomAction("shareExec"), "^s")
            b(ShareAction(), "shareExec")

            b(UrbanCustomAction("externalUrlExec"), "open_external_url_action")
            b(UrbanCustomAction("externalUrlExec"), "^u")
            b(OpenExternalUrlAction(), "externalUrlExec")

            b(UrbanCustomAction("deepLinkExec"), "deep_link_action")
            b(UrbanCustomAction("deepLinkExec"), "^d")

            b(UrbanCustomAction("DCVM_Prepay"), "DCVM_Prepay")


        }
        // Every takeOff reapplies the stored push preference.
        updatePushNotification(storageManagerCU.isPushEnabled())

        val notificationProvider = AirshipNotificationProvider(
            UAirship.k(),
            uAirship.f()
        )
        uAirship.B().d0(notificationProvider)

        // An earlier listener is handed to H and dropped before a new one is created, so the field
        // only holds the newest listener.
        inAppMessageListener?.let {
            showToast("UrbanHelper -> takeOff -> register -> InAppMessage -> inAppMessageListener is not null. Unregistering")
            pk.o_2.X().C().H(it)
            inAppMessageListener = null
        }
        inAppMessageListener = object : com.urbanairship.iam.InAppMessageListener {
            override fun a(
                messageId: String,
                inAppMessage: l_2
            ) {
                showDebugToast("UrbanHelper -> takeOff -> register -> InAppMessage -> onMessageDisplayed")
            }

            override fun b(
                messageId: String,
                inAppMessage: l_2,
                resolutionInfo: c0_2
            ) {
                showDebugToast("UrbanHelper -> takeOff -> register -> InAppMessage -> onMessageFinished")
                showDebugToast("UrbanHelper -> takeOff -> register -> InAppMessage -> resolutionInfo.getType() = ${resolutionInfo.f()}")

                // Only "button_click" and "message_click" post a MessageOpenEvent, and only when
                // the first message's u() is not true. Any exception here is swallowed.
                if (resolutionInfo.f() == "button_click" || resolutionInfo.f() == "message_click") {
                    try {
                        showDebugToast("UrbanHelper -> takeOff -> register -> InAppMessage -> inAppMessage --> $inAppMessage")
                        val messages: List<com.urbanairship.messagecenter.f_2> =
                            com.urbanairship.messagecenter.g_2.l()
                                .h().m()
                        if (messages.isNotEmpty()) {
                            if (messages.firstOrNull()?.u() != true) {
                                eventBus.post(MessageOpenEvent(messages.firstOrNull()?.n()))
                            }

                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }.also {
            pk.o_2.X().C().k(it)
            showToast("UrbanHelper -> takeOff -> register -> InAppMessage -> Created and registered inAppMessageListener")
        }
        showToast("UrbanHelper -> takeOff -> register -> started | isUrbanFlying $isUrbanFlying")
    }

    /**
     * With a callback and Airship already flying, this returns after onAlreadyReady. Without a
     * callback it always goes on to UAirship.Q.
     */
    @Synchronized
    private fun takeOff(callback: ReadyCallback?) {
        if (isUrbanFlying && callback != null) {
            showToast("UrbanHelper -> takeOff ->Urban is already flying")
            callback.onAlreadyReady()
            return
        }

        val options: AirshipConfigOptions = AirshipConfigOptions.b_2()
            .e0("YOUR_PRODUCTION_APP_KEY")
            .f0("YOUR_PRODUCTION_APP_SECRET")
            .r0("YOUR_DEVELOPMENT_APP_KEY")
            .s0("YOUR_DEVELOPMENT_APP_SECRET")
            .l0(true)
            .g0(2)
            .x0(true)
            .N()

        UAirship.Q(application, options) { uAirship ->

            if (!isUrbanFlying) {
                return@Q
            }
            val context: Context = UAirship.k()
            // NotificationChannel exists only from API 26. The "General" id must match the one
            // used in AirshipNotificationProvider.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val nm: NotificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channel =
                    NotificationChannel("General", "GeneralChannel", NotificationManager.IMPORTANCE_DEFAULT)
                nm.createNotificationChannel(channel)
            }

            showToast("UrbanHelper -> takeOff -> onAirshipReady -> ChannelId: " + uAirship.m().B())

            // Actions and listeners are registered before the callback fires, so callers can rely
            // on them in onAlreadyReady.
            registerActionsAndListeners(uAirship)

            if (callback != null) {
                callback.onAlreadyReady()
            }
            val notificationHandler = NotificationHandler(context)
            uAirship.B().c0(notificationHandler)

            val pushReceiver = PushReceiver()
            uAirship.B().r(pushReceiver)

            val urbanAirshipChannelListener = UrbanAirshipChannelListener()

            uAirship.m().r(urbanAirshipChannelListener)

            val tokenReceiver = TokenReceiver()
            uAirship.B().s(tokenReceiver)

            uAirship.A().k(255)

        }
    }

    @Synchronized
    private fun unRegister() {
        if (!UAirship.H()) {
            showToast("UrbanHelper -> unRegister -> Urban is not flying. Do nothing.")
            return
        }
        try {
            showToast("UrbanHelper -> unRegister -> is starting")

            val airship =
                UAirship.P()

            m1_2.from(application)
                .c()

            airship.e().f("landing_page_action")
            airship.e().f("^p")
            airship.e().f("landingPageExec")

            airship.e().f("open_mc_action")
            airship.e().f("^mc")

            airship.e().f("share_action")
            airship.e().f("^s")
            airship.e().f("shareExec")

            airship.e().f("open_external_url_action")
            airship.e().f("^u")
            airship.e().f("externalUrlExec")

            airship.e().f("deep_link_action")
            airship.e().f("^d")

            airship.e().f("DCVM_Prepay")

            updatePushNotification(false)

            inAppMessageListener?.let {
                showToast("UrbanHelper -> unRegister -> InAppMessage -> inAppMessageListener is not null. Unregistering")
                pk.o_2.X().C().H(it)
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
        UAirship.K()
        callback?.onReady()
    }

    /**
     * The same flag goes to f0, e0 and g0. Nothing happens unless UAirship.H() holds.
     */
    @Synchronized
    fun updatePushNotification(isEnabled: Boolean) {
        if (!UAirship.H()) {
            showToast("UrbanHelper -> updatePushNotification -> Urban is not flying. Do nothing.")
            return
        }
        try {
            val airship = UAirship.P()
            airship.B().f0(isEnabled)
            airship.B().e0(isEnabled)
            airship.B().g0(isEnabled)
        } catch (ex: IllegalStateException) {
            logError(ex)
        }

    }

    interface ReadyCallback {
        fun onReady()
        fun onAlreadyReady()
    }

    /**
     * Inner so it can post on the outer eventBus. Only b() values 2, 3, 4 or 5 post an
     * UrbanActionEvent; every call returns d_2.d().
     */
    private inner class UrbanCustomAction internal constructor(private val actionName: String) :
        com.urbanairship.actions.a_2() {

        override fun d(actionArguments: com.urbanairship.actions.ActionArguments): com.urbanairship.actions.d_2 {
            showDebugToast("UrbanHelper -> UrbanCustomAction -> perform -> Action is UrbanCustomAction name = $actionName")

            if (actionArguments.b() == 2 || actionArguments.b() == 4 || actionArguments.b() == 5 || actionArguments.b() == 3
            ) {
                eventBus.post(UrbanActionEvent(actionName, actionArguments))
            }
            return com.urbanairship.actions.d_2.d()
        }
    }
}

fun UrbanHelper.logError(ex: Exception) {
    Log.e(this.javaClass.simpleName, ex.message, ex)
}

fun UrbanHelper.showToast(message: String) {
}
