/*
 * Hands out the application context of the ChatService it was built with.
 */
package app.di

import android.content.Context
import com.ixvoza.tobi.asyncChat.ChatService

class ChatServiceContextProvider(private var service: ChatService) {
    fun getContext(): Context {
        return service.applicationContext
    }
}
