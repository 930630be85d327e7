/*
 * Shows a top-up failure dialog whose content comes from an ErrorUI stored in the fragment
 * arguments. The two-argument factory packs the error and a dismiss-all flag into the Bundle.
 * initLayout fills the title, subtitle, image, button text and stored msisdn, and clickListeners
 * wires the two close controls. The no-argument factory leaves arguments null, so the error views
 * keep their layout defaults and the exit icon closes only this dialog.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.fail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.obredor.storage.cu.ProfileStorageManagerCU
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.errors.ErrorUI
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener
import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment
import javax.inject.Inject

class TopUpFailFragment : BaseStackableDialogFragment() {
    /**
     * Read in initLayout for the msisdn line; as a lateinit property it must be injected before
     * then or access throws.
     */
    @Inject
    lateinit var profileStorageManager: ProfileStorageManagerCU

    companion object {
        private const val ARG_ERROR_UI = "arg_error_ui"
        private const val ARG_DISMISS_ALL = "arg_dismiss_all"
        fun newInstance() = TopUpFailFragment()

        fun newInstance(
            errorUI: ErrorUI,
            dismissAll: Boolean
        ): TopUpFailFragment {
            val instance = TopUpFailFragment()
            val args = Bundle()
            // Both values live in the fragment arguments, so they are still available after the
            // fragment is recreated.
            args.putParcelable(ARG_ERROR_UI, errorUI)
            args.putBoolean(ARG_DISMISS_ALL, dismissAll)
            instance.arguments = args
            return instance
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getLayoutId() = R.layout.fragment_top_up_fail

    override fun initViewModel() {
    }

    override fun observeViewModel() {
    }

    override fun initLayout() {
        val error: ErrorUI? = arguments?.getParcelable(ARG_ERROR_UI)
        if (error != null) {
            this.requireView().findViewById<TextView>(R.id.topUpErrorTitleTextView).text = error.title
            this.requireView().findViewById<TextView>(R.id.topUpErrorSubtitleTextView).text = error.subtitle
            // If the fragment has no activity, only the image is skipped; the title and subtitle
            // are already set.
            activity?.let {
                this.requireView().findViewById<ImageView>(R.id.topUpErrorImageView)
                    .setImageDrawable(ContextCompat.getDrawable(it, error.drawableId))
            }
        }
        this.requireView().findViewById<AppCompatButton>(R.id.topUpErrorButton).text =
            textConstantManager.getText(
                "top_up_online_payment_error_button", "Κλείσιμο Όλων")
        this.requireView().findViewById<TextView>(R.id.topUpErrorMsisdnTextView).text = profileStorageManager.msisdn
    }

    override fun refresh() {
    }

    override fun clickListeners() {
        this.requireView().findViewById<ImageView>(R.id.topUpErrorExitImageView)
            .setSafeOnClickListener {
                // A missing flag or null arguments makes this false, so the exit icon then closes
                // just this dialog.
                if (arguments?.getBoolean(ARG_DISMISS_ALL) == true) {
                    dismissAll()
                } else {
                    dismiss()
                }
            }
        this.requireView().findViewById<AppCompatButton>(R.id.topUpErrorButton)
            .setSafeOnClickListener {
               // Unlike the exit icon, this button ignores the flag and always closes the whole
               // stack.
               dismissAll()
            }
    }
}
