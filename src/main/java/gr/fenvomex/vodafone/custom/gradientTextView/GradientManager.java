/*
 * Builds a diagonal linear gradient shader running from (0,0) to (size.x, size.y) with two fixed
 * colours. getLinearGradient reads the size on each call and takes the colours and the tile mode
 * from the two helpers. Passing null positions spreads the colours evenly along the line.
 */
package gr.fenvomex.vodafone.custom.gradientTextView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.Shader;

import java.util.Random;

public class GradientManager {
    private Random mRandom;
    private Point mSize;
    private Context mContext;

    public GradientManager(Context context, Point size) {
        mRandom = new Random();
        mContext = context;
        mSize = size;
    }

    public LinearGradient getLinearGradient() {
        return new LinearGradient(0, 0, mSize.x, mSize.y, getColorArray(), null, getRandomShaderTileMode());
    }

    protected Shader.TileMode getRandomShaderTileMode() {
        int x = 1;

        // Random.nextInt(1) can only return 0, so every call returns CLAMP, and the end colours
        // extend past the gradient line.
        switch (mRandom.nextInt(x)) {
            case 0:
                return Shader.TileMode.CLAMP;
            case 1:
                return Shader.TileMode.MIRROR;
            default:
                return Shader.TileMode.REPEAT;
        }
    }

    protected int[] getColorArray() {
        String[] gradient_red = {"#E81B44", "#EF875D"};
        int i = 2;
        int[] colors = new int[i];

        for (int j = 0; j < i; j++) {
            colors[j] = Color.parseColor(gradient_red[j]);
        }

        return colors;
    }
}
