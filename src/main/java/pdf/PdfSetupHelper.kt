/*
 * Maps a PdfType to its cache folder path segments and its stored file name.
 */
package pdf

interface PdfSetupHelper {
    fun getPathSegments(pdfType: PdfType): List<String>
    fun getFileName(pdfType: PdfType): String
}
