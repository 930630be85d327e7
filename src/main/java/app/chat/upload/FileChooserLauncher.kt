/*
 * Opens the file chooser in write mode with the file details and dispatcher, or in read mode with
 * the accepted MIME types. Both suspend until FileChooser returns a FileChooserResult.
 */
package app.chat.upload

import android.content.Context
import app.filechooser.FileChooserResult
import app.util3.DispatcherProvider
import com.ixvoza.tobi.ui.activities.FileChooser
import com.ixvoza.tobi.ui.activities.FileChooserActivity
import com.ixvoza.tobi.ui.adapter.model.FileDetails

class FileChooserLauncher {

    suspend fun chooseFileForWrite(context: Context, fileDetails: FileDetails, dispatcher: DispatcherProvider): FileChooserResult =
            FileChooser.selectFile(context, FileChooserActivity.ChooserType.FILE_CHOOSER_WRITE, fileDetails, dispatcher)

    suspend fun chooseFileForRead(context: Context, mimes: Array<String>): FileChooserResult =
            FileChooser.selectFile(context, FileChooserActivity.ChooserType.FILE_CHOOSER_READ, mimes)
}
