/*
 * Builds an intent for ChatService whose string extra tells it to expand the chat head.
 */
package app.chat.upload

import android.content.Context
import android.content.Intent
import com.ixvoza.tobi.asyncChat.ChatService

class ChatHeadIntentFactory(private val context: Context) : IntentProvider {
    override fun createExpandIntent(): Intent {
        return Intent(context, ChatService::class.java).apply {
            putExtra("BUNDLE_TAG_CHAT_ACTION", "EXPAND_CHAT_HEAD")
        }
    }
}
