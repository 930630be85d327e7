package com.ixvoza.tobi.asyncChat.config

/**
 * The chat panel's texts for the configured language: the header title and the input hint.
 */
data class LocalizationConfig(val title: String? = null, val hint: String? = null)
