package gr.fenvomex.vodafone.common.urban.notification

import android.content.Context
import com.urbanairship.push.notifications.NotificationFactory

/** The notification factory UrbanHelper hands to Airship's push manager. */
class UrbanNotificationHandler(context: Context) : NotificationFactory(context)
