/*
 * Runs an in-app bug-report feature. setupBugReport turns it on, starts shake detection when asked
 * and shows a welcome dialog at most once. A shake or a direct launchBugReport call takes a
 * screenshot of the current activity and opens BugReportActivity. A submitted report writes its
 * images to private JPEG files and stores the report and its attachment records through
 * StorageManager. Flows collected from init then upload stored reports one at a time, copy the
 * server's id onto the report's attachments, upload those files and delete the delivered records.
 */
package com.ixvoza.lib.seclibng.managers.bug_report

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.SensorManager
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixvoza.lib.seclibng.R
import com.ixvoza.lib.seclibng.interfaces.ActivityManager
import com.ixvoza.lib.seclibng.interfaces.BugReportFlowListener
import com.ixvoza.lib.seclibng.interfaces.BugReportManager
import com.ixvoza.lib.seclibng.interfaces.Logger
import com.ixvoza.lib.seclibng.interfaces.NetworkManager
import com.ixvoza.lib.seclibng.interfaces.StorageManager
import com.ixvoza.lib.seclibng.managers.AppDataManager
import com.ixvoza.lib.seclibng.managers.bug_report.invocation_events.InvocationEvent
import com.ixvoza.lib.seclibng.managers.bug_report.invocation_events.ShakeDetector
import com.ixvoza.lib.seclibng.models.Attachment
import com.ixvoza.lib.seclibng.models.BugReport
import com.ixvoza.lib.seclibng.models.BugReportWrapper
import com.ixvoza.lib.seclibng.ui.bug_report.BugReportActivity
import com.ixvoza.lib.seclibng.ui.bug_report.setTextIfCustom
import com.ixvoza.lib.seclibng.utils.observe
import com.ixvoza.lib.seclibng.utils.takeScreenshot
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal class BugReportManagerImpl constructor(
    private val logger: Logger,
    private val storageManager: StorageManager,
    private val sensorManager: SensorManager,
    private val networkManager: NetworkManager,
    private val activityManager: ActivityManager,
    private val appDataManager: AppDataManager,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : BugReportManager, ShakeDetector.Listener {

    /**
     * Log tag taken from the interface's class name, so every message from this manager shares one
     * tag.
     */
    private val TAG: String = BugReportManager::class.java.name
    /**
     * Gates launching and the welcome dialog. Only setupBugReport sets it and only
     * disableBugReport clears it.
     */
    private var bugReportStatus: Boolean = false
    private val shakeDetector = ShakeDetector(this)
    /**
     * Kept so that showWelcomeMessage can use the configured event's layout and description.
     */
    private var invocationEvent: InvocationEvent = InvocationEvent.None
    /**
     * Each limit defaults to 4 until its storage flow first emits, and listenForStatus overwrites
     * it from the coroutine dispatcher.
     */
    var maxImageSize: Int = 4
        private set
    var maxDescriptionSize: Int = 4
        private set
    var maxImageCount: Int = 4
        private set
    /**
     * Only told about an error, when a launch is attempted while the feature is disabled.
     */
    private var flowListener: BugReportFlowListener? = null

    /**
     * The collectors start at construction and ignore bugReportStatus, so stored reports and
     * attachments are uploaded even before setupBugReport is called.
     */
    init {
        listenForStatus()
        listenForDatabaseAttachments()
        listenForDatabaseReports()
    }

    /**
     * Thin wrapper over networkManager.apiCall. success is a suspend lambda, so callbacks can call
     * storage directly.
     */
    private fun <T> api(
        type: NetworkManager.API,
        flow: Flow<T>,
        error: (Throwable) -> Unit = {},
        success: suspend (T) -> Unit = {}
    ) {
        networkManager.apiCall(type, flow, error, success)
    }

    private suspend fun attachReportId(timestamp: Long, reportId: String) {
        storageManager.setAttachmentReportId(timestamp, reportId)
    }

    /**
     * Collects the flow on coroutineDispatcher through the observe extension. Errors go to the
     * error callback, which does nothing by default.
     */
    private fun <T> coroutine(
        flow: Flow<T>,
        error: (Throwable) -> Unit = {},
        success: suspend (T) -> Unit = {}
    ) {
        flow.observe(coroutineDispatcher, error, success)
    }

    /**
     * Mirrors the three stored limits into fields, so the getters return the latest emitted value
     * without suspending.
     */
    private fun listenForStatus() {
        coroutine(flow = storageManager.maximumAttachmentSize, success = {
            maxImageSize = it
        })
        coroutine(flow = storageManager.maximumAttachmentCount, success = {
            maxImageCount = it
        })
        coroutine(flow = storageManager.maximumDescriptionSize, success = {
            maxDescriptionSize = it
        })
    }

    override fun getBugReportStatus(): Boolean {
        return bugReportStatus
    }

    override fun getMaximumDescriptionSize(): Int {
        return maxDescriptionSize
    }

    override fun getMaximumAttachmentSize(): Int {
        return maxImageSize
    }

    override fun getMaximumAttachmentCount(): Int {
        return maxImageCount
    }

    /**
     * Writes each bitmap to a new UUID-named .jpeg in the app's private files directory at quality
     * 50. An image that throws IOException is skipped, so with 3 images and 1 failure only 2 names
     * come back.
     */
    private fun saveAttachmentsToInternalStorage(images: List<Bitmap>): List<String> {
        val filenames = arrayListOf<String>()
        for (image in images) {
            try {
                val name = "${UUID.randomUUID()}.jpeg"
                appDataManager.applicationContext.openFileOutput(name, Context.MODE_PRIVATE).use {
                    image.compress(Bitmap.CompressFormat.JPEG, 50, it)
                }
                filenames.add(name)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return filenames
    }

    /**
     * Uploads one stored report. On success the server id replaces the temporary id on its
     * attachments, and then the report is deleted from storage.
     */
    private fun submitBugReport(bugReport: BugReportWrapper) {
        api(
            NetworkManager.API.BUG_REPORT,
            networkManager.submitBugReport(bugReport)
        ) { serverId ->
            logVerbose("Bug report id = ${serverId}")
            // The attachments are keyed by the report's timestamp until this call gives them the
            // server id, which the attachment flow then picks up for upload.
            attachReportId(bugReport.bugReport.timestamp, serverId)
            storageManager.deleteBugReport(bugReport)
        }
    }

    /**
     * Events other than Shake and None leave the shake detector in whatever state it was.
     */
    fun checkInvocationEvent(event: InvocationEvent) {
        invocationEvent = event
        when (event) {
            is InvocationEvent.Shake -> {
                shakeDetector.start(sensorManager, event.sensitivity)
            }
            is InvocationEvent.None -> {
                stopDetection()
            }
            else -> {}
        }
    }

    /**
     * Does nothing while the feature is off. The stored shown-flag is saved before the dialog is
     * shown, so the dialog appears at most once even if showing fails.
     */
    fun checkWelcomeMessage(enableWelcomeMessage: Boolean) {
        if (!bugReportStatus) return
        CoroutineScope(coroutineDispatcher).launch {
            if (storageManager.getWelcomeMessageStatus()) {
                logVerbose("Welcome message shown before")
                return@launch
            }
            if (!enableWelcomeMessage) {
                logVerbose("Welcome message is disabled")
                return@launch
            }
            setWelcomeMessageStatus(true)
            // The dialog touches views, so it is switched to the main thread.
            withContext(Dispatchers.Main) {
                showWelcomeMessage()
            }
        }
    }

    /**
     * Stops shake detection and deletes all stored reports in the background. The limit fields and
     * the collectors stay as they are.
     */
    override fun disableBugReport() {
        bugReportStatus = false
        stopDetection()
        suspended(func = {
            storageManager.deleteAllBugReports()
        })
    }

    /**
     * Ignores shakes while the current activity is finishing or is already BugReportActivity, so
     * report screens don't stack.
     */
    override fun hearShake() {
        activityManager.currentActivity?.let {
            it.run {
                if (!isFinishing) {
                    if (it !is BugReportActivity) {
                        launchBugReport()
                    }
                }
            }
        }
    }

    /**
     * The screenshot is taken before the new activity starts, so it shows the screen being
     * reported. It is kept in the companion's bitmap. With no current activity nothing happens and
     * the listener is not told.
     */
    override fun launchBugReport() {
        if (bugReportStatus) {
            activityManager.currentActivity?.let { context ->
                bitmap = context.window.takeScreenshot()
                context.startActivity(Intent(context, BugReportActivity::class.java))
            }
        } else {
            logVerbose("Cannot Report Bug, feature is disabled.")
            flowListener?.onFlowError(Exception("Bug report is disabled."))
        }
    }

    fun logVerbose(message: String) {
        logger.logVerbose(TAG, message)
    }

    /**
     * The status is set first because checkWelcomeMessage returns at once while it is false.
     */
    override fun setupBugReport(
        privacyPolicyUrl: String,
        welcomeMessage: Boolean,
        invocationEvent: InvocationEvent,
        flowListener: BugReportFlowListener
    ) {
        bugReportStatus = true
        this@BugReportManagerImpl.flowListener = flowListener
        BugReportManagerImpl.privacyPolicyUrl = privacyPolicyUrl
        checkInvocationEvent(invocationEvent)
        checkWelcomeMessage(welcomeMessage)
    }

    /**
     * Inflates the configured event's layout into a full-width dialog with a transparent
     * background. The done button only dismisses the dialog.
     */
    override fun showWelcomeMessage() {
        if (bugReportStatus) {
            activityManager.currentActivity?.let { context ->
                val builder = AlertDialog.Builder(context)
                val dialogView = context.layoutInflater.inflate(invocationEvent.layoutId, null)
                builder.setView(dialogView)
                val alertDialog: AlertDialog = builder.show()
                alertDialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialogView.findViewById<Button>(R.id.button_done)
                    .setOnClickListener {
                        alertDialog.dismiss()
                    }
                dialogView.findViewById<Button>(R.id.button_done)
                    .setTextIfCustom(R.string.zenrito_bug_report_welcome_button)
                dialogView.findViewById<TextView>(R.id.textViewWelcomTitle)
                    .setTextIfCustom(R.string.zenrito_bug_report_welcome_title)
                dialogView.findViewById<TextView>(R.id.textViewWelcomeSubtitle)
                    .setTextIfCustom(invocationEvent.getDescription())
            }
        } else {
            logVerbose("Cannot show Welcome message, feature is disabled.")
        }
    }

    /**
     * The images are compressed on the caller's thread. The report's millisecond timestamp serves
     * as the temporary id that links the attachment records to it. The attachments and the report
     * are saved in separate background jobs.
     */
    override fun submitBugReport(description: String, attachedImages: List<Bitmap>) {
        val attachments: List<String> = saveAttachmentsToInternalStorage(attachedImages)
        val bugReport = BugReport(description, System.currentTimeMillis())
        val appDetails = appDataManager.createAppDetails(activityManager)
        val deviceDetails = appDataManager.createDeviceDetails(appDetails.orientation)
        val bugReportWrapper = BugReportWrapper(bugReport, appDetails, deviceDetails)

        saveReportAttachments(bugReport.timestamp, attachments)
        suspended(func = {
            storageManager.saveBugReport(bugReportWrapper)
        }) {
            logVerbose("Bug Report save status : $it")
        }
    }

    /**
     * Runs a single suspend call on coroutineDispatcher through observe and passes the result or
     * the error to the callbacks.
     */
    private fun <T> suspended(
        func: suspend () -> T,
        error: (Throwable) -> Unit = {},
        result: (T) -> Unit = {}
    ) {
        func.observe(coroutineDispatcher, error, result)
    }

    suspend fun setWelcomeMessageStatus(status: Boolean) {
        storageManager.setWelcomeMessageStatus(status)
    }

    fun stopDetection() {
        shakeDetector.stop()
    }

    companion object {
        /**
         * Shared across instances: the last screenshot from launchBugReport and the URL from
         * setupBugReport. Both can only be written from inside this class.
         */
        var bitmap: Bitmap? = null
            private set
        var privacyPolicyUrl: String = ""
            private set
    }

    /**
     * distinctUntilChanged stops an equal list of report ids from starting the same uploads again.
     */
    private fun listenForDatabaseAttachments() {
        coroutine(storageManager.allAttachmentsHavesReportsIds
            .distinctUntilChanged(),
            success = {
                for (reportId in it) {
                    sendAttachments(reportId)
                }
            })
    }

    /**
     * Each emission of the report count above zero sends one report, so reports go out one by one
     * as the count changes.
     */
    private fun listenForDatabaseReports() {
        coroutine(storageManager.bugReportsCount, success = {
            logVerbose("Bug report count = $it")
            if (it > 0) {
                submitOldestReport()
            }
        })
    }

    /**
     * Records one Attachment per saved file name, linked to the report through its timestamp.
     */
    private fun saveReportAttachments(tempReportId: Long, attachmentsIds: List<String>) {
        suspended(func = {
            val attachments = attachmentsIds.map {
                Attachment(reportId = tempReportId, name = it)
            }
            storageManager.saveReportAttachments(attachments)
        }, result = {
            logVerbose("Report attachments save status : $it")
        })
    }

    /**
     * Resolves each file in filesDir, the same place saveAttachmentsToInternalStorage writes to.
     * An empty list makes no request. Records are deleted only after a successful upload, so
     * failed ones stay stored.
     */
    private fun sendAttachments(reportId: String) {
        suspended(func = {
            storageManager.getReportAttachments(reportId)
        }, error = {
            logVerbose("Error Attachments : $it")
        }, result = { attachments ->
            val files = attachments.map {
                File(appDataManager.applicationContext.filesDir, it.name)
            }
            if (files.isNotEmpty()) {
                api(
                    NetworkManager.API.REPORT_ATTACHMENT,
                    networkManager.sendReportAttachments(reportId, files),
                    {
                        logVerbose("Error Sending Attachments $it")
                    }) {
                    logVerbose("Attachments sent successfully")
                    storageManager.deleteReportAttachments(attachments)
                }
            }
        })
    }

    /**
     * Asks storage for at most one report and submits the first one returned.
     */
    private fun submitOldestReport() {
        suspended(func = {
            storageManager.getBugReports(1)
        }, result = {
            submitBugReport(it[0])
        })
    }
}
