/*
 * Builds chat MessageItems and FileDetails from local files, server file metadata and server
 * message lists. mapMessages converts each server Message with toMessageItem. It then picks a
 * private add helper by message type. The helper may change flags or text on the item and decides
 * whether the item is kept. Outgoing file messages are censored through MessageProfinityHelper
 * when a ChatConfig is given.
 */
package com.ixvoza.tobi.asyncChat.helper

import com.ixvoza.tobi.asyncChat.config.ChatConfig
import com.ixvoza.tobi.asyncChat.constants.FileState
import com.ixvoza.tobi.client.model.FileUserData
import com.ixvoza.tobi.client.model.Message
import com.ixvoza.tobi.client.model.Message.MessageType.*
import com.ixvoza.tobi.client.model.MessageItem
import com.ixvoza.tobi.ui.adapter.model.FileDetails
import com.ixvoza.tobi.ui.adapter.model.GenesysIdentifier
import com.ixvoza.tobi.ui.adapter.model.MessageSystemType
import app.filechooser.FileData
import app.filechooser.FileUtils
import app.util3.AppUtils

object MessageFactory {
    /**
     * Describes a file already stored on the server, so there is no content URI or thumbnail and
     * the state is fixed at STATE_COMPLETED. The extension keeps its dot and also picks the MIME
     * type.
     */
    fun createFileDetails(userData: FileUserData): FileDetails {
        val fileNameOrUrl = userData.fileName
        val friendlygenesysIdentifier = GenesysIdentifier.parseIdentifier(fileNameOrUrl)
        val friendlyEntry =
            GenesysIdentifier(friendlygenesysIdentifier, fileNameOrUrl)

        val parsedFileName = GenesysIdentifier.parseFileName(fileNameOrUrl)
        val fileWithoutExtension = FileUtils.getNameWithoutExtension(parsedFileName)
        val fileExtension = FileUtils.getExtensionWithDot(parsedFileName)
        val fileSize = userData.fileSize
        val fileSizeBytes = fileSize.toInt()
        val fileSizeReadable = FileUtils.formatFileSize(fileSize.toInt())
        val mimeType = FileUtils.getMimeType(FileUtils.getExtensionWithDot(parsedFileName))

        return FileDetails(
            null,
            parsedFileName,
            fileWithoutExtension,
            fileExtension,
            fileSizeBytes,
            fileSizeReadable,
            mimeType,
            null,
            null,
            null,
            FileState.STATE_COMPLETED,
            userData.fileId,
            friendlyEntry
        )
    }

    /**
     * Builds an outgoing client file message whose text is the file name, or returns null when
     * that name is null or empty.
     */
    fun createFileMessageItem(fileData: FileData, chatConfig: ChatConfig?): MessageItem? {
        val friendlyFileDetails = FileDetails(
            fileData.contentUri,
            fileData.fileName,
            fileData.fileNameWithoutExtension,
            fileData.fileExtension,
            fileData.fileSize,
            fileData.fileSizeReadable,
            fileData.fileMime,
            fileData.thumbNail,
            fileData.thumbNailHeight,
            fileData.thumbNailWidth
        )

        // A null file name leaves the identifier unset, and the item below is then never built.
        friendlyFileDetails.fileName?.let {
            friendlyFileDetails.genesysIdentifier = GenesysIdentifier.fromFileName(it)
        }
        var item: MessageItem? = null
        val messageText = friendlyFileDetails.fileName
        val messageLength = messageText?.length ?: 0
        if (messageLength > 0) {
            val trimmedMessageText = messageText?.trim() ?: ""
            // With a config, a name such as "damn.pdf" whose word "damn" is in the profanity set
            // becomes "****.pdf"; without a config the trimmed name is used as is.
            val friendlyTrimmedMessageText = if (chatConfig != null)
                MessageProfinityHelper.censorMessage(trimmedMessageText, chatConfig)
            else
                trimmedMessageText
            // Index -1 marks an item not yet placed in the conversation.
            item = MessageItem(
                friendlyTrimmedMessageText,
                AppUtils.getCurrentTime(),
                isSenderClient = true,
                isFile = true,
                index = -1,
                fileDetails = friendlyFileDetails
            )
        }

        return item
    }


