/*
 * Debug screen built in code with no layout: onCreateView returns a single padded TextView that
 * lists the build type, version name and code, stage, mock flag and host from BuildConfig.
 */
package debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import gr.fenvomex.vodafone.BuildConfig

/** Debug settings opened from the login screen: shows the build's type, version and flags. */
class DebugSettingsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            // Converts 16dp to pixels using the screen density; e.g. density 2.0 gives 32 px on
            // every side.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            text = "Build: ${BuildConfig.BUILD_TYPE}\nVersion: ${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})\n" +
                "Stage: ${BuildConfig.STAGE}\nMock: ${BuildConfig.MOCK}\nHost: ${BuildConfig.HOST}"
        }

    companion object {
        fun newInstance() = DebugSettingsFragment()
    }
}
