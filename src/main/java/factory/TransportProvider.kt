package factory

import android.content.Context
import com.ixvoza.tobi.asyncChat.ChatService

/**
 * The context the chat's transports are made with: the running chat service's application.
 */
object TransportProvider {
    val context: Context
        get() = ChatService.appInstance.applicationContext
}
