/*
 * Base activity that subclasses extend for three things: layout and view-model setup, a
 * permission-gated action flow, and styled toasts and snackbars. onCreate sets the layout, then
 * calls initViewModel and then observeViewModel. executeActionWithPermission either runs an action
 * at once or queues it in mPermissionActions and asks the system. onRequestPermissionsResult later
 * takes the queued action back out by request code and runs its granted or rejected callback.
 * switchLanguage builds its text from textConstantsManagerCU and shows it through
 * displayCustomSnackbarWithListeners.
 */
package gr.fenvomex.vodafone.ui.activity.base

import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.obredor.storage.cu.ProfileStorageManagerCU
import com.obredor.storage.cu.TextConstantsManagerCU
import com.obredor.utils.language.Language
import com.google.android.material.snackbar.Snackbar

import dagger.android.support.DaggerAppCompatActivity

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.extensions.logE

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

abstract class BaseActivity : DaggerAppCompatActivity() {

    /**
     * Dagger fills these injected fields during DaggerAppCompatActivity.onCreate, so they are
     * ready by the time initViewModel and observeViewModel run.
     */
    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var textConstantsManagerCU: TextConstantsManagerCU

    @Inject
    protected lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var profileStorageManagerCU: ProfileStorageManagerCU

    /**
     * The request code links a system permission result back to this action, and a null permission
     * array makes executeActionWithPermission do nothing.
     */
    interface PermissionAction {
        val permissionRequestCode: Int
        val requestedPermissions: Array<String>?
        fun onPermissionGranted()
        fun onPermissionRejected()
    }

    /**
     * Holds actions that are waiting for a permission dialog. An entry is added only when a
     * request is sent and removed when a result with its code arrives. If several entries share a
     * code, a result handles only the first one.
     */
    private val mPermissionActions = mutableListOf<BaseActivity.PermissionAction>()

    protected abstract fun getLayoutId(): Int

    protected abstract fun initViewModel()

    protected abstract fun observeViewModel()

