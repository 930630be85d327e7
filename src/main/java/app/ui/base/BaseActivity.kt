/*
 * Base for screens that build their views and observers in onCreate, show toasts and styled
 * snackbars, and run actions that need permissions. A subclass implements initViews and
 * initObservers, which onCreate calls in that order right after the superclass setup. Permission
 * work goes through requestPermissions. An action whose permissions are already held runs at once.
 * Otherwise it is queued in pendingPermissionActions and resolved in onRequestPermissionsResult by
 * its request code. The language snackbar gets its texts from textConstantsManagerCU and passes
 * them to showActionSnackbar, which places and styles the bar before showing it.
 */
package app.ui.base

import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.extensions.logError
import com.obredor.utils.language.Language
import app.settings.ProfileStorageManager
import app.settings.TextProvider
import app.ui.core.CoreActivity
import com.google.android.material.snackbar.Snackbar
import gr.fenvomex.vodafone.R

/**
 * Subclasses must assign profileStorageManagerCU, textConstantsManagerCU and viewModelFactory
 * before they are read, since all three are lateinit and throw when read unset.
 */
abstract class BaseActivity : CoreActivity() {
    lateinit var profileStorageManagerCU: ProfileStorageManager

    lateinit var textConstantsManagerCU: TextProvider

    /**
     * Holds only the bar made by showSnackbar; showActionSnackbar keeps its bar in a local and
     * leaves this field unchanged.
     */
    protected var snackbar: Snackbar? = null
        private set

    /**
     * Actions waiting for a system permission answer, matched by requestCode; an entry is removed
     * once its result arrives.
     */
    private val pendingPermissionActions = ArrayList<PermissionRequest>()

    protected lateinit var viewModelFactory: ViewModelProvider.Factory

    protected abstract fun initViews()

