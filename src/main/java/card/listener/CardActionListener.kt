/*
 * Declares the callbacks a card message UI reports user actions through, covering card actions,
 * terms links, component and image taps, dismissal, and primary and secondary clicks.
 */
package card.listener

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.chat.ui.CardViewHolder2
import chat.itembinding.CardMessageBinding
import chat2.ChatMenus
import com.ixvoza.tobi.client.model.Card
import com.ixvoza.tobi.client.model.CardComponent

interface CardActionListener {

    fun onCardAction(url: String, menu: ChatMenus, holder: CardMessageBinding)

    fun onTermsClick(url: String, holder: CardMessageBinding)

    /**
     * Go by the parameter types, not the names: the call carries the CardComponent, a View, a
     * TextView, a button-click listener and a Long component type.
     */
    fun onComponentClick(url: CardComponent, id: View, menu: TextView, listener: CardViewHolder2.OnCardButtonClickListener, componentType: Long)

    fun onImageClick(id: View, image: AppCompatImageView, url: Card)

    fun onDismiss(id: View)

    fun onPrimaryClick(view: View)

    fun onSecondaryClick(view: View)
}
