/*
 * Gives typed access to a success sheet layout: title, subtitle, code and barcode-title texts, an
 * image, a collapse image, a button and an inner ConstraintLayout. inflate builds the layout
 * without attaching it, adds it to the parent when asked, then calls bind. bind resolves eight
 * children in a fixed order beneath a ConstraintLayout root. It returns an instance only when all
 * eight are present; otherwise it throws a NullPointerException naming the first absent id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class PocketSuccessSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pocketSuccessBarcodeTitleTextView;

  @NonNull
  public final AppCompatButton pocketSuccessButton;

  @NonNull
  public final TextView pocketSuccessCodeTextView;

  @NonNull
  public final ImageView pocketSuccessCollapseImageView;

  /**
   * This field is a child found by its own id beneath the root, so it is a separate view from the
   * one getRoot() returns, even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout pocketSuccessConstraintLayout;

  @NonNull
  public final ImageView pocketSuccessImageView;

  @NonNull
  public final TextView pocketSuccessSubtitleTextView;

  @NonNull
  public final TextView pocketSuccessTitleTextView;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it calls this only
   * with eight non-null children.
   */
  private PocketSuccessSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pocketSuccessBarcodeTitleTextView,
      @NonNull AppCompatButton pocketSuccessButton,
      @NonNull TextView pocketSuccessCodeTextView,
      @NonNull ImageView pocketSuccessCollapseImageView,
      @NonNull ConstraintLayout pocketSuccessConstraintLayout,
      @NonNull ImageView pocketSuccessImageView,
      @NonNull TextView pocketSuccessSubtitleTextView,
      @NonNull TextView pocketSuccessTitleTextView) {
    this.rootView = rootView;
    this.pocketSuccessBarcodeTitleTextView = pocketSuccessBarcodeTitleTextView;
    this.pocketSuccessButton = pocketSuccessButton;
    this.pocketSuccessCodeTextView = pocketSuccessCodeTextView;
    this.pocketSuccessCollapseImageView = pocketSuccessCollapseImageView;
    this.pocketSuccessConstraintLayout = pocketSuccessConstraintLayout;
    this.pocketSuccessImageView = pocketSuccessImageView;
    this.pocketSuccessSubtitleTextView = pocketSuccessSubtitleTextView;
    this.pocketSuccessTitleTextView = pocketSuccessTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on null.
   */
  @NonNull
  public static PocketSuccessSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sheet_pocket_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is barcode title, button, code, collapse image, inner layout, image,
   * subtitle, then title. When views are absent, the first absent one in this order decides the
   * message.
   */
  @NonNull
  public static PocketSuccessSheetBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pocketSuccessBarcodeTitleTextView;
      TextView pocketSuccessBarcodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketSuccessBarcodeTitleTextView == null) {
        break missingId;
      }

      id = R.id.pocketSuccessButton;
      AppCompatButton pocketSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (pocketSuccessButton == null) {
        break missingId;
      }

      id = R.id.pocketSuccessCodeTextView;
      TextView pocketSuccessCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketSuccessCodeTextView == null) {
        break missingId;
      }

      id = R.id.pocketSuccessCollapseImageView;
      ImageView pocketSuccessCollapseImageView = ViewBindings.findChildViewById(rootView, id);
      if (pocketSuccessCollapseImageView == null) {
        break missingId;
      }

      id = R.id.pocketSuccessConstraintLayout;
      // findChildViewById does not match the root itself, so the inner layout must be a descendant
      // carrying this id.
      ConstraintLayout pocketSuccessConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (pocketSuccessConstraintLayout == null) {
        break missingId;
      }

      id = R.id.pocketSuccessImageView;
      ImageView pocketSuccessImageView = ViewBindings.findChildViewById(rootView, id);
      if (pocketSuccessImageView == null) {
        break missingId;
      }

      id = R.id.pocketSuccessSubtitleTextView;
      TextView pocketSuccessSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketSuccessSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.pocketSuccessTitleTextView;
      TextView pocketSuccessTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketSuccessTitleTextView == null) {
        break missingId;
      }

      // The root is cast without any check. A root that is not a ConstraintLayout throws
      // ClassCastException here, after every child was found.
      return new PocketSuccessSheetBinding((ConstraintLayout) rootView,
          pocketSuccessBarcodeTitleTextView, pocketSuccessButton, pocketSuccessCodeTextView,
          pocketSuccessCollapseImageView, pocketSuccessConstraintLayout, pocketSuccessImageView,
          pocketSuccessSubtitleTextView, pocketSuccessTitleTextView);
    }
    // This line is reached only by a break. id then holds the last id assigned, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
