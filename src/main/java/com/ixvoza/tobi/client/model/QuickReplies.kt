/*
 * Holds the quick-reply option texts and a mutable flag recording whether one has been selected.
 */
package com.ixvoza.tobi.client.model

data class QuickReplies(
    val replies: List<String>,
    var hasBeenSelected : Boolean = false
)
