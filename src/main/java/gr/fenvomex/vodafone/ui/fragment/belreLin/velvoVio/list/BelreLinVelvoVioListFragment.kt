/*
 * Shows one list of codes taken from the parcelable it was created with, plus an empty-state
 * message. newInstance packs the type, the selection and a text-colour flag into the arguments.
 * initViews reads them back, picks the list, colours and shows the empty text, and hands the list
 * to CodesAdapter. Nothing is observed, so the page keeps showing the data it was created with.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseFragment
import com.obredor.network.messages.cu.parser.belreLin.velvoVio.BelreLinCode
import com.obredor.network.messages.cu.parser.belreLin.velvoVio.BelreLinVelvoVio
import gr.fenvomex.vodafone.R

/**
 * One page of the my-codes pager: the active codes (type 0) or the expired ones (any other type)
 * of the codes the root screen loaded.
 */
class BelreLinVelvoVioListFragment : BaseFragment() {

    override val layoutResId: Int = R.layout.fragment_velvo_vio_list

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutResId, container, false)

    /**
     * Left empty: the page depends only on its arguments.
     */
    override fun observeData() {
    }

    override fun initViews() {
        val view = requireView()
        val args = arguments
        val selection = args?.getParcelable<BelreLinVelvoVio>(ARG_SELECTION)
        // When the type key is missing from the bundle, getInt returns 0 and the new codes are
        // chosen. With no arguments at all, args?.getInt is null, not 0, so the overdue branch
        // runs on a null selection. orEmpty turns either null list into an empty one.
        val codes = (if (args?.getInt(ARG_TYPE) == 0) selection?.belreLinNewCodesList else selection?.belreLinOverdueCodesList).orEmpty()
        // True only when arguments exist and the flag was stored as true.
        val useLightText = args?.getBoolean(ARG_LIGHT_TEXT) == true
        val emptyText = view.findViewById<TextView>(R.id.velvoVioEmptyText)
        emptyText.text = getString(R.string.velvo_vio_empty_text)
        // White text for the light flag, black otherwise.
        emptyText.setTextColor(ContextCompat.getColor(view.context, if (useLightText) R.color.colorWhite else R.color.colorBlack))
        // The message shows only when the chosen list has no codes.
        emptyText.visibility = if (codes.isEmpty()) View.VISIBLE else View.GONE
        view.findViewById<RecyclerView>(R.id.velvoVioRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CodesAdapter(codes)
        }
    }

    /**
     * Binds the list it is given; the list never changes after creation.
     */
    private class CodesAdapter(private val codes: List<BelreLinCode>) : RecyclerView.Adapter<CodesAdapter.Holder>() {
        /**
         * Looks up the three text views once per holder, not on every bind.
         */
        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.velvoVioCodeTitle)
            val code: TextView = view.findViewById(R.id.velvoVioCodeValue)
            val description: TextView = view.findViewById(R.id.velvoVioCodeDescription)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_velvo_vio_code, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = codes[position]
            holder.title.text = item.title
            holder.code.text = item.code
            holder.description.text = item.description
        }

        override fun getItemCount() = codes.size
    }

    companion object {
        private const val ARG_TYPE = "arg_velvo_vio_type"
        private const val ARG_SELECTION = "arg_velvo_vio_selection"
        private const val ARG_LIGHT_TEXT = "arg_velvo_vio_light_text"

        @JvmStatic
        fun newInstance(type: Int, selection: BelreLinVelvoVio?, useLightText: Boolean) = BelreLinVelvoVioListFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_TYPE, type)
                // The selection may be null; initViews then shows an empty list.
                putParcelable(ARG_SELECTION, selection)
                putBoolean(ARG_LIGHT_TEXT, useLightText)
            }
        }
    }
}
