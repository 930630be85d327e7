package com.ixvoza.tobi.ui.adapter.model

import java.util.UUID

/** A file's id in the chat and the name it is sent under ("<id>_<file name>"). */
data class GenesysIdentifier(val id: String?, val name: String?) {
    companion object {
        private const val SEPARATOR = "_"

        fun fromFileName(fileName: String): GenesysIdentifier {
            val id = UUID.randomUUID().toString()
            return GenesysIdentifier(id, id + SEPARATOR + fileName)
        }

        /** The id part of a sent name or URL, null when it has none. */
        fun parseIdentifier(fileNameOrUrl: String?): String? {
            val name = fileNameOrUrl?.substringAfterLast('/') ?: return null
            return if (name.contains(SEPARATOR)) name.substringBefore(SEPARATOR) else null
        }

        /** The file name without the id part. */
        fun parseFileName(fileNameOrUrl: String?): String =
            fileNameOrUrl?.substringAfterLast('/')?.substringAfter(SEPARATOR) ?: ""
    }
}
