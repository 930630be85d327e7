/*
 * Contract for fetching a typed PDF from a URL, with results reported as a Flow.
 */
package pdf

import kotlinx.coroutines.flow.Flow

interface PdfDownloader {

    fun download(
        pdfType: PdfType,
        url: String
    ): Flow<PdfDownloadResult>

}
