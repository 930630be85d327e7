/*
 * Creates a ChatHeadIntentFactory bound to the given Context and returns it as an IntentProvider.
 */
package app.di

import android.content.Context
import app.chat.upload.ChatHeadIntentFactory
import app.chat.upload.IntentProvider

class WebviewUseCaseProvider {
    fun provideWebviewUseCase(context: Context): IntentProvider {
        return ChatHeadIntentFactory(context)
    }
}