    /**
     * Keeps the order of the server list. Each message gives at most one item, and types not named
     * below are dropped.
     */
    fun mapMessages(responseMessages: List<Message>): List<MessageItem> {
        val messages = mutableListOf<MessageItem>()

        responseMessages.forEach {
            val item = it.toMessageItem()

            when (it.messageType) {
                MESSAGE_TYPE_UNKNOWN_CARD,
                MESSAGE_TYPE_EVENT,
                MESSAGE_TYPE_CARD,
                MESSAGE_TYPE_IMAGE,
                MESSAGE_TYPE_CALENDAR,
                MESSAGE_TYPE_CARD_BUNDLE,
                MESSAGE_TYPE_NPS,
                MESSAGE_TYPE_CES -> addItem(messages, item)

                MESSAGE_TYPE_MESSAGE -> addIfNotEmpty(messages, item)

                // Quick-reply items are always kept, but their text is blanked.
                MESSAGE_TYPE_QUICK_REPLIES -> addEmptyTextItem(messages, item)

                MESSAGE_TYPE_TYPING_STARTED -> addAppInternalMessage(messages, item, true)

                MESSAGE_TYPE_TYPING_STOPPED -> addAppInternalMessage(messages, item, false)

                MESSAGE_TYPE_PARTICIPANT_JOINED -> addAgentMessage(messages, it, item, true)

                MESSAGE_TYPE_PARTICIPANT_LEFT -> addAgentMessage(messages, it, item, false)

                MESSAGE_TYPE_IDLE_ALERT -> addSystemMessage(messages, it, item, true)

                MESSAGE_TYPE_IDLE_CLOSE -> addSystemMessage(messages, it, item, false)

                MESSAGE_TYPE_FILE_UPLOADED -> addFlaggedItem(messages, item)

                else -> {}
            }
        }

        return messages
    }

    private fun addItem(messages: MutableList<MessageItem>, item: MessageItem) {
        messages.add(item)
    }

    /**
     * Drops items whose text is null or empty.
     */
    private fun addIfNotEmpty(messages: MutableList<MessageItem>, item: MessageItem) {
        val messageText = item.messageText
        val messageLength = messageText?.length ?: 0
        if (messageLength > 0) {
            messages.add(item)
        }
    }

    /**
     * Uploaded-file messages are kept and marked as files so they show as file entries.
     */
    private fun addFlaggedItem(messages: MutableList<MessageItem>, item: MessageItem) {
        item.isFile = true
        messages.add(item)
    }

    /**
     * Only messages from a sender of type "System" are kept. An idle alert is always added, while
     * an idle close is added only when it has non-empty text.
     */
    private fun addSystemMessage(
        messages: MutableList<MessageItem>,
        message: Message,
        item: MessageItem,
        isAgentIdle: Boolean
    ) {
        if (message.from?.type == "System") {
            if (isAgentIdle) {
                item.isIdleAlert = true

                messages.add(item)
            } else {
                item.isIdleClose = true

                val messageText = item.messageText
                val messageLength = messageText?.length ?: 0
                if (messageLength > 0) {
                    messages.add(item)
                }
            }
        }
    }

    private fun addEmptyTextItem(messages: MutableList<MessageItem>, item: MessageItem) {
        item.messageText = ""

        messages.add(item)
    }

    /**
     * Keeps join or leave events only from a sender of type "Agent" that has a nickname. The two
     * flags are set as opposites, and the text becomes the item's sender value.
     */
    private fun addAgentMessage(
        messages: MutableList<MessageItem>,
        message: Message,
        item: MessageItem,
        isTypeJoined: Boolean
    ) {
        val from = message.from
        if (from?.type == null || from.type != "Agent" || from.nickname == null) {
            return
        }

        item.isParticipantJoined = isTypeJoined
        item.isParticipantLeft = !isTypeJoined
        item.messageText = item.sender
        messages.add(item)
    }

    /**
     * Both typing events are tagged as app-internal. A typing-started item is kept only when it
     * does not come from the client. A typing-stopped item is always kept.
     */
    private fun addAppInternalMessage(
        messages: MutableList<MessageItem>,
        item: MessageItem,
        isTypeStarted: Boolean
    ) {
        item.messageSystemType = MessageSystemType.MESSAGE_SYSTEM_TYPE_APP_INTERNAL

        if (isTypeStarted) {
            item.isTyping = true

            if (!item.isSenderClient) {
                messages.add(item)
            }
        } else {
            item.isStoppedType = true

            messages.add(item)
        }
    }
}
