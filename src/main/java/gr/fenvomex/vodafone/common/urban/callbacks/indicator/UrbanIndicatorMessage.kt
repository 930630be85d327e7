package gr.fenvomex.vodafone.common.urban.callbacks.indicator

import com.urbanairship.push.PushMessage

/** Posted for every push received, so the unread indicator refreshes and offers in it are stored. */
class UrbanIndicatorMessage(val pushMessage: PushMessage?)
