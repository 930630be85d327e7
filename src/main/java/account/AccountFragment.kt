package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import gr.fenvomex.vodafone.R

/**
 * The screen HomeActivity shows in its container, with the bottom bar hidden, when the device has
 * no connection.
 */
class AccountFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.generic_error, container, false)
        view.findViewById<ImageView>(R.id.genericErrorImageView).setImageResource(R.drawable.ic_error_generic)
        view.findViewById<TextView>(R.id.genericErrorTitleTextView).setText(R.string.account_offline_title)
        view.findViewById<TextView>(R.id.genericErrorSubtitleTextView).setText(R.string.account_offline_subtitle)
        return view
    }

    companion object {
        fun newInstance() = AccountFragment()
    }
}
