/*
 * Holds the geometry and every paint and trim setting of a vector path as one immutable value. Its
 * equality and hash cover all fourteen constructor properties, so two paths built with the same
 * settings are equal and hash the same. That lets instances work as keys in hash-based
 * collections, or be compared to see whether anything changed.
 */
package app.vector.path

import app.graphics.Brush
import app.graphics.PathFillType
import app.graphics.StrokeCap
import app.graphics.StrokeJoin

/**
 * Vector path node, contains fill items for [pathData]
 */
public class VectorPath(
    val name: String,
    val pathData: List<PathNode>,
    val pathFillType: PathFillType,
    val fill: Brush?,
    val fillAlpha: Float,
    val stroke: Brush?,
    val strokeAlpha: Float,
    val strokeLineWidth: Float,
    val strokeLineCap: StrokeCap,
    val strokeLineJoin: StrokeJoin,
    val strokeLineMiter: Float,
    val trimPathStart: Float,
    val trimPathEnd: Float,
    val trimPathOffset: Float
) : PathComponent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is compared, and null or any other type is unequal.
        if (other == null || javaClass != other.javaClass) return false

        other as VectorPath

        if (name != other.name) return false
        if (fill != other.fill) return false
        if (fillAlpha != other.fillAlpha) return false
        if (stroke != other.stroke) return false
        if (strokeAlpha != other.strokeAlpha) return false
        if (strokeLineWidth != other.strokeLineWidth) return false
        if (strokeLineCap != other.strokeLineCap) return false
        if (strokeLineJoin != other.strokeLineJoin) return false
        if (strokeLineMiter != other.strokeLineMiter) return false
        if (trimPathStart != other.trimPathStart) return false
        if (trimPathEnd != other.trimPathEnd) return false
        if (trimPathOffset != other.trimPathOffset) return false
        if (pathFillType != other.pathFillType) return false
        // The path data is compared last, element by element, so the cheaper scalar checks can
        // exit early.
        if (pathData != other.pathData) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next property's hash, and a null
     * brush adds 0. For a name hash h and path data hash p, the first two steps give 31*h + p.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + pathData.hashCode()
        result = 31 * result + (fill?.hashCode() ?: 0)
        result = 31 * result + fillAlpha.hashCode()
        result = 31 * result + (stroke?.hashCode() ?: 0)
        result = 31 * result + strokeAlpha.hashCode()
        result = 31 * result + strokeLineWidth.hashCode()
        result = 31 * result + strokeLineCap.hashCode()
        result = 31 * result + strokeLineJoin.hashCode()
        result = 31 * result + strokeLineMiter.hashCode()
        result = 31 * result + trimPathStart.hashCode()
        result = 31 * result + trimPathEnd.hashCode()
        result = 31 * result + trimPathOffset.hashCode()
        result = 31 * result + pathFillType.hashCode()
        return result
    }
}
