/*
 * Binds the views of the item_pocket_partner layout, rooted at a CardView, to typed fields.
 * inflate builds the item and calls bind, which looks up five required children in order. bind
 * constructs the instance only when all five are found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import gr.fenvomex.vodafone.R;

public final class ItemPocketPartnerBinding implements ViewBinding {
  /**
   * The CardView root; the cast in bind fails with ClassCastException when the layout root is
   * another class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout itemPocketMiddleConstraintLayout;

  /**
   * Typed as ImageView, so callers get ImageView methods on this field.
   */
  @NonNull
  public final ImageView itemPocketPartnerAmountTextView;

  /**
   * SimpleDraweeView from the Fresco library; bind only locates it and loads no image.
   */
  @NonNull
  public final SimpleDraweeView itemPocketPartnerFresco;

  @NonNull
  public final TextView itemPocketPartnerSubtitleTextView;

  @NonNull
  public final TextView itemPocketPartnerTitleTextView;

  private ItemPocketPartnerBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout itemPocketMiddleConstraintLayout,
      @NonNull ImageView itemPocketPartnerAmountTextView,
      @NonNull SimpleDraweeView itemPocketPartnerFresco,
      @NonNull TextView itemPocketPartnerSubtitleTextView,
      @NonNull TextView itemPocketPartnerTitleTextView) {
    this.rootView = rootView;
    this.itemPocketMiddleConstraintLayout = itemPocketMiddleConstraintLayout;
    this.itemPocketPartnerAmountTextView = itemPocketPartnerAmountTextView;
    this.itemPocketPartnerFresco = itemPocketPartnerFresco;
    this.itemPocketPartnerSubtitleTextView = itemPocketPartnerSubtitleTextView;
    this.itemPocketPartnerTitleTextView = itemPocketPartnerTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPocketPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached, because attachToParent below
    // decides attachment.
    View root = inflater.inflate(R.layout.item_pocket_partner, parent, false);
    // When true, parent must be non-null; addView runs before bind, so the view stays added even
    // if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPocketPartnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each break leaves id pointing at the view that was just searched for and not found.
    missingId: {
      id = R.id.itemPocketMiddleConstraintLayout;
      ConstraintLayout itemPocketMiddleConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPocketMiddleConstraintLayout == null) {
        break missingId;
      }

      id = R.id.itemPocketPartnerAmountTextView;
      ImageView itemPocketPartnerAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemPocketPartnerAmountTextView == null) {
        break missingId;
      }

      id = R.id.itemPocketPartnerFresco;
      SimpleDraweeView itemPocketPartnerFresco = ViewBindings.findChildViewById(rootView, id);
      if (itemPocketPartnerFresco == null) {
        break missingId;
      }

      id = R.id.itemPocketPartnerSubtitleTextView;
      TextView itemPocketPartnerSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemPocketPartnerSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.itemPocketPartnerTitleTextView;
      TextView itemPocketPartnerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemPocketPartnerTitleTextView == null) {
        break missingId;
      }

      // The CardView cast happens only after all five children were found.
      return new ItemPocketPartnerBinding((CardView) rootView, itemPocketMiddleConstraintLayout,
          itemPocketPartnerAmountTextView, itemPocketPartnerFresco, itemPocketPartnerSubtitleTextView,
          itemPocketPartnerTitleTextView);
    }
    // Example: with the middle layout present but itemPocketPartnerAmountTextView missing, id
    // equals R.id.itemPocketPartnerAmountTextView here and the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
