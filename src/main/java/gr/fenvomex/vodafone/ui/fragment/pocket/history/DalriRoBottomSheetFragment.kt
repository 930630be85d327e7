/*
 * Shows a dark, fully expanded bottom sheet that lists pocket coupon history. newInstance puts the
 * list into the fragment arguments. initLayout reads it back, fills the title and subtitle from
 * TextConstantsManagerCU, and hands the list with a reward prefix to DalriRoAdapter.
 * PocketViewModel is taken from the activity scope, so this sheet gets the same instance as any
 * other fragment of that activity that asks for it.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.history

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.obredor.data.model.pocket.PocketCouponModel
import com.obredor.storage.cu.TextConstantsManagerCU
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.support.AndroidSupportInjection

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.custom.decoration.CustomRecyclerViewDecoration
import gr.fenvomex.vodafone.extensions.log
import gr.fenvomex.vodafone.ui.fragment.pocket.landing.PocketViewModel

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_sheet_pocket_history.view.*

class DalriRoBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        const val ARG_HISTORY_LIST = "ARG_HISTORY_LIST"

        fun newInstance(historyList: ArrayList<PocketCouponModel>): DalriRoBottomSheetFragment {
            return DalriRoBottomSheetFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList(ARG_HISTORY_LIST, historyList)
                    }
                }
        }
    }

    // Factory used by initViewModel to build PocketViewModel. It is injected in onAttach.
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var textConstantsManagerCU: TextConstantsManagerCU

    // VARS
    private lateinit var viewModel: PocketViewModel

    // Lifecycle
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both injected fields are set before onCreate
        // and the view callbacks use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sheet_pocket_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViewModel must run first. observeViewModel reads the lateinit viewModel, which
        // throws if read before it is assigned.
        initViewModel()
        observeViewModel()
        initLayout()
        clickListeners()
        setTealiumAnalytics()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before onCreateDialog builds the dialog for the dark bottom
        // sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogThemeDark)
    }

    override fun onStart() {
        super.onStart()
        // The screen name is only reported while the fragment has an activity with an application.
        activity?.let {
            it.application?.let { application ->
                (application as CuApplication).trackScreenName(it, "Pocket History")
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet container exists only once the dialog is shown, so expansion is applied in the
        // show listener. Otherwise the sheet may open at its peek height.
        dialog.setOnShowListener {
            val behaviour =
                BottomSheetBehavior.from(
                    dialog.findViewById<FrameLayout>(
                        R.id.design_bottom_sheet
                    )
                )
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    // Functions
    private fun initViewModel() {
        // Scoping to the activity returns that activity's existing PocketViewModel if one was
        // already created, instead of making a new one for this sheet.
        activity?.let { activity ->
            viewModel = ViewModelProviders.of(activity, viewModelFactory)[PocketViewModel::class.java]
        }
    }

    private fun observeViewModel() {
        // With the fragment as lifecycle owner, the observer stays registered until the fragment
        // itself is destroyed, not just its view.
        viewModel.showLoader.observe(this, Observer {
            log(":D")
        })
    }

    private fun initLayout() {
        // A missing bundle or key falls back to an empty list, so the adapter shows no rows
        // instead of failing.
        val historyList = arguments?.getParcelableArrayList<PocketCouponModel>(ARG_HISTORY_LIST)
            ?: arrayListOf()
        requireView().dalriRoTitleTextView.text =
            textConstantsManagerCU.getText("pocket_all_history_title")
        requireView().dalriRoSubtitleTextView.text =
            textConstantsManagerCU.getText("pocket_all_history_subtitle")
        requireView().dalriRoRecyclerView.apply {
            // The check stops a second decoration from being stacked onto a RecyclerView that
            // already has one. Each extra decoration would add its spacing again.
            if (this.itemDecorationCount == 0)
                addItemDecoration(
                    CustomRecyclerViewDecoration(
                        20F,
                        20F,
                        context
                    )
                )
            layoutManager = LinearLayoutManager(context)
            // orEmpty passes an empty prefix when the text key has no value, so every subtitle
            // then starts with a space.
            adapter = DalriRoAdapter(
                historyList,
                textConstantsManagerCU.getText("pocket_coupon_reward_prefix").orEmpty()
            )
        }
    }

    private fun clickListeners() {

    }

    private fun setTealiumAnalytics() {
        activity?.application?.let { application ->
            val cuApplication = application as CuApplication
            cuApplication.setVolatilePageChannel()
            val mutableMap = TealiumMap().apply {
                // Unlike the failure sheet, this sends a plain page-view event with only a page
                // name and no form fields.
                this[TealiumHelper.EventKey.EVENT.toString()] = TealiumHelper.EventKey.PAGE_VIEW.toString()
                this[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Smart Pocket History"
            }
            cuApplication.setTealiumTrackView(mutableMap)
        }
    }
}
