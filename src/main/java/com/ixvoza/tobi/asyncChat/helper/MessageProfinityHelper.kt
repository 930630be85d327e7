/*
 * Masks words from the configured profanity set with asterisks. The message is cut into runs of
 * letters and digits, split at any other character, including underscore. Each run is checked
 * case-insensitively against the set. A matching run is replaced in place by the same number of
 * asterisks.
 */
package com.ixvoza.tobi.asyncChat.helper

import com.ixvoza.tobi.asyncChat.config.ChatConfig
import java.util.Locale
import java.util.regex.Pattern

internal class MessageProfinityHelper {
    companion object {
        private fun repeatAsterisks(length: Int): String {
            val builder = StringBuilder()
            for (i in 0 until length) {
                builder.append('*')
            }
            return builder.toString()
        }

        // Replaces every run of word characters found in the profanity set with asterisks of the same length.
        internal fun censorMessage(message: String, chatConfig: ChatConfig): String {
            val profanityConfig = chatConfig.settings.profanityConfig
            val profinitySet: Set<String>? = profanityConfig?.getProfanitySet()
            // The first pattern finds the start of a run, and the second finds the separator that
            // ends it.
            val matcher = Pattern.compile("[^\\W_]").matcher(message)
            val badCharacters = Pattern.compile("[\\W_]").matcher(message)
            // A message with no letters or digits is returned unchanged.
            if (!matcher.find()) {
                return message
            }
            var beginRegularCharSegment = matcher.start()
            val stringBuilder =
                StringBuilder(message)
            val length = message.length
            var isSegmentEnd: Boolean
            do {
                // For "Oh_darn!" with "darn" in the set: runs are [0,2) "Oh" and [3,7) "darn",
                // which gives "Oh_****!".
                val endRegularCharSegment = if (badCharacters.region(beginRegularCharSegment, length).find()) badCharacters.start() else message.length
                val messageSegment = stringBuilder.substring(beginRegularCharSegment, endRegularCharSegment)
                // With no profanity config or set, nothing matches and the message comes back
                // unchanged.
                val containsProfinity: Boolean = profinitySet?.contains(messageSegment.lowercase(Locale.getDefault())) ?: false
                if (containsProfinity) {
                    // The replacement has the same length, so offsets found in the original
                    // message still line up with the builder.
                    stringBuilder.replace(beginRegularCharSegment, endRegularCharSegment, repeatAsterisks(messageSegment.length))
                }
                isSegmentEnd = matcher.region(endRegularCharSegment, length).find()
                if (isSegmentEnd) {
                    beginRegularCharSegment = matcher.start()
                }
            } while (isSegmentEnd)
            return stringBuilder.toString()
        }
    }
}
