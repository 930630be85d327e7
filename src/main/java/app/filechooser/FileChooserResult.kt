/*
 * Pairs a chooser outcome type with optional file data.
 */
package app.filechooser

import com.ixvoza.tobi.ui.activities.FileChooserActivity.ChooserType

data class FileChooserResult(val resultType: ChooserType, val fileData: FileData? = null)
