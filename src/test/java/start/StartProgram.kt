package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.Backend
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import testsupport.AppRunner

/**
 * The README's start command (`mvn -B -ntp -o test -Dtest=StartProgram`, not part of the test run):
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
        val context = RuntimeEnvironment.getApplication()
        var intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        var activity = launch(intent)
        // Background work (network calls) ends on the main thread; each opened activity is followed.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            val next = shadowOf(activity).nextStartedActivity
            if (next != null) {
                intent = next
                activity = launch(intent)
            } else {
                Thread.sleep(100)
            }
        }
        ShadowLooper.idleMainLooper()
        println("activity: " + activity.javaClass.name)
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach { println("fragment: " + it.javaClass.name) }
        val root: View = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: target/start.png")
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: android.content.Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
