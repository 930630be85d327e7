/*
 * Gives an upload's file id and state; the error fields use defaults when not passed, and
 * genesysIdentifier can be set later.
 */
package com.ixvoza.tobi.domain.model

import com.ixvoza.tobi.asyncChat.constants.FileState
import com.ixvoza.tobi.ui.adapter.model.GenesysIdentifier

data class UploadFileResult(
    val fileId: Long,
    var genesysIdentifier: GenesysIdentifier? = null,
    val state: FileState,
    val errorCode: Int = -111,
    val errorAdvice: String = ""
)
