package start

import androidx.fragment.app.FragmentActivity
import backend.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import testsupport.AppRunner
import testsupport.SignedInHome

/**
 * The README's start command (`mvn -B -ntp -o test-compile surefire:test -Dtest=StartProgram`, not part of the test run):
 * starts the manifest's launcher activity under Robolectric with the backend replacement running,
 * follows the activities it opens, prints the screen it reaches and writes target/start.png.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h700dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @Test
    fun start() {
        println("backend: " + Backend.shared.url(""))
        val activity = SignedInHome.open()
        ShadowLooper.idleMainLooper()
        println("activity: " + activity.javaClass.name)
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach { println("fragment: " + it.javaClass.name) }
        println("screen: " + SignedInHome.draw(activity, "start"))
    }
}
