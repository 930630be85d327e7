/*
 * Gives typed access to a CardView-rooted layout holding amount, title and subtitle TextViews, a
 * Fresco SimpleDraweeView and an inner ConstraintLayout. inflate creates the tree from
 * R.layout.item_pocket_history and passes it to bind. bind resolves the five children by id and
 * returns a binding only when all of them are present.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;

public final class DalriRoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemDalriRoAmountTextView;

  @NonNull
  public final SimpleDraweeView itemDalriRoFresco;

  @NonNull
  public final TextView itemDalriRoSubtitleTextView;

  @NonNull
  public final TextView itemDalriRoTitleTextView;

  @NonNull
  public final ConstraintLayout itemPocketMiddleConstraintLayout;

  private DalriRoItemBinding(@NonNull CardView rootView,
      @NonNull TextView itemDalriRoAmountTextView,
      @NonNull SimpleDraweeView itemDalriRoFresco,
      @NonNull TextView itemDalriRoSubtitleTextView,
      @NonNull TextView itemDalriRoTitleTextView,
      @NonNull ConstraintLayout itemPocketMiddleConstraintLayout) {
    this.rootView = rootView;
    this.itemDalriRoAmountTextView = itemDalriRoAmountTextView;
    this.itemDalriRoFresco = itemDalriRoFresco;
    this.itemDalriRoSubtitleTextView = itemDalriRoSubtitleTextView;
    this.itemDalriRoTitleTextView = itemDalriRoTitleTextView;
    this.itemPocketMiddleConstraintLayout = itemPocketMiddleConstraintLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DalriRoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is added to it afterwards only on
    // request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pocket_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalriRoItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order amount, image, subtitle, title, middle layout. id is reassigned
    // before each one, so after a break it identifies the first missing child and the later ones
    // are never searched. Each found view is also cast to its declared type, so a child of another
    // class fails with ClassCastException rather than the missing-view error.
    missingId: {
      id = R.id.itemDalriRoAmountTextView;
      TextView itemDalriRoAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDalriRoAmountTextView == null) {
        break missingId;
      }

      id = R.id.itemDalriRoFresco;
      SimpleDraweeView itemDalriRoFresco = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (itemDalriRoFresco == null) {
        break missingId;
      }

      id = R.id.itemDalriRoSubtitleTextView;
      TextView itemDalriRoSubtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDalriRoSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.itemDalriRoTitleTextView;
      TextView itemDalriRoTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDalriRoTitleTextView == null) {
        break missingId;
      }

      id = R.id.itemPocketMiddleConstraintLayout;
      ConstraintLayout itemPocketMiddleConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemPocketMiddleConstraintLayout == null) {
        break missingId;
      }

      // The root itself is not looked up but cast to CardView, so bind accepts only a view whose
      // top element is a CardView.
      return new DalriRoItemBinding((CardView) rootView, itemDalriRoAmountTextView,
          itemDalriRoFresco, itemDalriRoSubtitleTextView, itemDalriRoTitleTextView,
          itemPocketMiddleConstraintLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message, and the failure is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
