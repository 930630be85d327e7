/*
 * Binds the pay-for-friend info layout by hand. inflate builds the view tree and looks up the exit
 * icon, title and description once, so the fragment reaches them as fields. The constructor is
 * private, so inflate is the only way to get an instance.
 */
package payforfriend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import gr.fenvomex.vodafone.R

/** The views of R.layout.fragment_pay_for_friend_info. */
class PayForFriendInfoBinding private constructor(
    private val rootView: View,
    val exitImageView: ImageView,
    val titleTextView: TextView,
    val descriptionTextView: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PayForFriendInfoBinding {
            val root = inflater.inflate(R.layout.fragment_pay_for_friend_info, parent, attachToParent)
            return PayForFriendInfoBinding(
                root,
                root.findViewById(R.id.payForFriendInfoExitImageView),
                root.findViewById(R.id.payForFriendInfoTitleTextView),
                root.findViewById(R.id.payForFriendInfoDescriptionTextView)
            )
        }
    }
}
