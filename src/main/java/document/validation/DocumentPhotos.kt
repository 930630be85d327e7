/*
 * Turns the supplied bitmaps into a DocumentPhotoResult, where a photo counts as valid only if it
 * is non-null.
 */
package document.validation

import android.graphics.Bitmap

class DocumentPhotos(
    private val frontPhoto: Bitmap?,
    private val backPhoto: Bitmap?,
    private val passportPhoto: Bitmap?,
    private val documentMode: Int
) {
    fun validate(): DocumentPhotoResult {
        // Mode 0 checks the front and back photos. Every other mode checks only the passport photo
        // and leaves the unchecked flags at their default of true.
        return if (documentMode == 0) {
            DocumentPhotoResult(
                frontPhotoIsValid = frontPhoto != null,
                backPhotoIsValid = backPhoto != null,
                documentMode = documentMode
            )
        } else {
            DocumentPhotoResult(
                passportPhotoIsValid = passportPhoto != null,
                documentMode = documentMode
            )
        }
    }
}
