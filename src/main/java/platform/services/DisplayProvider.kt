/*
 * Looks up a Display by its id, and the result may be null.
 */
package platform.services

import android.view.Display

interface DisplayProvider {
    fun getDisplayById(displayId: Int): Display?
}
