/*
 * Outcome of one PDF download: the saved file path, or a plain failure.
 */
package pdf

sealed class PdfDownloadResult {

    data class Success(val path: String): PdfDownloadResult()
    object Failure: PdfDownloadResult()

}
