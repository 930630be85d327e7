/*
 * Derives the storage location from the PdfType. A HybridBill goes under folderName/screenTag, a
 * Prepaid directly under folderName, and the file name is the type's fileName plus ".pdf".
 */
package pdf

class PdfSetupHelperImpl : PdfSetupHelper {

    companion object {}

    override fun getPathSegments(pdfType: PdfType): List<String> {
        // Two segments for HybridBill make the downloader use a nested cache folder.
        return when (pdfType) {
            is PdfType.HybridBill -> listOf(pdfType.folderName, pdfType.screenTag)
            is PdfType.Prepaid -> listOf(pdfType.folderName)
        }
    }

    override fun getFileName(pdfType: PdfType): String {
        val baseName = when (pdfType) {
            is PdfType.HybridBill -> pdfType.fileName
            is PdfType.Prepaid -> pdfType.fileName
        }
        // Example: a default HybridBill yields "Bill.pdf".
        return "$baseName.pdf"
    }
}
