/*
 * Lets the user pick an existing document or create a new one through the system document screens,
 * then hands the outcome to a subclass. handleIntent reads the chooser id, accepted MIME types and
 * chooser type from the launching intent into shared fields. Every launcher callback reads those
 * fields later, so handleIntent must run first. Creating a document goes straight to the create
 * screen. Other types pass a storage permission check before the open picker. Each picked document
 * becomes file data on the IO dispatcher and is passed to sendResult with the chooser id, after
 * which the activity finishes.
 */
package com.ixvoza.tobi.ui.activities

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.filechooser.FileChooserResult
import app.filechooser.FileUtils
import com.ixvoza.tobi.asyncChat.constants.FileStorageDir
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Base activity that lets the user open or create a document and hands the
 * outcome to the subclass through [sendResult].
 */
abstract class FileChooserActivity: AppCompatActivity() {

    /**
     * Intent extra keys read by handleIntent and launchFileCreator. The chooser type extra must
     * hold an enum constant name, because valueOf rejects any other string.
     */
    companion object {
        const val BUNDLE_TAG_ACCEPTABLE_FILES = "BUNDLE_TAG_ACCEPTABLE_FILES"
        const val BUNDLE_TAG_CHOOSER_TYPE = "BUNDLE_TAG_CHOOSER_TYPE"
        const val BUNDLE_TAG_CHOOSER_ID = "BUNDLE_TAG_CHOOSER_ID"
        const val BUNDLE_TAG_FILE_EXTENSION = "BUNDLE_TAG_FILE_EXTENSION"
        const val BUNDLE_TAG_FILE_NAME = "BUNDLE_TAG_FILE_NAME"
    }

    /**
     * READ and WRITE pick the launcher and label successful results. The declined and failed
     * values are only produced as result types here.
     */
    enum class ChooserType {
        FILE_CHOOSER_READ,
        FILE_CHOOSER_WRITE,
        FILE_CHOOSER_STORAGE_PERMISSION_DECLINED,
        FILE_CHOOSER_STORAGE_PERMISSION_DECLINED_FOREVER,
        FILE_CHOOSER_FAILED
    }

    /**
     * Set by handleIntent, called from onCreate, before any callback or onDestroy reads it. A
     * missing extra leaves it as an empty string.
     */
    private lateinit var chooserId: String
    private var acceptableFiles = arrayOf<String>()
    private var chooserType: ChooserType = ChooserType.FILE_CHOOSER_READ

    abstract fun sendResult(chooserId: String, result: FileChooserResult)

    abstract fun onActivityDestroyed(chooserId: String)

