/*
 * Builds and draws a band whose top and bottom edges dip by an amount tied to a progress value.
 * buildPath must run before draw, because it fills both paths and sets the left offset that draw
 * translates by. Drawing happens shifted up by the band height, with a background-coloured top
 * edge under the coloured band.
 */
package ui.wave;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class WaveShape {

    private Paint paint;

    private Path mainPath;
    private Path backPath;

    private int width, height;
    private int left;
    private int bulge;
    private int curve;

    private float amplitude;

    public WaveShape(int height, int color, float amplitude) {
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setColor(color);
        mainPath = new Path();
        backPath = new Path();

        this.height = height;
        this.amplitude = amplitude;
    }

    /**
     * With progress 0.5 the edges are flat, and the dip grows linearly toward 0 or 1. Example:
     * width 100, amplitude 40, progress 0 gives curve 20, p 0.5, bulge (int)(0.2*0.5*40) = 4 and
     * middle = top + 20.
     */
    public void buildPath(int left, int right, int bot, float progress) {
        this.left = left;
        width  = right - left;
        curve = (int) (width * .2f);

        float top = bot - getAmplitude();

        float p = Math.abs(0.5f - progress);
        bulge = (int) (0.2f * p * amplitude);

        float middle = p * amplitude + top;

        float quarter = (float) curve/2;
        float half =  (float) width/2;

        mainPath.reset();

        mainPath.moveTo(0, top);
        mainPath.quadTo(quarter, top, curve, top + bulge);
        mainPath.quadTo(half, middle, width - curve, top + bulge);
        mainPath.quadTo(width - quarter, top, width, top);

        // The sides are straight, and the bottom edge mirrors the top one moved down by height.
        mainPath.lineTo(width, top + height);

        mainPath.quadTo(width - quarter, top + height, width - curve, top + height + bulge);
        mainPath.quadTo(half, height + middle, curve, top + height + bulge);
        mainPath.quadTo(quarter, top + height, 0, top + height);

        mainPath.lineTo(0, top);

        // backPath repeats only the top edge; draw fills it with the background paint before the
        // band is drawn over it.
        backPath.reset();

        backPath.moveTo(0, top);
        backPath.quadTo(quarter, top, curve, top + bulge);
        backPath.quadTo(half, middle, width - curve, top + bulge);
        backPath.quadTo(width - quarter, top, width, top);
    }

    public void draw(Canvas canvas, Paint backgroundPaint, int backgroundColor) {
        canvas.save();
        canvas.translate(left, -height);
        backgroundPaint.setColor(backgroundColor);
        canvas.drawPath(backPath, backgroundPaint);
        canvas.drawPath(mainPath, paint);
        canvas.restore();
    }

    public float getAmplitude() {
        return amplitude;
    }

    public void setAmplitude(float amplitude) {
        this.amplitude = amplitude;
    }

    public void setColor(int color) {
        this.paint.setColor(color);
    }
}
