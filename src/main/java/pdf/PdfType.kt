/*
 * Kinds of downloadable PDF, each carrying a file name, folder name and screen tag.
 */
package pdf

sealed class PdfType {

    /**
     * With the defaults, a bill is stored as Hybrid_Bill/<screenTag>/Bill.pdf.
     */
    data class HybridBill(
        val fileName: String = "Bill",
        val folderName: String = "Hybrid_Bill",
        val screenTag: String
    ): PdfType()

    data class Prepaid(
        val fileName: String,
        val folderName: String,
        val screenTag: String
    ): PdfType()

}
