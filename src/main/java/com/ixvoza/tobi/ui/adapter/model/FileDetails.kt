/*
 * Everything held about one chat file: its uri, name parts, size, type, thumbnail and dimensions,
 * its upload state (uploading at first) and its ids.
 */
package com.ixvoza.tobi.ui.adapter.model

import android.graphics.Bitmap
import android.net.Uri
import com.ixvoza.tobi.asyncChat.constants.FileState

data class FileDetails(
    var uri: Uri?,
    var fileName: String?,
    var fileNameWithoutExtension: String?,
    var fileExtension: String?,
    var fileSize: Int?,
    var fileSizeReadable: String?,
    var mimeType: String?,
    var thumbnail: Bitmap?,
    var height: Int?,
    var width: Int?,
    var state: FileState = FileState.STATE_UPLOADING,
    var fileId: String? = null,
    var genesysIdentifier: GenesysIdentifier? = null
)
