/*
 * Base for the description inside a bonus-offerings card: subclasses keep a duration and read
 * their localized texts from the TextProvider stored here, which stays null until setTextsManager
 * is called.
 */
package gr.fenvomex.vodafone.views.offers.pre2kart

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.settings.TextProvider

abstract class DescriptionView(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    protected var mTextsManager: TextProvider? = null

    abstract fun getDuration(): Int
    abstract fun setDuration(duration: Int)

    fun setTextsManager(textProvider: TextProvider?) {
        this.mTextsManager = textProvider
    }
}
