package app.chat.upload

import android.content.Intent

/**
 * Intent Provider Interface
 * Creates intents
 */
interface IntentProvider {
    /**
     * Implementations build the intent that expands the chat head.
     */
    fun createExpandIntent(): Intent
}