    /**
     * Receives a map of permission to granted flag. The picker opens only when no entry is false,
     * so an empty map also counts as granted.
     */
    private val permissionLauncher = registerForActivityResult(RequestMultiplePermissions()) {
        val values = it.values.toList()
        val noFalse = !values.contains(false)
        if (noFalse) {
            launchFilePicker()
        } else {
            // Counts as permanent unless the rationale flags for both permissions are true. For
            // example, read true and write false gives DECLINED_FOREVER.
            val deniedPermanently = (ActivityCompat.shouldShowRequestPermissionRationale(this, READ_EXTERNAL_STORAGE) &&
                    ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)).not()

            if (deniedPermanently) {
                // user denied permanently
                sendResult(chooserId, FileChooserResult(ChooserType.FILE_CHOOSER_STORAGE_PERMISSION_DECLINED_FOREVER))
            } else {
                sendResult(chooserId, FileChooserResult(ChooserType.FILE_CHOOSER_STORAGE_PERMISSION_DECLINED))
            }
            finish()
        }
    }

    /**
     * Serves the create-document screen and also the open picker for every type other than READ.
     * Successful results are labelled FILE_CHOOSER_WRITE.
     */
    private val writeLauncher = registerForActivityResult(StartActivityForResult()) {result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // move file copy to async
            lifecycleScope.launch {
                // createFileData and measureScreenWidth run on the IO dispatcher, off the main
                // thread.
                val data = async(Dispatchers.IO) {

                    FileChooserResult(
                        ChooserType.FILE_CHOOSER_WRITE,
                        FileUtils.createFileData(
                            context = this@FileChooserActivity,
                            uri = result.data?.data,
                            fileStorageDir = FileStorageDir.STORAGE_NONE,
                            screenWidth = measureScreenWidth()
                        )
                    )
                }

                // Runs on lifecycleScope's main dispatcher. If the activity is destroyed before
                // the await completes, the scope is cancelled and no result is sent.
                sendResult(chooserId, data.await())
                finish()
            }
        } else {
            // return a failed to result
            sendResult(chooserId, FileChooserResult(ChooserType.FILE_CHOOSER_FAILED))
            finish()
        }
    }

    /**
     * Same flow as writeLauncher, but successful results are labelled FILE_CHOOSER_READ.
     */
    private val readLauncher = registerForActivityResult(StartActivityForResult()) {result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // move file copy to async
            lifecycleScope.launch {
                val data = async(Dispatchers.IO) {
                    FileChooserResult(
                        ChooserType.FILE_CHOOSER_READ,
                        FileUtils.createFileData(
                            context = this@FileChooserActivity,
                            uri = result.data?.data,
                            fileStorageDir = FileStorageDir.STORAGE_NONE,
                            screenWidth = measureScreenWidth()
                        )
                    )
                }

                sendResult(chooserId, data.await())
                finish()
            }
        } else {
            // return a failed to result
            sendResult(chooserId, FileChooserResult(ChooserType.FILE_CHOOSER_FAILED))
            finish()
        }
    }

    private fun launchFilePicker() {
        val action = Intent.ACTION_OPEN_DOCUMENT

        val intentSearchFile = Intent(action)
        intentSearchFile.addCategory(Intent.CATEGORY_OPENABLE)

        // default content to search for
        intentSearchFile.type = "*/*"

        intentSearchFile.putExtra(Intent.EXTRA_MIME_TYPES, acceptableFiles)

        // Any type other than READ, including a declined or failed value passed in the intent,
        // goes to writeLauncher.
        when (chooserType) {
            ChooserType.FILE_CHOOSER_READ -> readLauncher.launch(intentSearchFile)
            else -> writeLauncher.launch(intentSearchFile)
        }
    }

    private fun launchFileCreator() {
        val extras = intent.extras
        // Without extras nothing is launched, so the activity stays open and sends no result.
        if (extras != null) {
            val extension = extras.getString(BUNDLE_TAG_FILE_EXTENSION)
            val fileName = extras.getString(BUNDLE_TAG_FILE_NAME)

            val action = Intent.ACTION_CREATE_DOCUMENT
            val intentSearchFile = Intent(action)
            intentSearchFile.addCategory(Intent.CATEGORY_OPENABLE)

            // default content to search for
            intentSearchFile.type = extension
            // The extension extra becomes the document's MIME type, and the name extra becomes the
            // suggested title.
            intentSearchFile.putExtra(Intent.EXTRA_TITLE, fileName)

            writeLauncher.launch(intentSearchFile)
        }
    }

    private fun handleIntent(intent: Intent) {
        // check for specific file types
        acceptableFiles = (
                intent.extras?.getStringArray(BUNDLE_TAG_ACCEPTABLE_FILES) ?: arrayOf()
        )

        // An unknown name makes valueOf throw IllegalArgumentException during onCreate.
        val type = intent.extras?.getString(BUNDLE_TAG_CHOOSER_TYPE) ?: ChooserType.FILE_CHOOSER_READ.name
        chooserType = ChooserType.valueOf(type)

        chooserId = intent.extras?.getString(BUNDLE_TAG_CHOOSER_ID) ?: ""

        // Creating a document skips the storage permission check. All other types must pass it
        // before the picker opens, below Android 10 (Q) only.
        if (chooserType == ChooserType.FILE_CHOOSER_WRITE) {
            launchFileCreator()
        } else {
            checkPermissions()
        }
    }

    private fun checkPermissions() {
        val readGranted = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        val writeGranted = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

        // From Android 10 up, no permission check is made. Below it, both permissions must be
        // granted. For example, on API 28 with read granted and write denied, both are requested
        // again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || (readGranted && writeGranted)) {
            launchFilePicker()
        } else {
            permissionLauncher.launch(arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE))
        }
    }

    /**
     * From Android 11, the left and right insets of navigation bars and display cutouts are taken
     * from the window bounds width. For example, bounds 1080 minus insets 0 and 126 gives 954.
     * Older versions return the full display width, or 0 if there is no default display.
     */
    private fun measureScreenWidth(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val wm =
                getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = wm.currentWindowMetrics
            val insets = metrics.windowInsets
                .getInsetsIgnoringVisibility(
                    WindowInsets.Type.navigationBars()
                            or WindowInsets.Type.displayCutout()
                )
            val insetsWidth = insets.right + insets.left
            val b = metrics.bounds
            b.width() - insetsWidth
        } else {
            val size = Point()
            val wm =
                getSystemService(Context.WINDOW_SERVICE) as WindowManager
            @Suppress("DEPRECATION")
            wm.defaultDisplay?.getSize(size)
            size.x
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A rotation or other configuration change recreates the activity, so the subclass is told
        // only about a real teardown.
        if (!isChangingConfigurations) {
            onActivityDestroyed(chooserId)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent replaces the id, types and chooser type, then starts the flow again.
        handleIntent(intent)
    }
}
