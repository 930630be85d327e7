/*
 * Supplies the default Display, and the result may be null.
 */
package platform.services

import android.view.Display

interface DefaultDisplaySource {
    fun getDefaultDisplay(): Display?
}
