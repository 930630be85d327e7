/*
 * Hand-wired ChatServiceComponent built through builder(); build() throws IllegalStateException if
 * no ChatServiceModule was set. inject gives the service a network configuration and a file
 * exchange made from that same configuration. Each activity component returns a factory that maps
 * WebViewModel to a provider that asks the module for a new one on each request.
 */
package component

import app.chat.config.ChatServiceInjector
import app.di.ActivityHolder
import app.di.DaggerViewModelFactory
import com.ixvoza.tobi.asyncChat.ChatService
import javax.inject.Provider
import module.ChatServiceModule
import rn.WebViewModel

/**
 * The chat service's component, wired by hand from ChatServiceModule.
 */
class DaggerChatServiceComponent private constructor(
    private val chatServiceModule: ChatServiceModule
) : ChatServiceComponent {

    override fun inject(chatService: ChatService) {
        // Fetched once, so the injected configuration and the one the file exchange is built from
        // are the same object.
        val networkConfiguration = chatServiceModule.provideNetworkConfiguration()
        ChatServiceInjector.injectNetworkConfig(chatService, networkConfiguration)
        ChatServiceInjector.injectFileExchange(chatService, chatServiceModule.provideFileExchange(networkConfiguration))
    }

    override fun activityComponent(activityHolder: ActivityHolder): ActivityComponent =
        object : ActivityComponent {
            // Builds a new factory on every call; its map holds WebViewModel as the only entry.
            override fun viewModelFactory() = DaggerViewModelFactory(
                mapOf(WebViewModel::class.java to Provider { chatServiceModule.provideWebViewModel() })
            )
        }

    class Builder {
        private var chatServiceModule: ChatServiceModule? = null

        fun chatServiceModule(chatServiceModule: ChatServiceModule) = apply { this.chatServiceModule = chatServiceModule }

        fun build(): ChatServiceComponent =
            DaggerChatServiceComponent(checkNotNull(chatServiceModule) { "ChatServiceModule must be set" })
    }

    companion object {
        fun builder() = Builder()
    }
}
