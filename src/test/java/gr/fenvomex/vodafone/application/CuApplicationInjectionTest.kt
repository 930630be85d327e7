package gr.fenvomex.vodafone.application

import app.settings.PreferenceProfileStorageManager
import com.tealium.library.Tealium
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testsupport.AppRunner

@RunWith(AppRunner::class)
class CuApplicationInjectionTest {

    @Test
    fun theManifestsApplicationBuildsItsComponentAndInjectsItself() {
        val app = RuntimeEnvironment.getApplication() as CuApplication

        assertNotNull(app.androidInjector())
        assertNotNull(app.loggerMechanism)
        assertNotNull(app.urbanHelper)
        // The graph's Tealium is the named instance the module created and configured.
        assertSame(Tealium.getInstance("vodafone"), app.tealium)
        // The language use case reads the profile the rest of the graph writes.
        PreferenceProfileStorageManager(app).setLanguage("en")
        assertEquals("en", app.languageUseCase.locale())
    }
}
