/*
 * Binds SettingsSwitchRecyclerViewAdapter to two Settings entries from the server and a
 * SettingsModel. Each row must show the server's Title and start with its switch selected
 * according to the model's string flag. Tapping the whole row must flip both the model field and
 * the switch.
 */
package gr.fenvomex.vodafone.adapter.settings

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obredor.network.messages.cu.common.settings.SettingsModel
import com.obredor.network.messages.cu.parser.gdprSettings.userCpm.settings.Settings
import gr.fenvomex.vodafone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsSwitchRecyclerViewAdapterTest {

    @Test
    fun tappingAConsentRowFlipsItsPermissionAndShowsTheServersTitle() {
        val settings: List<Settings> = Gson().fromJson(
            """[{"Key":"emailPermission","Title":"Email offers"},{"Key":"smsPermission","Title":"SMS offers"}]""",
            object : TypeToken<List<Settings>>() {}.type
        )
        // Only the last flag is "TRUE", and the sms row starts selected. So that flag feeds
        // smsPermission, and it is read without regard to case.
        val model = SettingsModel("false", "false", "false", "false", "false", "false", "false", "TRUE")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = SettingsSwitchRecyclerViewAdapter(settings, model)
        }
        activity.setContentView(list)
        // A fixed 480px width and an unspecified height let both rows be measured and laid out as
        // children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 480, list.measuredHeight)

        val emailRow = list.getChildAt(0)
        val smsRow = list.getChildAt(1)
        assertEquals("Email offers", emailRow.findViewById<TextView>(R.id.settingTitleTextView).text.toString())
        assertFalse(emailRow.findViewById<View>(R.id.settingSwitchButton).isSelected)
        assertTrue(smsRow.findViewById<View>(R.id.settingSwitchButton).isSelected)

        // The tap lands on the row view, not the switch. The model is rewritten with lowercase
        // strings, so "false" becomes "true".
        emailRow.performClick()
        assertEquals("true", model.emailPermission)
        assertTrue(emailRow.findViewById<View>(R.id.settingSwitchButton).isSelected)

        // The uppercase "TRUE" flips to lowercase "false", and the switch clears with it.
        smsRow.performClick()
        assertEquals("false", model.smsPermission)
        assertFalse(smsRow.findViewById<View>(R.id.settingSwitchButton).isSelected)
    }
}
