package com.ixvoza.tobi.client.genesysclient.constants

/**
 * The kinds of transcript entries the chat server sends, named as in its "type" field without
 * the capitals (ParticipantJoined is PARTICIPANTJOINED).
 */
enum class EntryType {
    PARTICIPANTJOINED,
    PARTICIPANTLEFT,
    MESSAGE,
    TYPINGSTARTED,
    TYPINGSTOPPED,
    NICKNAMEUPDATED,
    PUSHURL,
    FILEUPLOADED,
    FILEDELETED,
    CUSTOMNOTICE,
    NOTICE,
    IDLEALERT,
    IDLECLOSE,
    UNKNOWN;

    companion object {
        /** A type the client does not know, or none, is UNKNOWN. */
        fun fromType(type: String?): EntryType =
            values().firstOrNull { it.name.equals(type, ignoreCase = true) } ?: UNKNOWN
    }
}
