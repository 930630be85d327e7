/*
 * Creates a named Tealium instance and wraps it in DefaultTealiumTracker with a LanguageUseCase
 * fixed to Greek. It then reads back the instance's `sent` dispatches in call order: the view
 * first, then the event. The tracker is expected to add the channel and locale, rename the page
 * name and derive the event type and link id.
 */
package gr.fenvomex.vodafone.common.tealium

import android.app.Application
import com.tealium.library.Tealium
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey
import language.LanguageUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Page views and events reach the analytics stand-in with the data the screens put in them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultTealiumTrackerTest {

    @Test
    fun viewsAndEventsAreSentWithTheirDataChannelAndLocale() {
        val tealium = Tealium.createInstance(
            "vodafone", Tealium.Config.create(RuntimeEnvironment.getApplication(), "account", "profile", "prod")
        )
        val greek = object : LanguageUseCase {
            override fun locale() = "el"
            override fun applyLanguage() {}
        }
        val tracker = DefaultTealiumTracker(tealium, greek)

        // The page name is given as a list, but only its first element, "dashboard", is expected
        // back under screen_title.
        tracker.trackView(mapOf(PageKey.PAGE_NAME.toString() to listOf("dashboard", "ignored"), "page_section" to "home"))
        tracker.trackEvent(mapOf(EventKey.EVENT.toString() to EventKey.FORM_START.toString(), PageKey.FORM_NAME.toString() to "top-up"))

        // The destructuring takes the first two dispatches, matching the order of the two calls
        // above.
        val (view, event) = tealium.sent
        assertEquals("dashboard", view["screen_title"])
        assertEquals("home", view["page_section"])
        assertEquals("My CU", view[PageKey.PAGE_CHANNEL.toString()])
        // The locale comes from the LanguageUseCase passed to the tracker, here "el".
        assertEquals("el", view[EventKey.PAGE_LOCALE.toString()])
        assertEquals("link", event["tealium_event_type"])
        assertEquals("top-up", event[PageKey.FORM_NAME.toString()])
        // link_id must equal whatever TealiumHelper.resolveEventName computes from the dispatched
        // event map itself.
        assertEquals(TealiumHelper.resolveEventName(event), event["link_id"])
    }
}
