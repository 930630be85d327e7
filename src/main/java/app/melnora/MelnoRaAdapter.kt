/*
 * Shows a list of bundles in a RecyclerView, one card per bundle. onCreateViewHolder inflates the
 * item binding, and the view holder keeps references to its text, button, animation and icon
 * views. onBindViewHolder picks one of three looks for each bundle, sets its name and button
 * title, and connects the enable button to the listener. The listener receives both the button and
 * the bundle. The item count always follows the size of the list given to the constructor, and the
 * adapter never changes that list.
 */
package app.melnora

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.bundle2.MelnoRaBundleModel as MelnoRaBundle
import app.extensions.dpToPx
import app.extensions.setOnSafeClick
import listener.BundleClickListener as OnItemClickListener
import app.settings.TextProvider
import app.utils.bringToCenter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.RenderMode
import gr.fenvomex.vodafone.R
import ui.binding.MelnoRaItemBinding

class MelnoRaAdapter(private val context: Context?,
                            private val bundlesList: List<MelnoRaBundle>,
                            private val textConstantsManagerCU: TextProvider,
                            private val itemClickListener: OnItemClickListener<MelnoRaBundle>) :
        RecyclerView.Adapter<MelnoRaAdapter.MelnoRaViewHolder>() {

    /**
     * Keeps the views of one inflated item so that binding does not look them up again.
     */
    class MelnoRaViewHolder(itemView: MelnoRaItemBinding) : RecyclerView.ViewHolder(itemView.root) {
        val bundleTextView: TextView = itemView.bundleText
        val enableButton: Button = itemView.enableButton
        val animationView:LottieAnimationView = itemView.itemUnlimitedAnimation
        val iconCard: CardView = itemView.iconUnlimited

        /**
         * Called on every bind, so the click reports the bundle now at this holder's position and
         * not the bundle it showed before it was recycled.
         */
        fun bindClickListener(bundleModel: MelnoRaBundle, clickListener: OnItemClickListener<MelnoRaBundle>) {
            enableButton.setOnSafeClick {
                clickListener.onBundleClicked(enableButton, bundleModel)
            }

        }
    }

    /**
     * Sets hardware rendering on the animation, then passes opposite flags to the icon card and
     * the enable button.
     */
    private fun bindButtonState(holder: MelnoRaViewHolder, isActive: Boolean) {
        holder.animationView.setRenderMode(RenderMode.HARDWARE)
        holder.iconCard bringToCenter isActive
        holder.enableButton bringToCenter !isActive
    }

    override fun onBindViewHolder(holder: MelnoRaViewHolder, position: Int) {
        val bundle = bundlesList[position]

        // The order of the checks matters: isUnlimited is checked first, so a bundle that is both
        // unlimited and active takes the first branch.
        when {
            bundle.isUnlimited -> bindButtonState(holder, true)

            bundle.isActive -> {
                bindButtonState(holder, false)
                // If context is null, the safe call yields null, so the button is left with no
                // background.
                holder.enableButton.background = context?.getDrawable(R.drawable.drawable_rounded_corners_unlimited_data_background)
                holder.enableButton.setPadding(0, 0, 0, 0)
                holder.enableButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            else -> {
                bindButtonState(holder, false)
                holder.enableButton.background = context?.getDrawable(R.drawable.drawable_rounded_corners_unlimited_data_disable_background)
                // Only the end side gets padding, which makes room for the info drawable set on
                // the right in the next line.
                holder.enableButton.setPadding(0, 0, 10.0f.dpToPx().toInt(), 0)
                holder.enableButton.setCompoundDrawablesWithIntrinsicBounds(null, null, context?.getDrawable(R.drawable.info_white_orange_18), null)
            }
        }

               holder.bundleTextView.text = bundle.name
        // The title comes from the text provider by key, and the local string resource is passed
        // with that key.
        holder.enableButton.text = textConstantsManagerCU.getText("buttons_unlimited_cell_button_title", context?.getString(R.string.unlimited_data_activate_button_text))
        holder.bindClickListener(bundle, itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MelnoRaAdapter.MelnoRaViewHolder {
        val binding:MelnoRaItemBinding = MelnoRaItemBinding.inflate(LayoutInflater.from(parent.context), parent,
            false)
        return MelnoRaViewHolder(binding)
    }

    override fun getItemCount(): Int = bundlesList.size

}
