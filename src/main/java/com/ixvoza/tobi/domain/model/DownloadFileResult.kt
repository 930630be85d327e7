/*
 * Links a message id to its download state, which can change, and an optional stream.
 */
package com.ixvoza.tobi.domain.model

import com.ixvoza.tobi.asyncChat.constants.FileState
import java.io.InputStream

data class DownloadFileResult(
    val messageId:Long,
    var state: FileState,
    val inputStream: InputStream? = null
)
