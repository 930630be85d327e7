package com.ixvoza.tobi.client.genesysclient.model

import com.ixvoza.tobi.client.genesysclient.constants.GenesysOperation

/**
 * One operation published on the chat channel. toMap gives the message data: the operation name
 * and only the fields that were set (the user data as its "userData" map entries).
 */
class ChatOperation private constructor(private val fields: Map<String, Any>) {

    fun toMap(): Map<String, Any> = fields

    class Builder {
        private val fields = LinkedHashMap<String, Any>()

        fun setOperation(operation: GenesysOperation) = apply { fields["operation"] = operation.operationName }
        fun setSecureKey(secureKey: String) = apply { fields["secureKey"] = secureKey }
        fun setTranscriptPosition(position: Int) = apply { fields["transcriptPosition"] = position }
        fun setUserData(userData: ChatV2UserData) = apply { fields.putAll(userData.messageData) }
        fun setChatId(chatId: String) = apply { fields["chatId"] = chatId }
        fun setUserId(userId: String) = apply { fields["userId"] = userId }
        fun setAlias(alias: String) = apply { fields["alias"] = alias }
        fun setMessage(message: String) = apply { fields["message"] = message }

        fun build() = ChatOperation(LinkedHashMap(fields))
    }
}
