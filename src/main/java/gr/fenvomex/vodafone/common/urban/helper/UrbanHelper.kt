/*
 * Wraps the Airship SDK for the app. init starts or stops it based on a stored availability flag.
 * Once the SDK reports ready, register creates the notification channel, maps push action names
 * onto UrbanCustomAction, applies the stored notification preference, and installs a notification
 * factory and an in-app message listener. Actions and in-app clicks are not handled here; they are
 * posted as sticky EventBus events for other components. Most public methods first check
 * isUrbanFlying or UAirship.isFlying and do nothing while the SDK is down. The class also stores
 * an offer extra from UrbanIndicatorMessage events and, as a LocationListener, forwards fixes to
 * Airship analytics.
 */
package gr.fenvomex.vodafone.common.urban.helper

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.os.Build
import android.os.Handler
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.obredor.storage.cu.ProfileStorageManagerCU
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UAirship
import com.urbanairship.actions.Action
import com.urbanairship.actions.ActionArguments
import com.urbanairship.actions.ActionResult
import com.urbanairship.actions.LandingPageAction
import com.urbanairship.actions.OpenExternalUrlAction
import com.urbanairship.actions.ShareAction
import com.urbanairship.iam.InAppMessage
import com.urbanairship.iam.InAppMessageListener
import com.urbanairship.iam.ResolutionInfo
import com.urbanairship.location.LocationListener
import com.urbanairship.location.LocationRequestOptions
import com.urbanairship.push.PushMessage
import com.urbanairship.richpush.RichPushInbox
import urban.UrbanMessage
import gr.fenvomex.vodafone.common.urban.callbacks.indicator.UrbanIndicatorMessage
import inbox.InboxMessageEvent
import gr.fenvomex.vodafone.common.urban.notification.UrbanNotificationHandler
import gr.fenvomex.vodafone.extensions.log
import gr.fenvomex.vodafone.extensions.logE
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers itself on the EventBus in its initializer, so it receives UrbanIndicatorMessage events
 * from construction on, even if init is never called. The storage manager supplies the
 * availability flag and notification preference, and it receives the named user id and offer.
 */
