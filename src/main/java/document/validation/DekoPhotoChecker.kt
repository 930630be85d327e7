/*
 * Reports the photo as valid only when a bitmap was supplied.
 */
package document.validation

import android.graphics.Bitmap

class DekoPhotoChecker(private val dekoPhoto: Bitmap?) {
    fun check(): PhotoCheckResult {
        return PhotoCheckResult(dekoPhoto != null)
    }
}
