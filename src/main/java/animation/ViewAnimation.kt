/*
 * Subclasses Android's Animation without overriding anything, so every base behavior applies
 * unchanged.
 */
package animation

import android.view.animation.Animation

class ViewAnimation : Animation() {
}
