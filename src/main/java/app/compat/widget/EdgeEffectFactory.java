package app.compat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

/**
 * Creates {@link EdgeEffect} instances.
 */
public final class EdgeEffectFactory {

	/**
	 * Create a new EdgeEffect.
	 * 
	 * @param context
	 *            the context.
	 * @param attrs
	 *            the attribute set.
	 * @return a new {@link EdgeEffect}.
	 */
	public static EdgeEffect create(Context context, AttributeSet attrs) {
		// Returns a new instance on every call; nothing is cached or shared between callers.
		return new EdgeEffect(context, attrs);
	}

}
