/*
 * Holds one view privately and implements ViewHolderContract, adding no members of its own.
 */
package app.view

import android.view.View

class ViewHolder(private val view: View) : ViewHolderContract
