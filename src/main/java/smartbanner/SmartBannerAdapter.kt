/*
 * Binds a fixed list of smart banner responses to item rows: text, colours, image, and an optional
 * button. A click on either the button or the image passes that banner's actionUrl, which may be
 * null, to the click callback. Each colour is parsed inside its own try block, so a bad value only
 * logs and leaves that view's colour untouched. Because rows are recycled, a view that keeps its
 * colour shows whatever colour it last had.
 */
package smartbanner

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.extensions.logError
import app.extensions.setInvisible
import app.extensions.setVisible
import app.modules2.SmartBannerModuleResponse
import ui.binding.SmartBannerItemBinding

class SmartBannerAdapter(
    private val smartBannersList: List<SmartBannerModuleResponse>,
    private val smartBannerClickAction: (String?) -> Unit
) : RecyclerView.Adapter<SmartBannerAdapter.SmartBannerViewHolder>() {

    /**
     * The clicked view is ignored, so the button and the image behave the same way.
     */
    private fun onButtonClick(smartBannerModel: SmartBannerModuleResponse, view: View) {
        smartBannerClickAction(smartBannerModel.actionUrl)
    }

    private fun onImageClick(smartBannerModel: SmartBannerModuleResponse, view: View) {
        smartBannerClickAction(smartBannerModel.actionUrl)
    }

    class SmartBannerViewHolder(itemView: SmartBannerItemBinding) : RecyclerView.ViewHolder(itemView.root) {
        val image = itemView.smartBannerImage
        val title = itemView.bannerTitle
        val subtitle = itemView.bannerSubTitle
        val button = itemView.bannerButton
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartBannerViewHolder {
        val itemBinding = SmartBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SmartBannerViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: SmartBannerViewHolder, position: Int) {
        val smartBanner = smartBannersList[position]

        holder.title.text = smartBanner.title
        try {
            // Color.parseColor throws on a string it cannot parse, and the exception is caught and
            // logged.
            holder.title.setTextColor(Color.parseColor(smartBanner.titleColor))
        } catch (e: Exception) {
            this.logError(e)
        }

        holder.subtitle.text = smartBanner.subTitle
        try {
            holder.subtitle.setTextColor(Color.parseColor(smartBanner.subTitleColor))
        } catch (e: Exception) {
            this.logError(e)
        }

        holder.image.setImageURI(smartBanner.imageUrl)

        holder.button.text = smartBanner.buttonText
        try {
            holder.button.setTextColor(Color.parseColor(smartBanner.buttonTextColor))
            val background = holder.button.background
            // mutate lets this button get its own colour without changing other views that share
            // the drawable's state. A background that is not a GradientDrawable throws here, after
            // the text colour is already set.
            val drawable = (background as GradientDrawable).mutate()
            (drawable as GradientDrawable).setColor(Color.parseColor(smartBanner.buttonColor))
        } catch (e: Exception) {
            this.logError(e)
        }
        if (smartBanner.showButton) {
            holder.button.setVisible()
        } else {
            holder.button.setInvisible()
        }

        // Listeners are replaced on every bind, so a recycled row always acts on its current
        // banner.
        holder.button.setOnClickListener { onButtonClick(smartBanner, it) }

        holder.image.setOnClickListener { onImageClick(smartBanner, it) }
    }

    override fun getItemCount(): Int = smartBannersList.size
}
