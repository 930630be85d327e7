/*
 * Renders the error composable in a Robolectric activity with native graphics and saves each frame
 * as a PNG under target/screens. It then counts strongly red pixels to tell a shown error from a
 * hidden one. render draws the window's decor view into a bitmap, and redPixels scans that bitmap.
 */
package app.compose.components

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import error.ErrorUI
import gr.fenvomex.vodafone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h700dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ErrorComponentsTest {

    private fun render(error: ErrorUI, png: String): Bitmap {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply { setContent { CuErrorContent(error) } })
        // Idling the main looper lets composition and layout finish. Without it the decor view can
        // still have zero size, and createBitmap throws on a zero width or height.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        // The bitmap's size is the window's size as laid out under the w400dp-h700dp-xhdpi
        // qualifiers.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        // PNG is lossless, so the quality of 100 has no effect. The file is kept only for looking
        // at the screen.
        File("target/screens/$png.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bitmap
    }

    private fun redPixels(bitmap: Bitmap): Int {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // A pixel counts when red is above 200 and green and blue are both below 60. For example,
        // 0xFFE60000 counts, while white and grey do not.
        return pixels.count { Color.red(it) > 200 && Color.green(it) < 60 && Color.blue(it) < 60 }
    }

    @Test
    fun anErrorShowsItsPictureAndRedTitleAndAHiddenErrorDrawsNothing() {
        val shown = render(ErrorUI("No connection", "Check your network and try again", drawableId = R.drawable.ic_error_skate_white), "cu_error_content")
        // More than 1000 such pixels is taken as the picture and red title being drawn.
        assertTrue(redPixels(shown) > 1000)

        val hidden = render(ErrorUI("No connection", "Check your network", show = false, drawableId = R.drawable.ic_error_skate_white), "cu_error_hidden")
        // With show = false, not a single red pixel may be drawn.
        assertEquals(0, redPixels(hidden))
    }
}
