/*
 * Computes surface colours tinted by elevation: a surface colour gets an overlay colour blended in
 * at an alpha that rises with elevation, plus an optional faint accent. Configuration comes either
 * from theme attributes through the Context constructor or directly from the five-argument
 * constructor. applyOverlay is the guarded entry point; blendOverlay and calculateOverlayAlpha do
 * the arithmetic and can be called without those guards.
 */
package ui.elevation;

import android.content.Context;
import android.graphics.Color;

import attrs.ConfigFlags;

import theme.FlagReader;

import color.ColorUtils;

public class ElevationOverlay
{
    /**
     * Math.round of this constant yields 5, the alpha used for the accent layer.
     */
    private static final int ACCENT_ALPHA = (int)Math.round(5.1000000000000005);

    private final boolean enabled;
    private final int overlayColor;
    private final int accentColor;
    private final int surfaceColor;
    private final float density;

    public ElevationOverlay(Context context)
    {
        this(
                FlagReader.getBoolean(context, ConfigFlags.elevationOverlayEnabled, false),
                ColorUtils.getColor(context, ConfigFlags.elevationOverlayColor, 0),
                ColorUtils.getColor(context, ConfigFlags.elevationOverlayAccentColor, 0),
                ColorUtils.getColor(context, ConfigFlags.colorSurface, 0),
                context.getResources().getDisplayMetrics().density);
    }

    public ElevationOverlay(boolean enabled, int overlayColor, int accentColor, int surfaceColor, float displayDensity)
    {
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = displayDensity;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public int surfaceColorForElevation(float elevation)
    {
        return applyOverlay(surfaceColor, elevation);
    }

    private boolean isSurfaceColor(int color)
    {
        // Compares with alpha forced to opaque, so a translucent version of the surface colour
        // still matches.
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0xff) == surfaceColor;
    }

    public int applyOverlay(int color, float elevation)
    {
        // Non-surface colours and a disabled overlay return the input unchanged.
        return (enabled && isSurfaceColor(color)) ? blendOverlay(color, elevation) : color;
    }

    // Overlay fraction grows logarithmically with elevation relative to screen density, capped at 1.
    public float calculateOverlayAlpha(float elevation)
    {
        // Example: density 2 and elevation 2 give log1p(1)≈0.693, times 4.5 plus 2 ≈5.12, divided
        // by 100 ≈0.051; non-positive density or elevation gives 0.
        return (density <= 0 || elevation <= 0)
                ? 0
                : Math.min(((float)Math.log1p(elevation / density) * 4.5f + 2.0f) / 100.0f, 1.0f);
    }

    public int blendOverlay(int color, float elevation)
    {
        float alpha = calculateOverlayAlpha(elevation);
        int alphaSurface = Color.alpha(color);
        // Blends on an opaque copy of the colour; the original alpha is restored at the end.
        int backgroundColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0xff);
        int compositeColor = ColorUtils.blendWithAlpha(backgroundColor, overlayColor, alpha);
        // The accent layer is added only when there is some elevation and an accent colour is
        // configured.
        if (alpha > 0.0f && accentColor != 0)
        {
            compositeColor = ColorUtils.composite(compositeColor,
                    androidx.core.graphics.ColorUtils.setAlphaComponent(accentColor, ACCENT_ALPHA));
        }
        return androidx.core.graphics.ColorUtils.setAlphaComponent(compositeColor, alphaSurface);
    }
}
