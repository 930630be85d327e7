/*
 * Shows a non-cancelable dialog that sends the user to the system screen for drawing over other
 * apps, then reports the outcome through ChatPermissionCallback. Creating the fragment with no
 * saved state launches that settings screen. The launcher's result handler records that a result
 * came back and asks the callback whether overlay permission is now held. On the next onResume,
 * the recorded flags select onPermissionGranted or onPermissionDenied, and the dialog dismisses
 * itself. The callback is set through newInstance or setCallback and is cleared in onDetach.
 */
package com.ixvoza.tobi.ui.activities.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import gr.fenvomex.vodafone.R

class ChatPermissionHelperFragment : DialogFragment() {

    /**
     * Captured in onAttach. The result handler and onResume both read it, so neither may run
     * before the fragment is attached.
     */
    private lateinit var ctx: Context
    private var callback: ChatPermissionCallback? = null
    /**
     * Set when any settings result arrives, whatever the result says. onResume reports and
     * dismisses only when this is true.
     */
    private var permissionGranted = false
    /**
     * Meaningful only alongside permissionGranted. It is true when the callback reported no
     * overlay permission after the result.
     */
    private var permissionDenied = false

    /**
     * Registered at construction because the Activity Result API requires registration before the
     * fragment is created.
     */
    private val permissionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        handleOverlayResult(this, it)
    }

    fun showWhenResumed(activity: AppCompatActivity, tag: String?) {
        // If the activity is already resumed, the dialog shows at once. Otherwise an observer
        // waits for ON_RESUME, shows the dialog, then removes itself so later resumes do not show
        // it again.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
            super.show(activity.supportFragmentManager, tag)
        else
            activity.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> {
                            this@ChatPermissionHelperFragment.show(activity.supportFragmentManager, tag)
                            activity.lifecycle.removeObserver(this)
                        }
                        else -> {}
                    }
                }
            })
    }

    companion object {
        fun newInstance(chatPermissionCallback: ChatPermissionCallback): ChatPermissionHelperFragment {
            val instance = ChatPermissionHelperFragment()
            instance.setCallback(chatPermissionCallback)
            return instance
        }

        /**
         * Both flags are reset on every result, so only the latest result decides what onResume
         * reports.
         */
        private fun handleOverlayResult(chatPermissionHelper: ChatPermissionHelperFragment, result: ActivityResult) {
            chatPermissionHelper.permissionGranted = true
            chatPermissionHelper.permissionDenied = false
            // Denial is flagged when the callback reports no overlay permission; with a null
            // callback the comparison is false, so the outcome counts as granted.
            val denied =
                chatPermissionHelper.callback?.hasOverlayPermission(chatPermissionHelper.ctx) == false
            if (denied) chatPermissionHelper.permissionDenied = true
        }
    }

    private fun requestOverlayPermission() {
        val intent =
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${activity?.packageName}")
            ).putExtra("REQUEST_CODE", 41156)
        permissionLauncher.launch(intent)
    }

    interface ChatPermissionCallback {
        fun onPermissionGranted()
        fun onPermissionDenied(context: Context)
        fun hasOverlayPermission(context: Context): Boolean
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Tobi_PermissionsDialogFragmentStyle)
        // With cancel disabled, the dialog closes only through the dismiss call in onResume.
        isCancelable = false
        // Skipped when recreated from saved state, so a configuration change does not open the
        // settings screen a second time.
        if (savedInstanceState == null) requestOverlayPermission()
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onResume() {
        super.onResume()
        // Before any result has been recorded, resuming does nothing and the dialog stays up.
        if (permissionGranted) {
            if (permissionDenied) callback?.onPermissionDenied(ctx)
            else callback?.onPermissionGranted()
            dismiss()
        }
    }

    fun setCallback(callback: ChatPermissionCallback) {
        this.callback = callback
    }

}
