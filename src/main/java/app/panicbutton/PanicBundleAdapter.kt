/*
 * Binds a fixed list of panic-button bundle rows to a RecyclerView, and inflates each row from
 * PanicButtonItemBinding. For each position it reads the model's loading flag. While the row is
 * loading it plays the row's loader and hides the title and button; otherwise it shows the bundle
 * name and a button label looked up from TextProvider. Every bind also wires the button's safe
 * click to the shared listener, which receives the row view and its model.
 */
package app.panicbutton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.binding.PanicButtonItemBinding
import app.extensions.setGone
import app.extensions.setInvisible
import app.extensions.setOnSafeClick
import app.extensions.setVisible
import listener.BundleClickListener as ItemClickListener
import app.panicbutton2.PanicButtonRecycleModel
import app.settings.TextProvider

class PanicBundleAdapter(
    panicRecycles: List<PanicButtonRecycleModel>,
    textConstantsManagerCU: TextProvider,
    itemClickListener: ItemClickListener<in PanicButtonRecycleModel>
) : RecyclerView.Adapter<PanicBundleAdapter.BundleViewHolder>() {

    private val panicBundles = panicRecycles
    private val textConstants = textConstantsManagerCU
    private val clickListener = itemClickListener

    class BundleViewHolder(val binding: PanicButtonItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(
            bundleModel: PanicButtonRecycleModel,
            clickListener: ItemClickListener<in PanicButtonRecycleModel>
        ) {
            // This is set again on every bind, so a recycled holder's previous click handler is
            // replaced and reports the model now bound at its position.
            binding.enableButton.setOnSafeClick {
                clickListener.onBundleClicked(itemView, bundleModel)
            }
        }
    }

    /**
     * Loading shows only the animated loader. When loading ends, the animation is cancelled, the
     * loader is set gone, and the title and button become visible again.
     */
    private fun showLoader(holder: PanicBundleAdapter.BundleViewHolder, show: Boolean) = holder.binding.apply {
        if (show) {
            panicLoader.playAnimation()
            panicLoader.setVisible()
            panicButtonTitle.setInvisible()
            enableButton.setInvisible()
        } else {
            panicLoader.cancelAnimation()
            panicLoader.setGone()
            panicButtonTitle.setVisible()
            enableButton.setVisible()
        }
    }

    override fun onBindViewHolder(holder: BundleViewHolder, position: Int) {
        val panicBundle = panicBundles[position]
        if (panicBundle.loading) {
            showLoader(holder, true)
        } else {
            showLoader(holder, false)
            holder.binding.panicButtonTitle.text = panicBundle.bundle.name
            holder.binding.enableButton.text =
                textConstants.getText("buttons_panic_cell_button_title") ?: ""
        }
        holder.bindItem(panicBundle, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleViewHolder {
        val binding = PanicButtonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BundleViewHolder(binding)
    }

    /**
     * The count comes from the list given at construction, and the adapter never swaps that list,
     * so new data needs a new adapter. The fragment builds one on each successful load.
     */
    override fun getItemCount() = panicBundles.size
}
