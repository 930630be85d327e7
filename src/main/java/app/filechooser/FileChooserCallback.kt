/*
 * Turns a FileChooserResult into one of five abstract callbacks, chosen by the result's type.
 * Subclasses implement the callbacks; onChanged, called on LiveData updates, forwards to
 * handleResult, which can also be called directly.
 */
package app.filechooser

import androidx.lifecycle.Observer
import com.ixvoza.tobi.ui.activities.FileChooserActivity.ChooserType

abstract class FileChooserCallback : Observer<FileChooserResult> {

    abstract fun onFileRead(fileData: FileData?)
    abstract fun onFileWritten(fileData: FileData?)
    abstract fun onStoragePermissionDenied()
    abstract fun onStoragePermissionDeniedForever()
    abstract fun onFailure()

    override fun onChanged(value: FileChooserResult) {
        handleResult(value)
    }

    fun handleResult(result: FileChooserResult) {
        // Read and write results pass on fileData, which may be null; any other ChooserType is
        // dropped without a callback.
        when (result.resultType) {
            ChooserType.FILE_CHOOSER_READ -> {
                onFileRead(result.fileData)
            }
            ChooserType.FILE_CHOOSER_WRITE -> {
                onFileWritten(result.fileData)
            }
            ChooserType.FILE_CHOOSER_STORAGE_PERMISSION_DECLINED -> {
                onStoragePermissionDenied()
            }
            ChooserType.FILE_CHOOSER_STORAGE_PERMISSION_DECLINED_FOREVER -> {
                onStoragePermissionDeniedForever()
            }
            ChooserType.FILE_CHOOSER_FAILED -> onFailure()
            else -> {}
        }
    }

}
