/*
 * Binds the bundle card message layout. It holds the agent icon, a card container with title,
 * subtitle, price, duration and a button text, a time label, a RecyclerView for combo entries, and
 * two further views. inflate produces the tree, and bind finds each of the eleven children in a
 * fixed order, then passes them with the ConstraintLayout root to the private constructor. The
 * resulting object stores only these final references, and callers fill the card through its
 * public fields. A missing child stops binding with a NullPointerException that names its id.
 */
package chat.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import gr.fenvomex.vodafone.R;
import app.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout tobi_item_message_type_bundle_card.xml
 */
public final class BundleCardMessageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView agentIcon;

  public final TextView bundleCardButton;

  public final CardView bundleCardContainer;

  public final TextView bundleCardDuration;

  public final TextView bundleCardSubtitle;

  /**
   * Found by the id ViewIds.content among the root's descendants, so it is a separate view from
   * rootView.
   */
  public final ConstraintLayout content;

  public final TextView bundleCardPrice;

  public final TextView bundleCardTitle;

  public final TextView cardTime;

  public final RecyclerView comboRecycler;

  /**
   * Typed only as View, so bind applies no cast to it and any view class carrying the id tobi_view
   * satisfies the lookup.
   */
  public final View extraView;

  /**
   * The parameter order is not the field order by name: price comes after content and before
   * title, and the call in bind must follow it exactly.
   */
  private BundleCardMessageBinding(ConstraintLayout rootView,
      AppCompatImageView agentIcon, TextView bundleCardButton,
      CardView bundleCardContainer, TextView bundleCardDuration,
      TextView bundleCardSubtitle, ConstraintLayout content,
      TextView bundleCardPrice, TextView bundleCardTitle,
      TextView cardTime, RecyclerView comboRecycler, View extraView) {
    this.rootView = rootView;
    this.agentIcon = agentIcon;
    this.bundleCardButton = bundleCardButton;
    this.bundleCardContainer = bundleCardContainer;
    this.bundleCardDuration = bundleCardDuration;
    this.bundleCardSubtitle = bundleCardSubtitle;
    this.content = content;
    this.bundleCardPrice = bundleCardPrice;
    this.bundleCardTitle = bundleCardTitle;
    this.cardTime = cardTime;
    this.comboRecycler = comboRecycler;
    this.extraView = extraView;
  }

  @
  Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BundleCardMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root; it joins parent only through the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tobi_item_message_type_bundle_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BundleCardMessageBinding bind(View rootView) {
    int id;
    missingId:
    {
      // Each lookup first stores its id, so when one returns null the break leaves that id for the
      // error message; earlier misses hide later ones.
      id = ViewIds.agent_icon;
      AppCompatImageView agentIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (agentIcon == null) {
        break missingId;
      }

      id = ViewIds.bundle_card_button;
      TextView bundleCardButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bundleCardButton == null) {
        break missingId;
      }

      id = ViewIds.bundle_card_container;
      CardView bundleCardContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (bundleCardContainer == null) {
        break missingId;
      }

      id = ViewIds.bundle_card_duration;
      TextView bundleCardDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bundleCardDuration == null) {
        break missingId;
      }

      id = ViewIds.bundle_card_subtitle;
      TextView bundleCardSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bundleCardSubtitle == null) {
        break missingId;
      }

      id = ViewIds.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The price, title, time, combo list and extra view use ids with the tobi_ prefix, while the
      // fields drop it.
      id = ViewIds.tobi_bundle_card_price;
      TextView bundleCardPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bundleCardPrice == null) {
        break missingId;
      }

      id = ViewIds.tobi_bundle_card_title;
      TextView bundleCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bundleCardTitle == null) {
        break missingId;
      }

      id = ViewIds.tobi_card_time;
      TextView cardTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTime == null) {
        break missingId;
      }

      id = ViewIds.tobi_combo_recycler;
      RecyclerView comboRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (comboRecycler == null) {
        break missingId;
      }

      id = ViewIds.tobi_view;
      // No cast is needed here, but the null check still makes this view required like the others.
      View extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      // Returned only when all eleven lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new BundleCardMessageBinding((ConstraintLayout) rootView, agentIcon, bundleCardButton,
          bundleCardContainer, bundleCardDuration, bundleCardSubtitle, content, bundleCardPrice,
          bundleCardTitle, cardTime, comboRecycler, extraView);
    }
    // For example, if the price view is absent, id still holds ViewIds.tobi_bundle_card_price and
    // its resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