@Singleton
class UrbanHelper @Inject constructor(private val application: Application,
                                      private val eventBus: EventBus,
                                      private val storageManagerCU: ProfileStorageManagerCU)
    : LocationListener {

    /**
     * Notified by init after the SDK lands, and after a takeoff completes or is found already
     * under way.
     */
    interface UrbanCallback {
        fun onUrbanLand()
        fun onUrbanTakeOff()
    }

    /**
     * Kept so register can detach the previous listener before attaching a new one, and so
     * unRegister can detach it.
     */
    private var inAppMessageListener: InAppMessageListener? = null

    /**
     * Bound to several Airship action names, perform does no work itself. It only posts a sticky
     * UrbanMessage carrying its own name and the raw arguments, so a subscriber decides what to
     * do. Because the post is sticky, a subscriber that registers after the action fired still
     * receives the latest one.
     */
    private inner class UrbanCustomAction(private val name: String) : Action() {

        public override fun perform(actionArguments: ActionArguments): ActionResult {
            log("UrbanHelper -> UrbanCustomAction -> perform -> Action is UrbanCustomAction name = " + name)
            // Only these invocation situations are forwarded to the app
            if (actionArguments.situation == 2
                    || actionArguments.situation == 4
                    || actionArguments.situation == 5
                    || actionArguments.situation == 3) {
                eventBus.postSticky(UrbanMessage(this.name, actionArguments))
            }
            // The result is empty in every case, whether or not a message was posted.
            return ActionResult.newEmptyResult()

        }
    }
    init {
        log("Initializing Urban Airship")
        eventBus.register(this)
    }

    /**
     * A true urbanAvailable flag starts the SDK (or reports it already running) and a false flag
     * lands it. With the default null callback, init() just starts or stops the SDK without
     * notifying anyone.
     */
    @Synchronized fun init(urbanCallback: UrbanCallback? = null) {

        log("UrbanHelper -> init ->  isFlow available: " + storageManagerCU.urbanAvailable)
        if (storageManagerCU.urbanAvailable) {
            this.takeOff(urbanCallback)
        } else {
            this.urbanLand(urbanCallback)
        }

    }


    /**
     * This is true only after takeoff has completed, unlike isUrbanFlying, which is also true
     * while takeoff is pending.
     */
    @Synchronized
    fun isFlying(): Boolean {

        return UAirship.isFlying()
    }


    /**
     * Most methods use this as their guard, so they also act while a takeoff is still pending, not
     * only once it is done.
     */
    @Synchronized private fun isUrbanFlying(): Boolean {

        return UAirship.isFlying() || UAirship.isTakingOff()
    }


    /**
     * The SDK is landed in both branches; a given callback is notified after land returns.
     */
    @Synchronized private fun urbanLand(urbanCallback: UrbanCallback?) {
        if (urbanCallback != null) {
            UAirship.land()
            urbanCallback.onUrbanLand()
        } else {
            UAirship.land()
        }

    }


    /**
     * If the SDK is flying or taking off and a callback is given, this only notifies and returns,
     * so a repeated init does not configure the SDK again. Otherwise it builds the config and
     * calls UAirship.takeOff, and the rest of setup happens later in onAirshipReady.
     */
    @Synchronized private fun takeOff(urbanCallback: UrbanCallback?) {
        if (isUrbanFlying()) {
            if (urbanCallback != null) {
                log("UrbanHelper -> takeOff ->Urban is already flying")
                urbanCallback.onUrbanTakeOff()
                return
            }
        }

        // Production mode is on, so the production key and secret are the ones used; the verbose
        // log level applies only in development mode.
        val options = AirshipConfigOptions.Builder()
                .setDevelopmentAppKey("YOUR_DEVELOPMENT_APP_KEY")
                .setDevelopmentAppSecret("YOUR_DEVELOPMENT_APP_SECRET")
                .setProductionAppKey("YOUR_PRODUCTION_APP_KEY")
                .setProductionAppSecret("YOUR_PRODUCTION_APP_SECRET")
                .setInProduction(true)
                .setFcmSenderId("YOUR_FCM_SENDER_ID")
                .setDevelopmentLogLevel(Log.VERBOSE)
                .build()

        // This runs once takeoff completes. The landing check inside skips all setup if init
        // landed the SDK between takeOff and readiness.
        UAirship.takeOff(application, options, (object : UAirship.OnReadyCallback {
            override fun onAirshipReady(airship: UAirship) {

                // Nothing to set up if Urban has landed in the meantime.
                if(!this@UrbanHelper.isUrbanFlying()){
                    return
                }

                // Notification channels exist only from Android O. Calling
                // createNotificationChannel again with the existing "General" id does not add a
                // second channel, so repeating this on each takeoff does no harm.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val manager = UAirship.getApplicationContext()
                            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val name = "GeneralChannel"
                    val importance = NotificationManager.IMPORTANCE_DEFAULT
                    val mChannel = NotificationChannel("General", name, importance)
                    manager.createNotificationChannel(mChannel)
                }


                // The channel id is read only for the log line.
                val pushManager = airship.pushManager
                val channelId = pushManager.channelId
                log("UrbanHelper -> takeOff -> onAirshipReady -> ChannelId: $channelId")
                // register runs before onUrbanTakeOff, so the callback already sees the actions
                // and listeners in place.
                register(airship)
                if (urbanCallback != null) {
                    urbanCallback.onUrbanTakeOff()
                }
            }
        }))
    }


    /**
     * The guard is isFlying rather than isUrbanFlying. Here takeoff has completed, so only a
     * landed SDK makes this return without installing anything.
     */
    @Synchronized private fun register(uAirship: UAirship) {

        if (!UAirship.isFlying()) {
            log("UrbanHelper -> takeOff -> register -> Urban is not flying")
            return
        }

        log("UrbanHelper -> takeOff -> register -> is starting")
        // Each alias posts an UrbanMessage named after its "Exec" action instead of acting
        // itself. landingPageExec, shareExec and externalUrlExec are also registered to the stock
        // actions, so a subscriber can run those by that name.
        uAirship.actionRegistry.registerAction(UrbanCustomAction("landingPageExec"), "landing_page_action")
        uAirship.actionRegistry.registerAction(UrbanCustomAction("landingPageExec"), "^p")

        uAirship.actionRegistry.registerAction(LandingPageAction(), "landingPageExec")

        // messageCenterExec and deepLinkExec have no stock action registered under those names, so
        // these aliases only reach subscribers.
        uAirship.actionRegistry.registerAction(UrbanCustomAction("messageCenterExec"), "open_mc_action")
        uAirship.actionRegistry.registerAction(UrbanCustomAction("messageCenterExec"), "^mc")

        uAirship.actionRegistry.registerAction(UrbanCustomAction("shareExec"), "share_action")
        uAirship.actionRegistry.registerAction(UrbanCustomAction("shareExec"), "^s")

        uAirship.actionRegistry.registerAction(ShareAction(), "shareExec")

        uAirship.actionRegistry.registerAction(UrbanCustomAction("externalUrlExec"), "open_external_url_action")
        uAirship.actionRegistry.registerAction(UrbanCustomAction("externalUrlExec"), "^u")

        uAirship.actionRegistry.registerAction(OpenExternalUrlAction(), "externalUrlExec")

        uAirship.actionRegistry.registerAction(UrbanCustomAction("deepLinkExec"), "deep_link_action")
        uAirship.actionRegistry.registerAction(UrbanCustomAction("deepLinkExec"), "^d")


        // Registered under its own name, so an action named DCVM_Prepay posts an UrbanMessage
        // named DCVM_Prepay.
        uAirship.actionRegistry.registerAction(UrbanCustomAction("DCVM_Prepay"), "DCVM_Prepay")

        // The stored preference is applied here because updatePushNotification is ignored until
        // the SDK is flying, which holds at this point.
        updatePushNotification(storageManagerCU.areNotificationsEnabled())


        val pushManager = uAirship.pushManager
        // Incoming pushes are built into notifications by UrbanNotificationHandler instead of
        // Airship's default factory.
        pushManager.notificationFactory = UrbanNotificationHandler(UAirship.getApplicationContext())


        // Detaching the listener left by an earlier register keeps exactly one listener attached
        // after a land and a new takeoff.
        if (inAppMessageListener != null) {
            log("UrbanHelper -> takeOff -> register -> InAppMessage -> inAppMessageListener is not null. Unregistering")
            uAirship.inAppMessagingManager.removeListener(inAppMessageListener!!)
            inAppMessageListener = null
        }

        inAppMessageListener = object : InAppMessageListener {
            override fun onMessageDisplayed(messageId: String, inAppMessage: InAppMessage) {
                log("UrbanHelper -> takeOff -> register -> InAppMessage -> onMessageDisplayed")
            }

            // Only a button_click or message_click resolution acts. Then, if the first inbox
            // message exists and is unread, its id is posted as a sticky InboxMessageEvent. Other
            // resolution types, an empty inbox or a read first message post nothing, and any
            // exception is swallowed.
            override fun onMessageFinished(messageId: String, inAppMessage: InAppMessage, resolutionInfo: ResolutionInfo) {
                log("UrbanHelper -> takeOff -> register -> InAppMessage -> onMessageFinished")
                log("UrbanHelper -> takeOff -> register -> InAppMessage -> resolutionInfo.getType() = " + resolutionInfo.type)
                if (resolutionInfo.type == "button_click" || resolutionInfo.type == "message_click") {
                    try {
                        log("UrbanHelper -> takeOff -> register -> InAppMessage -> inAppMessage --> $inAppMessage")
                        val airship = UAirship.shared()

                        if (airship.inbox != null
                                && !airship.inbox.messages.isEmpty()
                                && !airship.inbox.messages[0].isRead) {
                            eventBus.postSticky(InboxMessageEvent(airship.inbox.messages[0].messageId))
                        }
                    } catch (ignored: Exception) {
                    }

                }
            }
        }

        uAirship.inAppMessagingManager.addListener(inAppMessageListener!!)

        log("UrbanHelper -> takeOff -> register -> InAppMessage -> Created and registered inAppMessageListener")
        log("UrbanHelper -> takeOff -> register -> started")
        log("UrbanHelper -> takeOff -> register -> started | isUrbanFlying ${isUrbanFlying()}")
    }


    /**
     * Reverses register but leaves the SDK flying. It cancels shown notifications, removes all
     * fourteen action names registered there, turns notifications, sound and vibration off, and
     * detaches the in-app listener. It does nothing if the SDK has not finished takeoff.
     */
    @Synchronized private fun unRegister() {
        if (!UAirship.isFlying()) {
            log("UrbanHelper -> unRegister -> Urban is not flying. Do nothing.")
            return
        }

        try {
            log("UrbanHelper -> unRegister -> is starting")
            val airship = UAirship.shared()

            // This cancels every notification the app has posted, not only those from Airship.
            NotificationManagerCompat.from(application).cancelAll()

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


            // Only Airship's state is switched off. The stored preference in storageManagerCU is
            // unchanged, so the next register restores it.
            updatePushNotification(false)

            if (inAppMessageListener != null) {
                log("UrbanHelper -> unRegister -> InAppMessage -> inAppMessageListener is not null. Unregistering")
                airship.inAppMessagingManager.removeListener(inAppMessageListener!!)
            } else {
                log("UrbanHelper -> unRegister -> InAppMessage -> inAppMessageListener is null. Do nothing")
            }


            log("UrbanHelper -> unRegister -> started")
            log("UrbanHelper -> unRegister -> started | isUrbanFlying ${isUrbanFlying()}")
        } catch (e: IllegalStateException) {
            // An IllegalStateException from any step is logged, and the steps after it are
            // skipped.
            logE(e)
        }

    }

    /** Refreshes the inbox messages. */
    fun fetchMessages() {
        // There is no flying guard here; if shared() or the fetch throws, the error is only
        // logged.
        try {
            val airship = UAirship.shared()
            airship.inbox.fetchMessages()
        } catch (e: Exception) {
            Log.e("UrbanInboxFragment", e.message, e)
        }

    }


    /**
     * User notifications, sound and vibration are set together to the same flag. A call made
     * before takeoff completes is dropped, and register later reapplies the stored value.
     */
    @Synchronized fun updatePushNotification(isEnabled: Boolean) {
        if (!UAirship.isFlying()) {
            log("UrbanHelper -> updatePushNotification -> Urban is not flying. Do nothing.")
            return
        }

        try {
            val airship = UAirship.shared()
            airship.pushManager.setUserNotificationsEnabled(isEnabled)
            airship.pushManager.setSoundEnabled(isEnabled)
            airship.pushManager.setVibrateEnabled(isEnabled)
        } catch (e: IllegalStateException) {
            logE(e)
        }

    }


    /**
     * Null arguments give null. A value of "auto", in any case, is replaced by the rich push id of
     * the attached PushMessage, else by the RICH_PUSH_ID_METADATA entry, else by null. Any other
     * string is returned unchanged. Example: "auto" with a push whose rich id is abc returns abc;
     * "xyz" returns xyz.
     */
    @Synchronized fun getMessageIdFromArguments(arguments: ActionArguments?): String? {
        if (arguments == null) {
            return null
        }

        var messageId = arguments.value.string
        if ("auto".equals(messageId!!, ignoreCase = true)) {
            val pushMessage = arguments.metadata.getParcelable("com.urbanairship.PUSH_MESSAGE") as PushMessage?
            if (pushMessage != null && pushMessage.richPushMessageId != null) {
                messageId = pushMessage.richPushMessageId
            } else if (arguments.metadata.containsKey("com.urbanairship.RICH_PUSH_ID_METADATA")) {
                messageId = arguments.metadata.getString("com.urbanairship.RICH_PUSH_ID_METADATA")
            } else {
                messageId = null
            }

        }

        return messageId
    }


    /**
     * Enables updates, allows background location and adds this object as listener so
     * onLocationChanged receives fixes. It then sets the request options: a minimum distance of
     * 5000 and at least 30 minutes between updates.
     */
    @Synchronized fun enableLocationServices() {
        if (!isUrbanFlying()) {
            return
        }

        val options = LocationRequestOptions.Builder()
                .setPriority(2)
                .setMinDistance(5000f)
                .setMinTime(30, TimeUnit.MINUTES)
                .create()

        try {
            val airship = UAirship.shared()
            airship.locationManager.setLocationUpdatesEnabled(true)
            airship.locationManager.isBackgroundLocationAllowed = true
            airship.locationManager.addLocationListener(this)
            airship.locationManager.locationRequestOptions = options
        } catch (e: IllegalStateException) {
            logE(e)
        }

    }


    /**
     * Starts the SDK without a callback if it is down. The id is stored locally before Airship is
     * touched, so it is kept even when the SDK cannot take it. It is then set as Airship's named
     * user if the SDK is flying or taking off.
     */
    @Synchronized fun setNameUserId(nameUserId: String) {
        if (!isUrbanFlying()) {
            this.takeOff(null)
        }

        log("UrbanHelper -> setNameUserId -> $nameUserId")

        storageManagerCU.userNamedUserId = nameUserId

        if (isUrbanFlying()) {
            try {
                val airship = UAirship.shared()
                airship.namedUser.id = nameUserId
            } catch (e: IllegalStateException) {
                logE(e)
            }
        }


    }

    /**
     * Clears the named user, then runs unRegister 500 ms later on the calling thread's Looper,
     * which that thread must have. When the SDK is down nothing happens, and the stored
     * userNamedUserId is never cleared.
     */
    @Synchronized fun clearNameUserId() {
        log("UrbanHelper -> clearNameUserId")

        if (!isUrbanFlying()) {
            return
        }

        try {
            val airship = UAirship.shared()
            airship.namedUser.id = null
        } catch (e: IllegalStateException) {
            logE(e)
        }

        Handler().postDelayed({ unRegister() }, 500)
    }


    /**
     * Returns 0 both when the SDK is down and when any exception occurs, the same value an empty
     * inbox gives.
     */
    fun getNumberOfUnreadMessages(): Int {
        var noOfUnreadMessages = 0
        try {
            if (isUrbanFlying()) {
                val airship = UAirship.shared()
                noOfUnreadMessages = airship.inbox.unreadCount
            }
        } catch (ignore: Exception) {
        }

        return noOfUnreadMessages
    }


    /**
     * A listener passed while the SDK is down is dropped, not kept to be added later.
     */
    fun addInboxMessageListener(listener: RichPushInbox.Listener) {
        if (!isUrbanFlying()) {
            return
        }

        try {
            val airship = UAirship.shared()
            airship.inbox.addListener(listener)
        } catch (e: IllegalStateException) {
            logE(e)
        }

    }


    /**
     * Removal is skipped while the SDK is neither flying nor taking off.
     */
    fun removeInboxMessageListener(listener: RichPushInbox.Listener) {
        if (!isUrbanFlying()) {
            return
        }

        try {
            val airship = UAirship.shared()
            airship.inbox.removeListener(listener)
        } catch (e: IllegalStateException) {
            logE(e)
        }

    }


    /**
     * Runs on a background thread chosen by EventBus. Null events and events without a push
     * message are ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND) fun onMessageEvent(updateIndicatorMessage: UrbanIndicatorMessage?) {
        if (updateIndicatorMessage == null || updateIndicatorMessage.pushMessage == null) {
            return
        }

        handlePre2CartOffer(updateIndicatorMessage.pushMessage)
    }


    /**
     * Only a present offer.pre2kart extra overwrites p2COffer, so a push without it leaves the
     * earlier offer stored.
     */
    private fun handlePre2CartOffer(pushMessage: PushMessage){
        val pre2CartOffer = pushMessage.getExtra("offer.pre2kart", null)
        pre2CartOffer?.let { storageManagerCU.p2COffer = it }
    }


    /**
     * Called by Airship's location manager after enableLocationServices added this object. Each
     * fix is recorded in Airship analytics while the SDK is up.
     */
    override fun onLocationChanged(location: Location) {
        if (!isUrbanFlying()) {
            return
        }

        try {
            val airship = UAirship.shared()
            airship.analytics.recordLocation(location)
        } catch (e: IllegalStateException) {
            logE(e)
        }

    }
}

/**
 * Extended log functions to use from outside activity, fragment and view model. For example when the log will occur from an helper, util class etc.
 */
fun UrbanHelper.log(message: String) {
}

/**
 * Uses the receiver's simple class name as the log tag.
 */
fun UrbanHelper.logE(ex: Exception) {
    Log.e(javaClass.simpleName, ex.message, ex)
}
