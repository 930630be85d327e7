/*
 * Renders the app's reusable views into a plain Activity under Robolectric, with native graphics
 * on a 400dp × 700dp xhdpi screen, and checks how each reacts to taps, data and time. Every test
 * adds its views to one vertical column through show, advances the main looper with idle or with
 * time-based idling, and then reads visibility, text, colour or size. Views whose clicks are
 * debounced are only tapped after pastClickDebounce has moved the clock two seconds on. Some tests
 * also write a PNG of the whole window through savePng, which needs the native graphics mode to
 * draw real pixels.
 */
package gr.fenvomex.vodafone.views.generic

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.extensions.SnackbarConfig
import app.extensions.showSnackBar
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.custom.constraintLayout.AspectRatioLayout
import gr.fenvomex.vodafone.custom.customRadioButton.CustomRadioButton
import gr.fenvomex.vodafone.custom.textView.riseNumber.RiseNumberTextView
import gr.fenvomex.vodafone.views.generic.expandableSelector.ExpandableSelector
import gr.fenvomex.vodafone.views.generic.expandableSelector.ExpandableSelectorAdapter.ExpandableSelectorItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.text.DecimalFormat
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h700dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ToolkitViewsTest {

    /**
     * setup() takes the Activity through create, start and resume, so content set later is laid
     * out and drawn.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val column = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }

    private fun show(vararg views: View) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: each view takes the full width and its own
        // height.
        views.forEach { column.addView(it, LinearLayout.LayoutParams(-1, -2)) }
        activity.setContentView(column)
        // Runs the pending layout pass so sizes and visibility are settled before the test reads
        // them.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Safe clicks ignore a click within a second of the last one, counted from boot.
    private fun pastClickDebounce() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Draws the decor view into an ARGB bitmap of its own size and writes it as
     * target/screens/<name>.png. It idles first so the picture matches the latest state. The
     * quality argument has no effect for lossless PNG.
     */
    private fun savePng(name: String) {
        idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun expandableSelectorOpensOnHeaderTapAndPicksAnItem() {
        val selector = ExpandableSelector(activity)
        // -1 stays if the pick callback never fires; a real pick gives the row's index.
        var picked = -1
        var reported: ExpandableSelector.ExpandableSelectorData? = null
        selector.setExpandableSelectorListener(object : ExpandableSelector.ExpandableSelectorListener {
            override fun onDataChanged(data: ExpandableSelector.ExpandableSelectorData) {
                reported = data
            }
        })
        // The header title, the initially shown value and three rows with only January selected;
        // the trailing lambda receives the picked row's index.
        val binding = selector.setSelectors(
            "Choose a month",
            "January",
            listOf(ExpandableSelectorItem("January", true), ExpandableSelectorItem("February", false), ExpandableSelectorItem("March", false))
        ) { picked = it }
        show(selector)
        // The list starts collapsed until the header is tapped.
        assertEquals(View.GONE, binding.expSelectorRecyclerViewContainer.visibility)

        binding.expSelectorHeaderContainer.performClick()
        idle()
        assertEquals(View.VISIBLE, binding.expSelectorRecyclerViewContainer.visibility)
        assertEquals("Choose a month", binding.expSelectorHeader.text.toString())
        savePng("expandable_selector_open")

        val rows: RecyclerView = binding.expSelectorRV
        // Without moving the clock past the debounce window, the row tap below would be dropped.
        pastClickDebounce()
        // Child 1 is the second row, February, so the callback should report 1.
        rows.getChildAt(1).performClick()
        idle()
        assertEquals(1, picked)
        assertEquals("February", binding.expSelectorHeader.text.toString())
        // The listener's data shows the selection moved from the first row to the second, with
        // exactly one row selected.
        assertEquals(listOf(false, true, false), reported!!.selectorList.map { it.isSelected })
    }

    @Test
    fun termsCheckBoxTogglesOnTapAndShowsTheErrorInRed() {
        val terms = TermsAndConditionsView(activity)
        terms.setTermsText("I accept the", "terms and conditions")
        show(terms)
        val check = terms.findViewById<View>(R.id.termsConfirmationCheckImage)
        val consent = terms.findViewById<TextView>(R.id.termsConfirmationConsentLabel)

        // The error state turns the consent label red and shows the error view.
        terms.updateErrorState(true)
        assertEquals(ContextCompat.getColor(activity, R.color.cu_offers_red_button), consent.currentTextColor)
        assertEquals(View.VISIBLE, terms.findViewById<View>(R.id.termsConfirmationError).visibility)
        savePng("terms_error")

        // A tap on the background both checks the box and clears the error, restoring the black
        // label.
        terms.findViewById<View>(R.id.termsConfirmationBackground).performClick()
        assertTrue(terms.checked)
        assertEquals(View.VISIBLE, check.visibility)
        assertEquals(View.GONE, terms.findViewById<View>(R.id.termsConfirmationError).visibility)
        assertEquals(ContextCompat.getColor(activity, R.color.colorBlack), consent.currentTextColor)

        // A second tap unchecks and hides the check image again.
        terms.findViewById<View>(R.id.termsConfirmationBackground).performClick()
        assertFalse(terms.checked)
        assertEquals(View.GONE, check.visibility)
    }

    @Test
    fun riseNumberEndsOnTheBalanceAndReportsTheEnd() {
        val euros = RiseNumberTextView(activity)
        val whole = RiseNumberTextView(activity)
        var ended = false
        show(euros, whole)
        euros.setOnEnd { ended = true }
        // The float variant shows two decimals and the int variant shows none.
        euros.withNumber(12.5f).setDuration(1500).start()
        whole.withNumber(7).setDuration(1500).start()

        // 1600 ms is past both 1500 ms animations, so each shows its end value and the end
        // callback has fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        // The expected text goes through the same default-locale DecimalFormat, so the test holds
        // whether the decimal mark is a point or a comma.
        assertEquals(DecimalFormat("0.00").format(12.5), euros.text.toString())
        assertEquals("7", whole.text.toString())
        assertTrue(ended)
    }

    @Test
    fun radioButtonRowsKeepOneSelection() {
        val first = CustomRadioButton(activity).apply { setText("Email") }
        val second = CustomRadioButton(activity).apply { setText("SMS") }
        // CustomRadioButton is not a View itself; its row view is what gets added and clicked.
        show(first.view, second.view)

        first.view.performClick()
        second.view.performClick()
        // Selecting the second row must clear the first, so only one radio stays selected.
        assertFalse(first.view.findViewById<View>(R.id.radioButton).isSelected)
        assertTrue(second.view.findViewById<View>(R.id.radioButton).isSelected)
        savePng("radio_buttons")
    }

    @Test
    fun aspectRatioLayoutTakesTheScreenWidthAndItsRatio() {
        // The attribute set gives the layout a 16:9 ratio.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.aspectWidth, "16")
            .addAttribute(R.attr.aspectHeight, "9")
            .build()
        val layout = AspectRatioLayout(activity, attrs)
        show(layout)
        val screenWidth = activity.resources.displayMetrics.widthPixels
        assertEquals(screenWidth, layout.measuredWidth)
        // At xhdpi (2×) a 400dp screen is 800 px wide, so the height is 800 / 16 × 9 = 450 px.
        assertEquals((screenWidth / 16f * 9).toInt(), layout.measuredHeight)
    }

    @Test
    fun textWithLoaderShimmersUntilItsTextArrives() {
        // A text size is passed as an attribute at construction time.
        val view = TextViewWithLoaderView(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.cvTextSize, "20sp").build())
        show(view)
        assertEquals(View.VISIBLE, view.binding.cvLoaderShimmerFrameLayout.visibility)
        // Before any text the text view is INVISIBLE rather than GONE, while the shimmer shows.
        assertEquals(View.INVISIBLE, view.binding.cvTextView.visibility)

        // Setting the text hides the shimmer completely (GONE) and shows the text.
        view.setTextAndLoader("2.5 GB")
        assertEquals(View.GONE, view.binding.cvLoaderShimmerFrameLayout.visibility)
        assertEquals(View.VISIBLE, view.binding.cvTextView.visibility)
        assertEquals("2.5 GB", view.binding.cvTextView.text.toString())
    }

    @Test
    fun snackbarShowsItsTextAndHandsTheClickToTheCaller() {
        val root = FrameLayout(activity)
        show(root)
        var clicked = false
        // The snackbar is built from a config that holds the text, the clickable text and the
        // callback to run on tap.
        SnackbarConfig.TextRightClickableText(rootView = root, text = "Saved", clickableText = "UNDO", onClickCallback = { clicked = true })
            .showSnackBar(activity)
        idle()
        pastClickDebounce()
        // The snackbar's views are looked up from the whole window's decor view, not from the root
        // frame passed in.
        val title = activity.window.decorView.findViewById<TextView>(R.id.snackBarTitle)
        assertEquals("Saved", title.text.toString())
        // This tap runs only because the clock was moved past the debounce window above.
        activity.window.decorView.findViewById<TextView>(R.id.snackBarClickableText).performClick()
        assertTrue(clicked)
    }
}