    /**
     * The order matters because the layout must exist before subclasses bind views or observers in
     * initViewModel and observeViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())

        initViewModel()
        observeViewModel()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // A result whose code matches no queued action is ignored.
        val permissionAction = mPermissionActions.firstOrNull { requestCode == it.permissionRequestCode }

        if (permissionAction != null) {
            mPermissionActions.remove(permissionAction)

            // The grantResults array is not read; the outcome comes from re-checking every
            // permission. For example, if CAMERA was granted but a second permission was denied,
            // the action is rejected.
            if (isPermissionGrantedForAction(permissionAction)) {
                permissionAction.onPermissionGranted()
            } else {
                permissionAction.onPermissionRejected()
            }
        }
    }

    fun executeActionWithPermission(permissionAction: BaseActivity.PermissionAction?) {
        // Returns without calling either callback when the action or its permission array is null.
        if (permissionAction?.requestedPermissions == null) {
            return
        }

        // Permissions that are already held skip the dialog, and the action is never queued.
        if (isPermissionGrantedForAction(permissionAction)) {
            permissionAction.onPermissionGranted()
        } else {
            mPermissionActions.add(permissionAction)

            ActivityCompat.requestPermissions(this, permissionAction.requestedPermissions!!, permissionAction.permissionRequestCode)
        }
    }

    /**
     * Returns true only if every listed permission is granted, so an empty array counts as
     * granted. Entries in mPermissionActions reached this point through the null check in
     * executeActionWithPermission.
     */
    private fun isPermissionGrantedForAction(permissionAction: BaseActivity.PermissionAction): Boolean {
        permissionAction.requestedPermissions!!.forEach {
            if (ActivityCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    fun displayToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    protected fun displayToastLong(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    protected fun displaySnackbar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
            .show()
    }

    fun displayCustomSnackbar(view: View, message: String, onSnackbarButtonClicked: (() -> Unit)?) {
        snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
            .setAction("Αλλαγή") {
                onSnackbarButtonClicked?.invoke()
            }
        snackbar?.setActionTextColor(Color.parseColor("#1a80cc"))

        val layout: Snackbar.SnackbarLayout = (snackbar?.view) as Snackbar.SnackbarLayout
        var params = layout.layoutParams as CoordinatorLayout.LayoutParams
        params.setAnchorId(R.id.activityHomeSpace)
        params.anchorGravity = Gravity.TOP
        params.gravity = Gravity.TOP
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.width = ViewGroup.LayoutParams.MATCH_PARENT

        layout.layoutParams = params

        // If a font fails to load, the error is logged and the snackbar is still shown with its
        // default typeface.
        try {
            layout.findViewById<TextView>(R.id.snackbar_action)?.apply {
                this.letterSpacing = -0.05f
                typeface = ResourcesCompat.getFont(this.context, R.font.pdf_highway_gothic_bold)
            }

            layout.findViewById<TextView>(R.id.snackbar_text)?.apply {
                typeface = ResourcesCompat.getFont(this.context, R.font.pdf_highway_gothic_bold)
            }
        } catch (e: Exception) {
            this@BaseActivity.logE(e)
        }

        snackbar?.show()
    }

    /**
     * Unlike displayCustomSnackbar, this keeps the snackbar in a local variable and leaves the
     * snackbar field untouched. It reports the shown and dismissed events to the caller.
     */
    protected fun displayCustomSnackbarWithListeners(
        view: View,
        actionButtonText: String,
        message: String,
        color: Int,
        onSnackbarShown: (Snackbar?) -> Unit,
        onSnackbarDismissed: (transientBottomBar: Snackbar?, event: Int) -> Unit,
        onSnackbarButtonClicked: () -> Unit
    ) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
            .setAction(actionButtonText) {
                onSnackbarButtonClicked()
            }
            .setActionTextColor(color)

        val snackBarLayout = snackbar.view as Snackbar.SnackbarLayout

        // Inside a CoordinatorLayout the snackbar is anchored like in displayCustomSnackbar.
        // Otherwise the params are treated as FrameLayout params and given margins.
        if (snackBarLayout.layoutParams is CoordinatorLayout.LayoutParams) {
            val params = (snackBarLayout.layoutParams as CoordinatorLayout.LayoutParams).apply {
                setAnchorId(R.id.activityHomeSpace)
                anchorGravity = Gravity.TOP
                gravity = Gravity.TOP
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            snackBarLayout.layoutParams = params
        } else {
            val params = (snackBarLayout.layoutParams as FrameLayout.LayoutParams).apply {
                // getDimension returns pixels as a float, and toInt truncates them. With a margin
                // of 10 px, the side margins are 10, the top margin is 0 and the bottom margin is
                // 64.
                val margin = this@BaseActivity.resources.getDimension(R.dimen.snackbar_margin).toInt()
                setMargins(margin,
                           0,
                           margin,
                           (margin * 6.4).toInt()
                )
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            snackBarLayout.layoutParams = params
        }

        try {
            snackBarLayout.findViewById<TextView>(R.id.snackbar_action)?.apply {
                this.letterSpacing = -0.05f
                typeface = ResourcesCompat.getFont(this.context, R.font.pdf_highway_gothic_bold)
            }

            snackBarLayout.findViewById<TextView>(R.id.snackbar_text)?.apply {
                typeface = ResourcesCompat.getFont(this.context, R.font.pdf_highway_gothic_bold)
            }
        } catch (e: Exception) {
            this@BaseActivity.logE(e)
        }

        // The callback is registered before show so that the onShown event is not missed.
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onShown(sb: Snackbar?) {
                onSnackbarShown(sb)
            }

            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                onSnackbarDismissed(transientBottomBar, event)
            }
        })
        snackbar.show()
    }

    fun switchLanguage(view: View,
                       currentLanguage: String,
                       nextLanguage: Language,
                       onSnackbarButtonClicked: () -> Unit) {
        // Any value other than Language.GREEK picks the English label, and a missing text becomes
        // an empty string.
        val nextLanguageName = if (nextLanguage == Language.GREEK) {
            (textConstantsManagerCU.getText("app_language_greek") ?: "")
        } else {
            (textConstantsManagerCU.getText("app_language_english") ?: "")
        }

        // Puts the language name in place of the __LANGUAGE__ placeholder. For example, the
        // template "Switch to __LANGUAGE__?" with "English" gives "Switch to English?".
        val text = (textConstantsManagerCU.getText("language_change_confirmation_toast_title")
            ?: "").replace("__LANGUAGE__", nextLanguageName)

        displayCustomSnackbarWithListeners(
            view = view,
            actionButtonText = textConstantsManagerCU.getText("language_change_confirmation_toast_button_title", "Agree")
                ?: "",
            message = text,
            color = Color.parseColor("#fcfcc409"),
            onSnackbarShown = { sb ->
            },
            onSnackbarDismissed = { transientBottomBar, event ->
            },
            onSnackbarButtonClicked = {
                onSnackbarButtonClicked()
            }
        )
    }

    /**
     * Only displayCustomSnackbar writes this field; it holds the last snackbar built there.
     */
    protected var snackbar: Snackbar? = null
}
