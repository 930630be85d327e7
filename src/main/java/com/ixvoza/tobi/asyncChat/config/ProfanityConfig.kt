/*
 * Gives out a profanity word list as a set of lowercase words.
 */
package com.ixvoza.tobi.asyncChat.config

import java.util.Locale

class ProfanityConfig {

    private lateinit var profanityWords: Array<String>

    private fun toLowerCaseSet(pwords : Array<String>): Set<String> {
        return pwords.map { it.lowercase(Locale.getDefault()) }.toSet()
    }

    /**
     * Builds a new set on each call, lowercasing with the default locale so that words differing
     * only in case collapse into one. Throws if profanityWords was never assigned.
     */
    fun getProfanitySet() : Set<String> = toLowerCaseSet(profanityWords)
}
