/*
 * Typed keys that name the properties of a vector path or group that can be animated. The type
 * parameter ties each key to its value type, so a PathProperty<Float> can only carry a Float.
 * Because the class is sealed, a when over these keys can be exhaustive.
 */
package app.vector.path

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.PathNode

/**
 * Animatable properties of vector path and group components
 */
public sealed class PathProperty<T> {
    /**
     * Animates the whole command list of the path's geometry, not a single number.
     */
    public object PathDataProperty : PathProperty<List<PathNode>>()
    public object FillAlphaProperty : PathProperty<Float>()
    public object StrokeAlphaProperty : PathProperty<Float>()
    public object StrokeWidthProperty : PathProperty<Float>()
    public object StrokeMiterProperty : PathProperty<Float>()
    public object TrimPathStartProperty : PathProperty<Float>()
    public object TrimPathEndProperty : PathProperty<Float>()
    public object TrimPathOffsetProperty : PathProperty<Float>()
    /**
     * The brush keys animate the paint itself, such as a color or gradient, rather than its alpha.
     */
    public object StrokeBrushProperty : PathProperty<Brush>()
    public object FillBrushProperty : PathProperty<Brush>()

    // Group properties
    public object RotationProperty : PathProperty<Float>()
    /**
     * Together with rotation, these keys transform a group and not a single path.
     */
    public object PivotXProperty : PathProperty<Float>()
    public object PivotYProperty : PathProperty<Float>()
    public object ScaleProperty : PathProperty<Float>()
    public object TranslateXProperty : PathProperty<Float>()
    public object TranslateYProperty : PathProperty<Float>()
}
