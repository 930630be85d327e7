package offers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.campaigns.CampaignItem
import app.settings.TextProvider
import app.ui.listeners2.OnChildActionListener
import app.ui.listeners2.OnChildLongActionListener
import com.squareup.picasso.Picasso
import gr.fenvomex.vodafone.R

/**
 * The IOCM campaigns, one card each: a tap on the card goes to [onCardListener] with the card view
 * (the details open from it), a tap on the activation button goes to [onButtonListener]. The
 * button's label is the text under the campaign's button key; campaigns of the hidden type show no
 * button.
 */
class OffersAdapter(
    private val context: Context?,
    private val offers: List<CampaignItem>,
    private val onCardListener: OnChildLongActionListener,
    private val onButtonListener: OnChildActionListener,
    private val textProvider: TextProvider?
) : RecyclerView.Adapter<OffersAdapter.OfferViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder =
        OfferViewHolder(LayoutInflater.from(context ?: parent.context).inflate(R.layout.row_cu_other_offers, parent, false))

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val offer = offers[position]
        val resources = holder.itemView.resources
        holder.title.text = offer.title
        holder.boxShortText.text = offer.boxShortText
        holder.button.text = offer.buttonText?.let { textProvider?.getConstant(it, null) }
            ?: resources.getString(R.string.cu_offers_activation_button_offer_text)
        holder.button.visibility = if (offer.isVisible) View.VISIBLE else View.GONE
        if (!offer.largeIcon.isNullOrBlank()) {
            Picasso.get().load(offer.largeIcon).into(holder.image)
        } else {
            holder.image.setImageResource(R.mipmap.ic_launcher)
        }
        holder.itemView.setOnClickListener { onCardListener.onChildLongAction(holder.card, holder.bindingAdapterPosition, offer) }
        holder.button.setOnClickListener { onButtonListener.onChildAction(holder.button, holder.bindingAdapterPosition, offer) }
    }

    override fun getItemCount(): Int = offers.size

    class OfferViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card: View = view.findViewById(R.id.iocmOfferCardView)
        val title: TextView = view.findViewById(R.id.cuOtherOfferTitleTextView)
        val boxShortText: TextView = view.findViewById(R.id.boxShortTextView)
        val button: TextView = view.findViewById(R.id.activationButtonTextView)
        val image: ImageView = view.findViewById(R.id.cuOtherOfferImageView)
    }
}
