package component

import app.di.ActivityHolder
import com.ixvoza.tobi.asyncChat.ChatService

/**
 * The chat service's object graph: inject hands the service its file exchange and network
 * configuration; the chat's activities get their view models from an activity component.
 */
interface ChatServiceComponent {
    fun inject(chatService: ChatService)

    fun activityComponent(activityHolder: ActivityHolder): ActivityComponent
}
