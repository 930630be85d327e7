/*
 * A markup view for an attached image: touches are mapped into bitmap coordinates and kept as
 * strokes of line segments. Each draw pass repaints the original bitmap onto the displayed one and
 * then replays every stroke. setNewImage must run first, because it initialises the lateinit
 * paint, matrix, canvas and original bitmap and installs the copy that reset draws on. Undo drops
 * the last stroke, and the next pass rebuilds the picture without it.
 */
package com.ixvoza.lib.seclibng.managers.bug_report

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

class CustomImageView : AppCompatImageView, View.OnTouchListener {

    /**
     * The picture is rebuilt from this list, so removing an entry erases that stroke.
     */
    private val drawActions: MutableList<DrawAction> = mutableListOf()
    private lateinit var paint: Paint
    private lateinit var orignalBitmap: Bitmap
    private lateinit var canvas: Canvas
    private lateinit var EditImagematrix: Matrix
    /**
     * The stroke that takes segments between a down and an up or cancel; null otherwise.
     */
    private var currentDrawActions: DrawAction? = null
    private var onImageUpdates: OnImageUpdates? = null

    /**
     * The start of the next segment in bitmap coordinates; each move advances it to the latest
     * point.
     */
    var downx = 0f
    var downy = 0f
    var upx = 0f
    var upy = 0f
    constructor(context: Context) : super(context) { setOnTouchListener(this) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { setOnTouchListener(this) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { setOnTouchListener(this) }

    /**
     * Inverts imageMatrix and adds the scroll offset so a touch lands on the bitmap pixel under
     * it: with a 2x scale and no scroll, a touch at (200, 100) maps to (100, 50).
     */
    private fun getPointerCoords(e: MotionEvent): FloatArray {
        val index = e.actionIndex
        val coords = floatArrayOf(e.getX(index), e.getY(index))
        val matrix = Matrix()
        imageMatrix.invert(matrix)
        matrix.postTranslate(scrollX.toFloat(), scrollY.toFloat())
        matrix.mapPoints(coords)
        return coords
    }

    @SuppressLint("DrawAllocation")
    private fun reset() {
        // The cast holds once setNewImage has installed a bitmap.
        val mBitmap =
            (drawable as BitmapDrawable).bitmap
        canvas = Canvas(mBitmap)
        // Copying the untouched original over the bitmap wipes old strokes so that drawActions can
        // be replayed cleanly.
        canvas.drawBitmap(orignalBitmap, EditImagematrix, paint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        reset()
        // This runs on every pass, so the listener hears false again once undo empties the list.
        onImageUpdates?.isImageHasChanges(drawActions.size > 0)
        for (drawAction in drawActions) {
            for (point in drawAction.points) {
                this.canvas.drawLine(
                    point.downx,
                    point.downy,
                    point.upx,
                    point.upy,
                    paint
                )
            }
        }
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val point: Point
        when (event.action) {
            // Each down opens a new stroke, which stays empty until a move or up adds a segment.
            MotionEvent.ACTION_DOWN -> {
                downx = getPointerCoords(event)[0]
                downy = getPointerCoords(event)[1]
                val action = DrawAction(mutableListOf())
                currentDrawActions = action
                drawActions.add(action)
            }
            MotionEvent.ACTION_MOVE -> {
                upx = getPointerCoords(event)[0]
                upy = getPointerCoords(event)[1]
                point = Point(downx, downy, upx, upy)
                currentDrawActions?.points?.add(point)
                invalidate()
                // Chaining each segment's end to the next one's start keeps a drag one continuous
                // line.
                downx = upx
                downy = upy
            }
            MotionEvent.ACTION_UP -> {
                upx = getPointerCoords(event)[0]
                upy = getPointerCoords(event)[1]
                point = Point(downx, downy, upx, upy)
                currentDrawActions?.points?.add(point)
                currentDrawActions = null
                invalidate()
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled stroke stays in drawActions with the segments it already has.
                currentDrawActions = null
            }
            else -> {}
        }
        // Returning true consumes the gesture, so its move and up events keep arriving.
        return true
    }

    fun setNewImage(alteredBitmap: Bitmap, mBitmap: Bitmap) {
        orignalBitmap = mBitmap
        // Canvas needs alteredBitmap to be mutable; the original is drawn onto it at the origin
        // with an identity matrix.
        canvas = Canvas(alteredBitmap)
        paint = Paint()
        paint.color = Color.GREEN // the color of pen
        paint.strokeWidth = 18f // pen size

        EditImagematrix = Matrix()
        canvas.drawBitmap(mBitmap, EditImagematrix, paint)
        setImageBitmap(alteredBitmap)
    }

    fun setOnImageUpdates(onImageUpdates: OnImageUpdates) {
        this.onImageUpdates = onImageUpdates
    }

    fun undo() {
        // Does nothing when there are no strokes.
        if (drawActions.size > 0) {
            drawActions.removeAt(drawActions.size - 1)
            invalidate()
        }
    }
}
