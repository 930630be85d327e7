/*
 * Draws an eleven-choice score dial (0–10) of numbered wedges and coloured arcs around a central
 * avatar, and reports the tapped score to onNpsSelectedListener. onMeasure derives radius and
 * center from the width, and every size and rect follows from them. onDraw lays the wedges out
 * clockwise from 150° in 22° steps and writes each wedge's touch centre into points. onTouchEvent
 * hit-tests those centres, stores selectedNPS, swaps the avatar and invalidates, so the next draw
 * highlights the chosen wedge.
 */
package com.ixvoza.tobi.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import chat.OnIdTimed
import app.chat.NpsChoiceCenter
import gr.fenvomex.vodafone.R
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/*
How to use
<com.ixvoza.tobi.ui.customview.NpsView
            android:id="@+id/npsWidget"
            android:layout_width="wrap_content"
            android:layout_height="wrap_content"
           />
```
val widget = binding.npsWidget
widget.onNpsSelectedListener = object : OnIdTimed {
    override fun onId(number: Int, time: Long) {
        val template = "NPS number %d selected on %d".format(number, time)
        binding.labelNumberSelected.text = template
    }
}
```
 */
class NpsView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr)
{
    constructor(context: Context, set: AttributeSet?) : this(context, attrs = set)

    /**
     * Receives the score 0–10 together with selectedTimeId on each matched touch; while it is
     * null, touches go to the base View handling.
     */
    var onNpsSelectedListener: OnIdTimed? = null
    /**
     * Passed unchanged as the listener's second argument; nothing in this view assigns it.
     */
    var selectedTimeId: Long = 0

    /**
     * Set only in updateDimensions, so radius, center and every derived size stay 0 until the
     * first measure; a width of 400 gives radius 100 and center 200.
     */
    private var radius = 0
    private var center = 0f
    /**
     * These sizes follow center, so they change with the view's size. With center 200 they are:
     * image 133.3, extraSpace 8, touchRadius 50, extraMinSpace 4, extraMaxSpace 66.7.
     */
    private val imageSize get() = run {
        center * 2 / 3
    }
    private val extraSpace get() = run {
        center / 25
    }
    private val touchRadius get() = run {
        center / 4
    }
    private val extraMinSpace get() = run {
        center / 50
    }
    private val extraMaxSpace get() = run {
        center / 3
    }
    /**
     * Circle for the coloured stroke, of radius radius + extraSpace (108 at center 200); the 20 px
     * stroke covers 98–118.
     */
    private val arcRect get() = run {
        RectF(
            center - radius - extraSpace,
            center - radius - extraSpace,
            center + radius + extraSpace,
            center + radius + extraSpace
        )
    }
    /**
     * Radius 104 at center 200; this pie is painted after the wedges, so it hides the inner 98–104
     * of the coloured stroke and the inner part of every wedge.
     */
    private val whiteBackgroundRect get() = run {
        RectF(
            center - radius - extraMinSpace,
            center - radius - extraMinSpace,
            center + radius + extraMinSpace,
            center + radius + extraMinSpace
        )
    }
    /**
     * The outer edge of the numbered wedges and the path for their text: radius 166.7 at center
     * 200, the same circle the touch centres lie on.
     */
    private val numberRect get() = run {
        RectF(
            center - radius - extraMaxSpace,
            center - radius - extraMaxSpace,
            center + radius + extraMaxSpace,
            center + radius + extraMaxSpace
        )
    }
    /**
     * Indexes 0–9 map to arc1–arc10 and index 10 falls to the else branch (arc11); these colour
     * the outer stroke and fill the selected wedge.
     */
    private val arcColors =
        IntArray(11) {
            when (it) {
                0 -> ContextCompat.getColor(context, R.color.tobi_nps_arc1)
                1 -> ContextCompat.getColor(context, R.color.tobi_nps_arc2)
                2 -> ContextCompat.getColor(context, R.color.tobi_nps_arc3)
                3 -> ContextCompat.getColor(context, R.color.tobi_nps_arc4)
                4 -> ContextCompat.getColor(context, R.color.tobi_nps_arc5)
                5 -> ContextCompat.getColor(context, R.color.tobi_nps_arc6)
                6 -> ContextCompat.getColor(context, R.color.tobi_nps_arc7)
                7 -> ContextCompat.getColor(context, R.color.tobi_nps_arc8)
                8 -> ContextCompat.getColor(context, R.color.tobi_nps_arc9)
                9 -> ContextCompat.getColor(context, R.color.tobi_nps_arc10)
                else -> ContextCompat.getColor(context, R.color.tobi_nps_arc11)
            }
        }

