/*
 * Shows a list of partners in a bottom sheet dialog that opens fully expanded. The partners appear
 * in a three-column grid with dividers, and tapping one opens its web link. Callers create the
 * sheet through newInstance, which stores the list as parcelable arguments that initLayout reads
 * back once the view exists. Dependencies are injected at attach and the dark sheet style is set
 * in onCreate. onViewCreated fills the texts from the text-constants manager and sends a page-view
 * event, while onStart reports the screen name to the application. Opening a link uses the
 * partner's own URL first and falls back to one from profile storage.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.partners

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obredor.data.model.pocket.PocketPartnerModel
import com.obredor.storage.cu.ProfileStorageManagerCU
import com.obredor.storage.cu.TextConstantsManagerCU
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.extensions.logE
import javax.inject.Inject

class PocketPartnersBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        const val ARG_PARTNERS_LIST = "ARG_PARTNERS_LIST"

        /**
         * The list goes into the arguments bundle, not a constructor, so it survives the system
         * recreating the fragment.
         */
        fun newInstance(partnersList: ArrayList<PocketPartnerModel>): PocketPartnersBottomSheetFragment {
            return PocketPartnersBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PARTNERS_LIST, partnersList)
                }
            }
        }
    }

    @Inject
    lateinit var profileStorageManagerCU: ProfileStorageManagerCU

    @Inject
    lateinit var textConstantsManagerCU: TextConstantsManagerCU

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every injected field is set before
        // onViewCreated reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sheet_pocket_partners, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()
        observeViewModel()

        initLayout()
        clickListeners()
        setTealiumAnalytics()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, or the dark sheet
        // theme is not applied.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogThemeDark)
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the sheet starts, and only while it is attached to an activity.
        activity?.let { context ->
            context.application?.let {
                (it as CuApplication).trackScreenName(context, "Pocket Partners")
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Waits until the dialog is shown, when the sheet container exists. It then forces the
        // sheet fully expanded instead of starting at its collapsed peek height.
        dialog.setOnShowListener {
            val bottomSheetInternal = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behaviour = BottomSheetBehavior.from(bottomSheetInternal!!)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    private fun initLayout() {
        // Missing arguments give an empty list, so the grid shows nothing.
        val partnersList = arguments?.getParcelableArrayList<PocketPartnerModel>(ARG_PARTNERS_LIST)
            ?: arrayListOf()

        textConstantsManagerCU.getText("pocket_partners_title")

        val titleTextView = requireView().findViewById<TextView>(R.id.pocketPartnersTitleTextView)
        titleTextView.text = textConstantsManagerCU.getText("pocket_partners_title")

        val subtitleTextView = requireView().findViewById<TextView>(R.id.pocketPartnersSubtitleTextView)
        subtitleTextView.text = textConstantsManagerCU.getText("pocket_partners_subtitle")

        val bottomTitleTextView = requireView().findViewById<TextView>(R.id.pocketPartnersBottomTitleTextView)
        bottomTitleTextView.text = textConstantsManagerCU.getText("pocket_partners_bottom_title")

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.pocketPartnersRecyclerView)

        val horizontalDeco = DividerItemDecoration(recyclerView.context, DividerItemDecoration.HORIZONTAL)
        horizontalDeco.setDrawable(ColorDrawable(Color.parseColor("#707070")))

        val verticalDeco = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        verticalDeco.setDrawable(ColorDrawable(Color.parseColor("#707070")))

        // Adds the two dividers only when none exist, so running this setup again on the same list
        // does not stack extra lines.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(horizontalDeco)
            recyclerView.addItemDecoration(verticalDeco)
        }

        // Three columns: for example, seven partners lay out as rows of three, three and one.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
        recyclerView.adapter = PocketPartnersAdapter(partnersList) {
            openPartnersUrl(it)
        }
    }

    private fun openPartnersUrl(partner: PocketPartnerModel) {
        // Any failure to start the activity, such as no app handling the link, is logged and not
        // rethrown.
        try {
            partner.url?.let {
                val openLink = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                openLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(openLink)
            } ?: run {
                profileStorageManagerCU.cuPocketPartnersUrl?.let {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }
        } catch (e: Exception) {
            logE(this, e)
        }
    }

    private fun clickListeners() {

    }

    private fun setTealiumAnalytics() {
        activity?.let { context ->
            context.application?.let {
                val app = it as CuApplication
                app.setVolatilePageChannel()
                val map = TealiumMap()
                map[TealiumHelper.EventKey.EVENT.toString()] = TealiumHelper.EventKey.PAGE_VIEW.toString()
                // The page name and type both use the same screen label that onStart reports.
                map[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Pocket Partners"
                map[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Pocket Partners"

                app.setTealiumTrackView(map)
            }
        }

    }

    private fun initViewModel() {

    }

    private fun observeViewModel() {

    }
}
