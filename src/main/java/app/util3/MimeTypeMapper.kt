/*
 * Declares a lookup from a MIME type string to a file extension that may be null.
 */
package app.util3

interface MimeTypeMapper {

    fun extensionForMimeType(mimeType: String): String?
}