    /**
     * drawTextOnArc overwrites textSize on whichever of this paint and whitePaint it uses on each
     * draw.
     */
    private var numberPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.tobi_nps_dark_grey_number) }
    private var whitePaint = Paint().apply { color = Color.WHITE }
    /**
     * Keeps the default FILL style, so the stroke width has no effect on the grey wedges.
     */
    private val grayPaint = Paint().apply {
        strokeWidth = 20.0f
        color = ContextCompat.getColor(context, R.color.tobi_nps_grey)
    }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 4.0f
        color = ContextCompat.getColor(context, R.color.tobi_nps_border)
        style = Paint.Style.STROKE
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 20f
        style = Paint.Style.STROKE
    }
    private var avatar: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.default_nps_avatar)
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
    /**
     * Scales the avatar shown into an imageSize square centred on center.
     */
    private val matrixIcon get() = run {
        Matrix().apply {
            setRectToRect(
                RectF(0f, 0f, avatar.width.toFloat(), avatar.height.toFloat()),
                RectF(0f, 0f, this@NpsView.imageSize, this@NpsView.imageSize),
                Matrix.ScaleToFit.CENTER
            )
            // At center 200 this moves the 133.3 square to span 133.3–266.7 on both axes; its
            // corners lie about 94 from the centre, inside the 104 white pie.
            postTranslate(
                center - imageSize.half(),
                center - imageSize.half(),
            )
        }
    }

    private fun Float.half() = this / 2
    /**
     * Integer division truncates: 401.half() is 200.
     */
    private fun Int.half() = this / 2

    /**
     * -1 means nothing is selected, which shows the default avatar and no coloured wedge;
     * assigning it directly neither swaps the avatar nor invalidates.
     */
    var selectedNPS = -1
    /**
     * Index equals score; each drawSegment call rewrites the positions, so hit tests use the
     * layout of the last draw.
     */
    private val points = ArrayList<NpsChoiceCenter>()

    private fun drawWhiteBackground(canvas: Canvas) {
        // A start of 130° with a 270° sweep covers 130°–400°, which spans the dial's 150°–392°
        // with 20° to spare at each end; useCenter makes it a filled pie.
        canvas.drawArc(
            whiteBackgroundRect,
            130f,
            270f,
            true,
            whitePaint
        )
    }

    private fun drawArcSegment(canvas: Canvas, index: Int, angle: Float) {
        arcPaint.color = arcColors[index]
        canvas.drawArc(arcRect, angle, 22f, false, arcPaint)
    }

    private fun drawSegment(canvas: Canvas, index: Int, angle: Float) {
        // Null marks the selected wedge, which is then filled with its own arc colour; every other
        // wedge is grey.
        val paint = if (index == selectedNPS) null else grayPaint

        canvas.drawArc(
            numberRect,
            angle,
            22f,
            true,
            paint ?: Paint().apply { color = arcColors[index] }
        )
        // The border is drawn after the fill so the outline stays visible on both grey and
        // coloured wedges.
        canvas.drawArc(numberRect, angle, 22f, true, borderPaint)

        drawTextOnArc(canvas, angle, index.toString())
        val pointCenter = points[index]
        // The centre sits at the middle angle (angle + 11) on the outer circle; for index 0 at
        // center 200 and radius 100 the angle is 161°, giving x ≈ 42.4 and y ≈ 254.3.
        pointCenter.x = this.center + (radius + extraMaxSpace) * cos(((angle + 11) * PI / 180).toFloat())
        pointCenter.y = this.center + (radius + extraMaxSpace) * sin(((angle + 11) * PI / 180).toFloat())
        pointCenter.number = index
    }

    private fun drawTextOnArc(canvas: Canvas, angle: Float, text: String) {
        ((if (text.toInt() == selectedNPS) null else numberPaint) ?: whitePaint).apply {
            textSize = (center / 10)
            val width = measureText(text)
            // Because center = 2·radius and extraMaxSpace = center/3, the path radius is
            // 5/3·radius and the 22° arc is about 0.204π·radius long; half of that is about
            // π·radius/10 (31.4 at radius 100), so subtracting half the text width centres the
            // number along its wedge.
            val offset = PI * radius / 10 - width.half()
            // A positive vertical offset draws below the path, which on this clockwise arc is
            // toward the centre, keeping the number inside the wedge.
            val centerText = PI * radius/ 10 + width/4
            val path = Path().apply {
                addArc(numberRect, angle, 22f)
            }
            canvas.drawTextOnPath(text, path, offset.toFloat(), centerText.toFloat(), this)
        }
    }

    private fun drawIcon(canvas: Canvas) {
        canvas.drawBitmap(avatar, matrixIcon, iconPaint)
    }

    private fun updateDimensions(value: Int){
        radius = value / 4
        center = value.half().toFloat()
    }

    private fun updateAvatar() {
        // Scores 0–6, 7–8 and 9–10 each get their own image, and -1 or any other value gets the
        // default; each selection decodes a new bitmap.
        avatar = when (selectedNPS) {
            in 0..6 -> BitmapFactory.decodeResource(resources, R.drawable.sad)
            in 7..8 -> BitmapFactory.decodeResource(resources, R.drawable.wink)
            in 9..10 -> BitmapFactory.decodeResource(resources, R.drawable.laugh)
            else -> BitmapFactory.decodeResource(resources, R.drawable.default_nps_avatar)
        }
        // Needed so the new avatar and the coloured wedge for the new selection appear.
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.also { cvs ->
            var angle = 150f
            // Angles run clockwise from three o'clock, so index 0 spans 150–172° (lower left) and
            // index 10 spans 370–392°, which is 10–32° (lower right), leaving the dial open at the
            // bottom.
            for (index in 0..10) {
                drawSegment(cvs, index, angle)
                // The coloured stroke goes on after its wedge so the next wedge's fill does not
                // cover it.
                drawArcSegment(cvs, index, angle)
                angle += 22
            }
            // The white pie must follow the loop to mask the inner parts, and the icon comes last
            // so it sits on top.
            drawWhiteBackground(cvs)
            drawIcon(cvs)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Read after super so the resolved width is available; the height is then derived from it.
        val value = measuredWidth
        updateDimensions(value)
        // A width of 400 gives a height of 300, enough for the lowest wedge edge at 32°, which
        // reaches y ≈ 288.
        setMeasuredDimension(value, value.half() + radius)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With a listener, every event is consumed so the rest of the gesture keeps arriving here;
        // a touch that misses all centres leaves the selection as it was.
        onNpsSelectedListener?.also { listener ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_POINTER_DOWN -> {
                    // Every point within touchRadius matches. If the circles overlap, the last match
                    // wins and the listener fires once, for it alone.
                    points.asReversed().forEach { pointCenter ->
                        val distance = sqrt(
                            (event.x.toDouble() - pointCenter.x).pow(2) +
                                    (event.y.toDouble() - pointCenter.y).pow(2)
                        )

                        // touchRadius is 50 at center 200, while neighbouring centres are only
                        // 2·166.7·sin 11° ≈ 63.6 apart, less than the 100 diameter.
                        if (distance < touchRadius) {
                            selectedNPS = pointCenter.number
                            updateAvatar()
                            // Called after the avatar update, with the new score and
                            // selectedTimeId.
                            listener.onId(selectedNPS, selectedTimeId)
                            return true
                        }
                    }
                }
            }
            return true
        } ?: return super.onTouchEvent(event)
    }

    init {
        // Eleven placeholders must exist before the first onDraw, because drawSegment writes into
        // points[index].
        for (i in 0..10) {
            points.add(NpsChoiceCenter())
        }
    }

    companion object
}
