/*
 * Maps a MIME type to a file extension through Android's MimeTypeMap, returning null when the type
 * is unknown.
 */
package app.util3

import android.webkit.MimeTypeMap

class MimeTypeResolver : MimeTypeMapper {
    override fun extensionForMimeType(mimeType: String): String? {
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
    }
}
