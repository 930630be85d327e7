/*
 * Binds the general card message layout. It has the agent icon, a card container, a title, the
 * description as both plain text and markdown inside a container, an image, a video preview with
 * its image, a RecyclerView of card buttons, a time text, an arrow icon and a separator. bind runs
 * thirteen id lookups in a fixed order and also takes the root itself as cardLayout. It then
 * passes everything to the private constructor, so the root appears in two fields. If any
 * looked-up child is absent, a NullPointerException naming its id replaces the result.
 */
package chat.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import gr.fenvomex.vodafone.R;
import app.ids.ViewIds;
import com.ixvoza.tobi.ui.customview.MarkdownView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout tobi_item_message_type_card.xml
 */
public final class CardMessageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView agentIcon;

  public final CardView cardContainer;

  public final TextView cardDescription;

  public final ConstraintLayout cardDescriptionContainer;

  public final MarkdownView cardDescriptionMarkdown;

  public final AppCompatImageView cardImage;

  public final TextView cardTitle;

  /**
   * Holds the same object as rootView and the value returned by getRoot().
   */
  public final ConstraintLayout cardLayout;

  /**
   * Typed as the platform ImageView, unlike the other images, and found under the id
   * icon_unknown_card_arrow_red.
   */
  public final ImageView arrowIcon;

  /**
   * Typed only as View and found by the id separator_title_description, so any view class with
   * that id passes.
   */
  public final View separatorView;

  public final RecyclerView cardButtonList;

  public final TextView cardTimeText;

  public final RelativeLayout videoPreviewContainer;

  public final AppCompatImageView videoPreviewImage;

  /**
   * The root view is received twice, as rootView and as cardLayout, and both parameters get the
   * same object from bind.
   */
  private CardMessageBinding(ConstraintLayout rootView,
      AppCompatImageView agentIcon, CardView cardContainer,
      TextView cardDescription, ConstraintLayout cardDescriptionContainer,
      MarkdownView cardDescriptionMarkdown, AppCompatImageView cardImage,
      TextView cardTitle, ConstraintLayout cardLayout,
      ImageView arrowIcon, View separatorView,
      RecyclerView cardButtonList, TextView cardTimeText,
      RelativeLayout videoPreviewContainer, AppCompatImageView videoPreviewImage) {
    this.rootView = rootView;
    this.agentIcon = agentIcon;
    this.cardContainer = cardContainer;
    this.cardDescription = cardDescription;
    this.cardDescriptionContainer = cardDescriptionContainer;
    this.cardDescriptionMarkdown = cardDescriptionMarkdown;
    this.cardImage = cardImage;
    this.cardTitle = cardTitle;
    this.cardLayout = cardLayout;
    this.arrowIcon = arrowIcon;
    this.separatorView = separatorView;
    this.cardButtonList = cardButtonList;
    this.cardTimeText = cardTimeText;
    this.videoPreviewContainer = videoPreviewContainer;
    this.videoPreviewImage = videoPreviewImage;
  }

  @
  Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CardMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; the root joins it through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tobi_item_message_type_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardMessageBinding bind(View rootView) {
    int id;
    missingId:
    {
      // id is stored before each lookup, so a break leaves the id of the view that was not found;
      // the first miss in this order is the one reported.
      id = ViewIds.agent_icon;
      AppCompatImageView agentIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (agentIcon == null) {
        break missingId;
      }

      id = ViewIds.card_container;
      CardView cardContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = ViewIds.card_description;
      TextView cardDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = ViewIds.card_description_container;
      ConstraintLayout cardDescriptionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardDescriptionContainer == null) {
        break missingId;
      }

      // The plain text description is looked up before its markdown form, so when both are absent
      // the error names card_description.
      id = ViewIds.card_description_markdown;
      MarkdownView cardDescriptionMarkdown = (MarkdownView) ViewBindings.findChildViewById(rootView, id);
      if (cardDescriptionMarkdown == null) {
        break missingId;
      }

      id = ViewIds.card_image;
      AppCompatImageView cardImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = ViewIds.card_title;
      TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // No lookup happens for cardLayout, so it can never take the missing-view path; the cast
      // runs here, before the remaining lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even if later views are absent.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

      id = ViewIds.icon_unknown_card_arrow_red;
      ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = ViewIds.separator_title_description;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The button list and time text use ids with the tobi_ prefix, while the fields drop it.
      id = ViewIds.tobi_card_button_list;
      RecyclerView cardButtonList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cardButtonList == null) {
        break missingId;
      }

      id = ViewIds.tobi_card_time;
      TextView cardTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTimeText == null) {
        break missingId;
      }

      id = ViewIds.video_preview_container;
      RelativeLayout videoPreviewContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewContainer == null) {
        break missingId;
      }

      id = ViewIds.video_preview_image;
      AppCompatImageView videoPreviewImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewImage == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the argument order must match the
      // constructor, with cardLayout between cardTitle and arrowIcon.
      return new CardMessageBinding((ConstraintLayout) rootView, agentIcon, cardContainer,
          cardDescription, cardDescriptionContainer, cardDescriptionMarkdown, cardImage, cardTitle,
          cardLayout, arrowIcon, separatorView, cardButtonList, cardTimeText, videoPreviewContainer,
          videoPreviewImage);
    }
    // For example, if the video preview image is absent, id still holds
    // ViewIds.video_preview_image, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
