/*
 * Builds and draws a wave-shaped band. calculate must run before draw, because it rebuilds both
 * paths relative to waveStartX: a closed band, and its open top edge on its own. draw shifts the
 * canvas right by waveStartX and up by waveStroke, then paints the edge with the caller's paint
 * and the band with wavePaint. The depth of the dip follows offset. It is deepest at 0 or 1 and
 * flat at 0.5.
 */
package gr.fenvomex.vodafone.custom.tabs.waveTabStrip;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class CurveStrip {
    private Paint wavePaint;
    // vertical offset of the points next to the wave's edges
    private int paddingOffset;
    // horizontal padding at the start/end of the wave
    private int wavePadding;
    // waveWidth is waveEndX - waveStartX
    private int waveWidth;
    private int waveStartX;
    private int waveStroke;
    private float waveAmplitude;

    private Path wavePath;
    private Path topPath;

    /**
     * This value scales both the horizontal padding, a fifth of the width, and the vertical drop
     * at the padding points.
     */
    private static final float PADDING_PERCENTAGE = 0.2f;

    public CurveStrip(int waveHeight, int waveColor, float amplitude) {
        wavePaint = new Paint();
        wavePaint.setAntiAlias(true);
        wavePaint.setColor(waveColor);
        wavePath = new Path();
        topPath = new Path();
        waveStroke = waveHeight;
        waveAmplitude = amplitude;
    }

    public void draw(Canvas canvas, Paint textPaint, int textColor) {
        canvas.save();
        canvas.translate(waveStartX, -waveStroke);

        // The caller's paint keeps textColor after this call.
        textPaint.setColor(textColor);
        canvas.drawPath(topPath, textPaint);

        canvas.drawPath(wavePath, wavePaint);

        canvas.restore();
    }

    public void calculate(int waveStartX, int waveEndX, int waveYPosition, float offset) {
        this.waveStartX = waveStartX;
        this.waveWidth = waveEndX - waveStartX;
        this.wavePadding = (int) (PADDING_PERCENTAGE * waveWidth);

        // getWaveHeight returns the amplitude, so the flat top of the wave sits one amplitude
        // above waveYPosition.
        float topY = waveYPosition - getWaveHeight();

        // Example: a width of 200, an amplitude of 40 and an offset of 0 give a mappedOffset of
        // 0.5, a wavePadding of 40, a paddingOffset of (int)(0.2*0.5*40) = 4 and a middle control
        // point at topY+20. An offset of 0.5 makes both values 0, which gives a flat line.
        float mappedOffset = 0.5f - offset;
        paddingOffset = (int) (PADDING_PERCENTAGE * Math.abs(mappedOffset) * waveAmplitude);
        float maxHeight = topY + (Math.abs(mappedOffset) * waveAmplitude);

        float halfPadding = wavePadding / 2f;
        float centerWidth = waveWidth / 2f;

        wavePath.reset();
        wavePath.moveTo(0, topY);
        wavePath.quadTo(halfPadding, topY, wavePadding, topY + paddingOffset);
        wavePath.quadTo(centerWidth, maxHeight, waveWidth - wavePadding, topY + paddingOffset);
        wavePath.quadTo(waveWidth - halfPadding, topY, waveWidth, topY);
        // The path drops by waveStroke at the right end, and the bottom edge then retraces the top
        // curve from right to left, so the band is waveStroke thick all along.
        wavePath.lineTo(waveWidth, topY + waveStroke);
        wavePath.quadTo(waveWidth - halfPadding, topY + waveStroke, waveWidth - wavePadding, topY + waveStroke + paddingOffset);
        wavePath.quadTo(centerWidth, maxHeight + waveStroke, wavePadding, topY + waveStroke + paddingOffset);
        wavePath.quadTo(halfPadding, topY + waveStroke, 0, topY + waveStroke);
        wavePath.lineTo(0, topY);

        topPath.reset();
        topPath.moveTo(0, topY);
        topPath.quadTo(halfPadding, topY, wavePadding, topY + paddingOffset);
        topPath.quadTo(centerWidth, maxHeight, waveWidth - wavePadding, topY + paddingOffset);
        topPath.quadTo(waveWidth - halfPadding, topY, waveWidth, topY);
    }

    public void setWaveColor(int waveColor) {
        wavePaint.setColor(waveColor);
    }

    public float getWaveStroke() {
        return waveStroke;
    }

    public float getWaveHeight() {
        return waveAmplitude;
    }

    /**
     * Evaluates a quadratic Bezier at t and adds 20. For example, start 0, control 50 and end 100
     * at t=0.5 give 0.25*0 + 0.5*50 + 0.25*100 + 20 = 70.
     */
    public float getYPosQuadPosForT(int startX, int endX, int controlPointX, float t) {
        return (float) (Math.pow(1 - t, 2) * startX + (1 - t) * 2 * t * controlPointX + Math.pow(t, 2) * endX) + 20;
    }
    public void setAmplitude(float val){
        waveAmplitude = val;
    }
    public float getAmplitude(){return waveAmplitude;}
}
