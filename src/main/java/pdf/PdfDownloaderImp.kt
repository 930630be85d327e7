/*
 * Downloads a PDF into a cache folder derived from its type, then emits exactly one result.
 * PdfSetupHelper supplies the path segments and file name. FileCache resolves the directory,
 * deletes it and ensures it exists. The DxlManager stream is copied in 4 KB chunks. Any exception
 * is logged and yields Failure, and both streams are closed in finally.
 */
package pdf

import app.data.manager.DataManager
import app.extensions.logError
import app.files.FileCache
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PdfDownloaderImp(
    private val dataManager: DataManager,
    private val pdfSetUpValuesHelper: PdfSetupHelper,
    private val fileHandler: FileCache
) : PdfDownloader {

    /**
     * The flow is cold: the download runs on each collection, in the collector's context.
     */
    override fun download(pdfType: PdfType, url: String): Flow<PdfDownloadResult> = flow {

        val fileName: String = pdfSetUpValuesHelper.getFileName(pdfType)
        var downloadedFile: File? = null

        val pathSegments: List<String> = pdfSetUpValuesHelper.getPathSegments(pdfType)

        var input: InputStream? = null
        var output: OutputStream? = null

        try {

            // More than one segment selects a nested folder. An empty list makes last() throw,
            // which is caught and reported as Failure.
            val cacheFileModel = if (pathSegments.size > 1) {
                fileHandler.getNestedCacheFile(pathSegments)
            } else {
                fileHandler.getCacheFile(pathSegments.last())
            }

            // deleteFile precedes ensureDir so the directory exists again before the output file
            // is opened in it.
            fileHandler.deleteFile(cacheFileModel)
            fileHandler.ensureDir(cacheFileModel)

            input = dataManager.getDxlManager().downloadFile(url)

            val file = File(cacheFileModel, fileName)
            // Set before copying; an exception after this point clears it again, so the result
            // is Failure.
            downloadedFile = file
            output = FileOutputStream(file)

            val buffer = ByteArray(4 * 1024) // 4 KB Buffer

            var n: Int
            // read returns -1 at end of stream; only the n bytes actually read are written, so a
            // short final chunk is handled.
            while (input.read(buffer).also { n = it } != -1) {
                output.write(buffer, 0, n)
            }

        } catch (e: Exception) {

            logError(e)
            downloadedFile = null

        } finally {
            try {
                output?.close()
                input?.close()
            } catch (e: IOException) {
                // close failures are ignored
            }
        }

        // Failure when the download did not complete and downloadedFile is unset.
        if (downloadedFile != null) emit(PdfDownloadResult.Success(downloadedFile.toString()))
        else emit(PdfDownloadResult.Failure)

    }
}
