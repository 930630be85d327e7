/*
 * Carries the chat's message texts, each of which defaults to an empty string.
 */
package com.ixvoza.tobi.asyncChat.config

/**
 * Only chatAgentDisconnected and chatUnderTitleText have public getters. The other texts can be
 * set only through the constructor, copy or reflection, and other code sees them only through the
 * generated equals, hashCode and toString.
 */
data class MessagesConfig(private val invalidPreChatEmail: String = "", private val invalidPreChatName: String = "",
                          private val invalidPreChatMsisdn: String = "", private val invalidPreChatMessage: String = "",
                          private val missingPreChatFiled: String = "",
                          private val chatLogout: String = "",
                          private val chatCharacterLimit: String = "",
                          val chatAgentDisconnected: String = "",
                          private val participantJoined: String = "",
                          private val participantLeft: String = "",
                          val chatUnderTitleText: String = "")
