package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import ui.binding.LoginErrorBinding

/**
 * The screen HomeActivity shows in its container, with the bottom bar hidden, when the device has
 * no connection. Its button (the splash's offline screen and its retry) goes back to the dashboard.
 */
class AccountFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val error = LoginErrorBinding.bind(inflater.inflate(R.layout.login_error, container, false))
        error.errorLayout.visibility = View.VISIBLE
        error.errorImageView.setImageResource(R.drawable.ic_error_generic)
        val texts = (requireActivity() as HomeActivity).textConstantsManagerCU
        error.titleTextView.text = texts.getText("No_Connection_Error", getString(R.string.account_offline_title))
        error.subtitleTextView.text = texts.getText("No_Connection_Subtitle_Error", getString(R.string.account_offline_subtitle))
        error.errorButton.text = texts.getText("Try_again_Btn_Label", getString(R.string.account_offline_retry))
        error.logoutTextView.visibility = View.GONE
        error.errorButton.setOnClickListener { (activity as? HomeActivity)?.returnToDashboard() }
        return error.root
    }

    companion object {
        fun newInstance() = AccountFragment()
    }
}
