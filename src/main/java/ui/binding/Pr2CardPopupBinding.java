/*
 * Binds a popup layout rooted at a ConstraintLayout. It resolves five views by id and wraps the
 * close icon's view in its own ImageViewBinding. bind is the only way to build an instance, and it
 * throws with the name of the first id it cannot find.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class Pr2CardPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View descriptionEndAnchor;

  /**
   * A nested binding, not a View. bind passes the view found under R.id.m13CloseIcon to
   * ImageViewBinding.bind and keeps the result.
   */
  @NonNull
  public final ImageViewBinding closeIcon;

  @NonNull
  public final TextView finalPrice;

  /**
   * Bound from R.id.pr2CardSRM13PopupM13. finalPrice and popupTitle likewise come from ids that
   * start with pr2CardSRM13Popup.
   */
  @NonNull
  public final TextView m13Popup;

  @NonNull
  public final TextView popupTitle;

  private Pr2CardPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View descriptionEndAnchor, @NonNull ImageViewBinding closeIcon,
      @NonNull TextView finalPrice, @NonNull TextView m13Popup, @NonNull TextView popupTitle) {
    this.rootView = rootView;
    this.descriptionEndAnchor = descriptionEndAnchor;
    this.closeIcon = closeIcon;
    this.finalPrice = finalPrice;
    this.m13Popup = m13Popup;
    this.popupTitle = popupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pr2CardPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order anchor, close icon, final price, m13Popup, title. A break leaves id
    // on the first one missing, and the lookups after it never run.
    missingId: {
      id = R.id.descriptionEndAnchor;
      View descriptionEndAnchor = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEndAnchor == null) {
        break missingId;
      }

      id = R.id.m13CloseIcon;
      View closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null. It runs before
      // the price, m13Popup and title lookups.
      ImageViewBinding binding_closeIcon = ImageViewBinding.bind(closeIcon);

      id = R.id.pr2CardSRM13PopupFinalPrice;
      TextView finalPrice = ViewBindings.findChildViewById(rootView, id);
      if (finalPrice == null) {
        break missingId;
      }

      id = R.id.pr2CardSRM13PopupM13;
      TextView m13Popup = ViewBindings.findChildViewById(rootView, id);
      if (m13Popup == null) {
        break missingId;
      }

      id = R.id.pr2CardSRM13PopupTitle;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      return new Pr2CardPopupBinding((ConstraintLayout) rootView, descriptionEndAnchor,
          binding_closeIcon, finalPrice, m13Popup, popupTitle);
    }
    // Turns the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
