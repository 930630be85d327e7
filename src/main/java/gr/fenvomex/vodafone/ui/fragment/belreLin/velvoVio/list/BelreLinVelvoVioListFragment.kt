package gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.toSiteUrl
import app.format.DateFormatUtils
import com.obredor.network.messages.cu.parser.belreLin.velvoVio.BelreLinCode
import com.obredor.network.messages.cu.parser.belreLin.velvoVio.BelreLinVelvoVio
import com.squareup.picasso.Picasso
import gr.fenvomex.vodafone.R
import ui.binding.CouponItemBinding

/**
 * One page of my claimed codes: type 0 the active codes (soonest to expire first), any other type
 * the expired ones.
 */
class BelreLinVelvoVioListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            val selection = arguments?.getParcelable<BelreLinVelvoVio>(ARG_SELECTION)
            val codes = if (arguments?.getInt(ARG_TYPE) == 0)
                selection?.belreLinNewCodesList?.sorted()
            else
                selection?.belreLinOverdueCodesList
            adapter = CodesAdapter(codes.orEmpty(), arguments?.getBoolean(ARG_LIGHT_TEXT) ?: false)
        }

    private class CodesAdapter(
        private val codes: List<BelreLinCode>,
        private val useLightText: Boolean
    ) : RecyclerView.Adapter<CodesAdapter.CodeHolder>() {

        class CodeHolder(val binding: CouponItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CodeHolder(CouponItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = codes.size

        override fun onBindViewHolder(holder: CodeHolder, position: Int): Unit = with(holder.binding) {
            val code = codes[position]
            val textColor = ContextCompat.getColor(root.context, if (useLightText) R.color.colorWhite else R.color.colorBlack)
            listOf(rewardText, amountText, codeText, dateText).forEach { it.setTextColor(textColor) }
            rewardText.text = code.title
            amountText.text = code.logoName
            codeText.text = code.code
            dateText.text = DateFormatUtils.formatEpoch(code.expirationDate.toLong(), "dd/MM/yyyy")
            code.logoImage?.takeIf { it.isNotEmpty() }?.let { Picasso.get().load(it.toSiteUrl()).into(couponImage) }
        }
    }

    companion object {
        private const val ARG_TYPE = "arg_type"
        private const val ARG_SELECTION = "arg_selection"
        private const val ARG_LIGHT_TEXT = "arg_light_text"

        @JvmStatic
        fun newInstance(type: Int, selection: BelreLinVelvoVio?, useLightText: Boolean) = BelreLinVelvoVioListFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_TYPE, type)
                putParcelable(ARG_SELECTION, selection)
                putBoolean(ARG_LIGHT_TEXT, useLightText)
            }
        }
    }
}
