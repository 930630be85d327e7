package com.ixvoza.tobi.asyncChat.constants

/**
 * Posted while the file chooser is open, so the chat overlay steps aside for it.
 */
enum class FileSelectState {
    FILE_CHOOSER_STARTED,
    FILE_CHOOSER_FINISHED
}
