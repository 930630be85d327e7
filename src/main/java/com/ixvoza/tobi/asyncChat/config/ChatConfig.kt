/*
 * Gathers the chat settings into one object. The Builder collects a context, a language, lists of
 * raw resource ids and the payload and client configs, and build() parses the chosen resources
 * with Gson at that moment. The payload and client configs pass through unchanged, and hasError
 * reports when either of them is missing.
 */
package com.ixvoza.tobi.asyncChat.config

import android.content.Context
import com.google.gson.Gson

/**
 * Everything the chat service needs, built by the app and handed to the service as JSON. The
 * profanity and messages configs are read from raw resources, one per language (English first,
 * Greek second), when the config is built.
 */
class ChatConfig private constructor(
    private val language: String,
    val settings: Settings,
    private val displayConfig: DisplayConfig,
    private val messagePayloadConfig: MessagePayloadConfig?,
    private val genesysClientConfig: GenesysClientConfig?,
    private val enableLogs: Boolean
) {
    /**
     * Null when the builder never got one, which makes hasError true.
     */
    fun messagePayloadConfig(): MessagePayloadConfig? = messagePayloadConfig

    fun genesysClientConfig(): GenesysClientConfig? = genesysClientConfig

    fun displayConfig(): DisplayConfig = displayConfig

    /** A config without a payload or a server to talk to cannot start a chat. */
    fun hasError(): Boolean = messagePayloadConfig == null || genesysClientConfig == null

    /**
     * Either part is null when its resource list has no entry at the chosen index or no context
     * was set.
     */
    class Settings(val profanityConfig: ProfanityConfig?, val localizationConfig: LocalizationConfig?)

    class DisplayConfig(private val messagesConfig: MessagesConfig?) {
        fun messagesConfig(): MessagesConfig? = messagesConfig
    }

    class Builder {
        private var context: Context? = null
        /**
         * The empty default selects index 0: only "el" or "gr", in any case, select index 1.
         */
        private var language = ""
        private var profanityConfigs: List<Int> = emptyList()
        private var messagesConfigs: List<Int> = emptyList()
        private var localizationConfigs: List<Int> = emptyList()
        private var enableLogs = false
        private var messagePayloadConfig: MessagePayloadConfig? = null
        private var genesysClientConfig: GenesysClientConfig? = null

        fun context(context: Context) = apply { this.context = context }
        fun language(language: String) = apply { this.language = language }
        fun profanityConfigs(resIds: List<Int>) = apply { profanityConfigs = resIds }
        fun messagesConfigs(resIds: List<Int>) = apply { messagesConfigs = resIds }
        fun localizationConfigs(resIds: List<Int>) = apply { localizationConfigs = resIds }
        fun enableLogs(enable: Boolean) = apply { enableLogs = enable }
        fun messagePayloadConfig(config: MessagePayloadConfig) = apply { messagePayloadConfig = config }
        fun genesysClientConfig(config: GenesysClientConfig) = apply { genesysClientConfig = config }

        /**
         * All three resources are read here, so the context, language and resource lists must be
         * set before this call; changing the builder afterwards does not alter a config already
         * built.
         */
        fun build() = ChatConfig(
            language,
            Settings(readConfig(profanityConfigs, ProfanityConfig::class.java), readConfig(localizationConfigs, LocalizationConfig::class.java)),
            DisplayConfig(readConfig(messagesConfigs, MessagesConfig::class.java)),
            messagePayloadConfig,
            genesysClientConfig,
            enableLogs
        )

        private fun <T> readConfig(resIds: List<Int>, type: Class<T>): T? {
            // For example "EL" and "Gr" count as Greek, while "en" and "" pick index 0.
            val greek = language.equals("el", true) || language.equals("gr", true)
            // Language "el" with a one-element list gives null here, not the first config.
            val resId = resIds.getOrNull(if (greek) 1 else 0) ?: return null
            // Without a context nothing is read, so all three parsed configs stay null.
            val resources = context?.resources ?: return null
            // A bad resource id makes openRawResource throw, and malformed JSON makes Gson throw,
            // both out of build(); use closes the reader either way.
            return resources.openRawResource(resId).bufferedReader().use { Gson().fromJson(it, type) }
        }
    }
}
