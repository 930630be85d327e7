/*
 * Checks that the text provider and profile storage read what the CU storage manager writes, by
 * writing through one object and reading through a new one over the same application.
 */
package app.settings

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.obredor.storage.cu.StorageManagerCU
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsStorageTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun textProviderAnswersFromTheServerTableAndFallsBackToTheResource() {
        // Saved through the CU storage; the text provider is expected to read the same table.
        StorageManagerCU(app).saveText("burger_menu_title", "Μενού")
        val texts: TextProvider = PreferenceTextProvider(app)

        assertEquals("Μενού", texts.getText("burger_menu_title", "Menu"))
        assertEquals("Μενού", texts.getTranslation("burger_menu_title"))
        // A key missing from the table falls back to the given default.
        assertEquals("Settings", texts.getText("burger_settings_title", "Settings"))
    }

    @Test
    fun notificationToggleAndLoginDetailsPersistAndAgreeWithTheDataLayerStore() {
        PreferenceProfileStorageManager(app).setNotificationsEnabled(false)
        // Written through the CU storage and read back through a fresh profile manager.
        StorageManagerCU(app).msisdn = "6912345678"

        val reopened = PreferenceProfileStorageManager(app)
        assertFalse(reopened.isNotificationsEnabled())
        // The toggle set through the profile manager is seen by the CU storage too.
        assertFalse(StorageManagerCU(app).areNotificationsEnabled())
        assertEquals("6912345678", reopened.getSavedMsisdn())
        assertTrue(reopened.isProfileStored())

        reopened.setNotificationsEnabled(true)
        assertTrue(StorageManagerCU(app).areNotificationsEnabled())
    }
}
