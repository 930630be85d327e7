/*
 * Four constants naming chat stages, from chat view to session end.
 */
package com.ixvoza.tobi.asyncChat.constants

enum class ChatTag { CHAT_VIEW, SESSION_START, AGENT_JOINED, SESSION_END }
