/*
 * View binding for a confirmation popup layout: a button, three text views and an included close
 * icon. bind resolves each by id and constructs the binding only when all are found; otherwise it
 * throws NullPointerException naming the first missing id. The close icon is held as a nested
 * ImageViewBinding rather than a plain view.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.fenvomex.vodafone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SrConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton pre2KartPopupButton;

  @NonNull
  public final TextView pre2KartPopupDescription;

  @NonNull
  public final TextView pre2KartPopupMsisdnLabel;

  @NonNull
  public final TextView pre2KartPopupTitle;

  /**
   * A binding, not a view. It wraps the included layout found under srCloseIcon, so reaching the
   * icon view goes through this object.
   */
  @NonNull
  public final ImageViewBinding closeIcon;

  private SrConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton pre2KartPopupButton, @NonNull TextView pre2KartPopupDescription,
      @NonNull TextView pre2KartPopupMsisdnLabel, @NonNull TextView pre2KartPopupTitle,
      @NonNull ImageViewBinding closeIcon) {
    this.rootView = rootView;
    this.pre2KartPopupButton = pre2KartPopupButton;
    this.pre2KartPopupDescription = pre2KartPopupDescription;
    this.pre2KartPopupMsisdnLabel = pre2KartPopupMsisdnLabel;
    this.pre2KartPopupTitle = pre2KartPopupTitle;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SrConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is button, description, label, title, then close icon; the reported id is the
    // first one missing in that order.
    missingId: {
      id = R.id.pre2KartPopupButton;
      AppCompatButton pre2KartPopupButton = ViewBindings.findChildViewById(rootView, id);
      if (pre2KartPopupButton == null) {
        break missingId;
      }

      id = R.id.pre2KartPopupDescription;
      TextView pre2KartPopupDescription = ViewBindings.findChildViewById(rootView, id);
      if (pre2KartPopupDescription == null) {
        break missingId;
      }

      id = R.id.pre2KartPopupMsisdnLabel;
      TextView pre2KartPopupMsisdnLabel = ViewBindings.findChildViewById(rootView, id);
      if (pre2KartPopupMsisdnLabel == null) {
        break missingId;
      }

      id = R.id.pre2KartPopupTitle;
      TextView pre2KartPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (pre2KartPopupTitle == null) {
        break missingId;
      }

      // The id name differs from the field name closeIcon, so renaming one in the layout or here
      // does not rename the other.
      id = R.id.srCloseIcon;
      View closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }
      // The inner binding is built from the included view found above, after the null check has
      // passed.
      ImageViewBinding binding_closeIcon = ImageViewBinding.bind(closeIcon);

      // The cast requires the popup's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new SrConfirmationBinding((ConstraintLayout) rootView, pre2KartPopupButton,
          pre2KartPopupDescription, pre2KartPopupMsisdnLabel, pre2KartPopupTitle,
          binding_closeIcon);
    }
    // The id left by the last step names the missing view, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
