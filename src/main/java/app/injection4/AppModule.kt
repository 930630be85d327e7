/*
 * Builds the file cache, the PDF setup helper and the PDF downloader. Each call returns a new
 * instance. The downloader takes the data manager, the setup helper and the file cache as inputs,
 * so a caller creates those first and passes them in.
 */
package app.injection4

import android.app.Application
import app.data.manager.DataManager
import app.files.AndroidFileCache
import app.files.FileCache
import pdf.PdfDownloader
import pdf.PdfDownloaderImp as PdfDownloaderImpl
import pdf.PdfSetupHelper
import pdf.PdfSetupHelperImpl

class AppModule {

    fun provideFileHandler(application: Application): FileCache {
        return AndroidFileCache(application)
    }

    fun provideDocumentProcessor(
        dataManager: DataManager,
        pdfSetUpValuesHelper: PdfSetupHelper,
        fileHandler: FileCache
    ): PdfDownloader {
        // PdfDownloaderImpl is an import alias for pdf.PdfDownloaderImp.
        return PdfDownloaderImpl(
            dataManager,
            pdfSetUpValuesHelper,
            fileHandler
        )
    }

    fun providePdfSetUpValuesHelper(): PdfSetupHelper {
        return PdfSetupHelperImpl()
    }
}
