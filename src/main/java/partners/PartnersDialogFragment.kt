/*
 * Shows the partner list that a caller passes to newInstance as a grid inside a dark bottom sheet,
 * with the title and subtitle taken from the text provider by key. The list travels in the
 * arguments as a parcelable array, so it is read back from the bundle when the view is created.
 * The private adapter only binds rows and reports taps. The fragment decides what a tap does: it
 * opens the partner's link in whatever app handles it.
 */
package partners

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingBottomSheetFragment
import app.extensions.logError
import app.extensions.setOnSafeClick
import app.settings.TextProvider
import dagger.android.support.AndroidSupportInjection
import gr.fenvomex.vodafone.R
import javax.inject.Inject
import pocket.model.PocketPartnerModel as PartnerModel
import ui.binding.ItemPocketPartnerBinding
import ui.binding.PocketPartnersBinding

/** Bottom sheet with the pocket partners in a three-column grid; a tap opens the partner's link. */
class PartnersDialogFragment : BindingBottomSheetFragment<PocketPartnersBinding>(PocketPartnersBinding::inflate) {

    companion object {
        private const val ARG_PARTNERS_LIST = "ARG_PARTNERS_LIST"

        fun newInstance(partnersList: ArrayList<PartnerModel>): PartnersDialogFragment =
            PartnersDialogFragment().apply {
                arguments = Bundle().apply { putParcelableArrayList(ARG_PARTNERS_LIST, partnersList) }
            }
    }

    @Inject
    lateinit var textConstantManager: TextProvider

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that the text provider is set before any later
        // callback reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the dark bottom-sheet theme
        // applies.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogThemeDark)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pocketPartnersTitleTextView.text = textConstantManager.getText("pocket_partners_title")
        binding.pocketPartnersSubtitleTextView.text = textConstantManager.getText("pocket_partners_subtitle")
        // Without arguments the grid is simply empty instead of failing.
        val partners = arguments?.getParcelableArrayList<PartnerModel>(ARG_PARTNERS_LIST) ?: arrayListOf()
        binding.pocketPartnersRecyclerView.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = PartnersAdapter(partners, ::openPartner)
        }
        binding.pocketPartnersCollapseImageView.setOnSafeClick { dismiss() }
    }

    /** A partner without a link opens nothing. */
    private fun openPartner(partner: PartnerModel) {
        val url = partner.url ?: return
        try {
            // startActivity throws when no app can handle the link; the error is logged and the
            // sheet stays open.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            logError(e)
        }
    }

    private class PartnersAdapter(
        private val partners: List<PartnerModel>,
        private val onPartnerClicked: (PartnerModel) -> Unit
    ) : RecyclerView.Adapter<PartnersAdapter.Holder>() {
        class Holder(val binding: ItemPocketPartnerBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemPocketPartnerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val partner = partners[position]
            holder.binding.itemPocketPartnerTitleTextView.text = partner.title
            holder.binding.itemPocketPartnerSubtitleTextView.text = partner.belreLinReward
            partner.icon?.let { holder.binding.itemPocketPartnerFresco.setImageURI(it) }
            /**
             * The tap hands the partner back to the fragment, which reads its link.
             */
            holder.binding.root.setOnSafeClick { onPartnerClicked(partner) }
        }

        override fun getItemCount() = partners.size
    }
}