    protected abstract fun initObservers()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
        initObservers()
    }

    // Completes the pending action that was registered for this request code
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // If several queued actions share a request code, the earliest queued one is taken and the
        // rest stay queued for later results.
        val action = pendingPermissionActions.firstOrNull { requestCode == it.requestCode }
        if (action != null) {
            pendingPermissionActions.remove(action)
            // Grant state is read again from the system rather than from grantResults, so the
            // action counts as granted only if every permission in it is held now.
            val permissionsOK = hasPermissions(action)

            if (permissionsOK) {
                action.onPermissionGranted()
            } else {
                action.onPermissionDenied()
            }
        }
    }

    protected fun showLanguageChangeSnackbar(view: View, currentLanguage: String, nextLanguage: Language, onSnackbarButtonClicked: () -> Unit) {
        // Any value other than Language.GREEK gets the English label; each label falls back to a
        // string resource, and a null lookup yields an empty string.
        val nextLanguageText = if (nextLanguage == Language.GREEK) {
            textConstantsManagerCU.getText("app_language_greek", getString(R.string.change_language_toast_lang_gr)) ?: ""
        } else {
            textConstantsManagerCU.getText("app_language_english", getString(R.string.change_language_toast_lang_en)) ?: ""
        }

        val text = textConstantsManagerCU.getText("language_change_confirmation_toast_title", getString(R.string.change_language_toast_text))

        // The __LANGUAGE__ placeholder is replaced by the label, e.g. the template "Switch to
        // __LANGUAGE__?" with the label "English" gives "Switch to English?".
        val message = (text ?: "").replace("__LANGUAGE__", nextLanguageText)

        val buttonTitle = textConstantsManagerCU.getText("language_change_confirmation_toast_button_title", "Agree")
        // The shown and dismissed callbacks do nothing; only the action button runs
        // onSnackbarButtonClicked.
        showActionSnackbar(view, buttonTitle ?: "", message, Color.parseColor("#fcfcc409"), { }, { _: Snackbar?, _: Int -> }, { onSnackbarButtonClicked() })
    }

    private fun showActionSnackbar(coordinatorLayout: View, buttonTitle: String, message: String, color: Int, onShown: (Snackbar?) -> Unit, onDismissed: (Snackbar?, Int) -> Unit, onSnackbarButtonClicked: () -> Unit) {
        val snackbar = Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_LONG).setAction(buttonTitle) { onSnackbarButtonClicked() }
        snackbar.setActionTextColor(color)
        val snackbarView = snackbar.view as Snackbar.SnackbarLayout
        // Inside a CoordinatorLayout the bar is anchored at the top of R.id.activityHomeSpace at
        // full width; otherwise the bar's params must be FrameLayout params, and it gets side
        // margins and a larger bottom margin.
        val params: ViewGroup.MarginLayoutParams = if (coordinatorLayout is CoordinatorLayout) {
            val coordinatorLayoutParams = snackbarView.layoutParams as CoordinatorLayout.LayoutParams
            coordinatorLayoutParams.setAnchorId(R.id.activityHomeSpace)
            coordinatorLayoutParams.anchorGravity = Gravity.TOP
            coordinatorLayoutParams.gravity = Gravity.TOP
            coordinatorLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            coordinatorLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            coordinatorLayoutParams
        } else {
            val frameLayoutParams = snackbarView.layoutParams as FrameLayout.LayoutParams
            val margin = resources.getDimension(R.dimen.snackbar_margin).toInt()
            // The bottom margin is 6.4 times the side margin, truncated to whole pixels, so a 10
            // px margin gives margins of 10, 0, 10, 64.
            frameLayoutParams.setMargins(margin, 0, margin, (margin * 6.4).toInt())
            frameLayoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
            frameLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
            frameLayoutParams
        }
        snackbarView.layoutParams = params

        // A failure while setting the font is logged, and the bar is still shown without that
        // styling.
        try {
            (snackbarView.findViewById<TextView>(R.id.snackbar_action))?.apply {
                letterSpacing = -0.05F
                typeface = ResourcesCompat.getFont(context, R.font.pdf_highway_gothic_bold)
            }

            (snackbarView.findViewById<TextView>(R.id.snackbar_text))?.apply {
                typeface = ResourcesCompat.getFont(context, R.font.pdf_highway_gothic_bold)
            }
        } catch (ex: Exception) {
            logError(ex)
        }
        // Forwards onShown and onDismissed, with the dismiss event code, to the lambdas passed in.
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onShown(transientBottomBar: Snackbar?) {
                onShown(transientBottomBar)
            }

            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                onDismissed(transientBottomBar, event)
            }
        })
        snackbar.show()
    }

    /**
     * The bar's parent must be a CoordinatorLayout, since its params are cast to
     * CoordinatorLayout.LayoutParams; the new bar replaces the earlier reference in snackbar.
     */
    protected fun showSnackbar(view: View, message: String) {
        snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        val snackbarView = snackbar?.view as Snackbar.SnackbarLayout
        val coordinatorLayout = snackbarView.layoutParams as CoordinatorLayout.LayoutParams
        coordinatorLayout.setAnchorId(R.id.activityHomeSpace)
        coordinatorLayout.anchorGravity = Gravity.TOP
        coordinatorLayout.gravity = Gravity.TOP
        coordinatorLayout.height = WindowManager.LayoutParams.WRAP_CONTENT
        coordinatorLayout.width = WindowManager.LayoutParams.MATCH_PARENT

        snackbarView.layoutParams = coordinatorLayout

        try {
            (snackbarView.findViewById<TextView>(R.id.snackbar_action))?.apply {
                letterSpacing = -0.05F
                typeface = ResourcesCompat.getFont(context, R.font.pdf_highway_gothic_bold)
            }

            (snackbarView.findViewById<TextView>(R.id.snackbar_text))?.apply {
                typeface = ResourcesCompat.getFont(context, R.font.pdf_highway_gothic_bold)
            }
        } catch (ex: Exception) {
            logError(ex)
        }
        snackbar?.show()
    }

    fun showShortToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    protected fun showLongToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * A null request, or one with null permissions, is ignored and neither callback runs.
     */
    fun requestPermissions(permissionAction: PermissionRequest?) {
        val action = permissionAction ?: return
        action.permissions ?: return

        val permissionsOK = hasPermissions(action)

        if (permissionsOK) {
            action.onPermissionGranted()
        } else {
            // The action is queued before the system request is made, so
            // onRequestPermissionsResult can find it by requestCode.
            pendingPermissionActions.add(action)
            ActivityCompat.requestPermissions(this, action.permissions!!, action.requestCode)
        }
    }

    /**
     * Returns true for an empty permission array; callers must make sure permissions is non-null.
     */
    private fun hasPermissions(permissionAction: PermissionRequest): Boolean {
        val permissions: Array<String> = permissionAction.permissions!!
        for (p in permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Implementers choose a requestCode that tells their request apart from others still pending.
     */
    interface PermissionRequest {
        val permissions: Array<String>?
        val requestCode: Int

        fun onPermissionGranted()

        fun onPermissionDenied()
    }

    /**
     * Both overrides only delegate to the superclass.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }
}
