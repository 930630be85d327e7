/*
 * Binds the row_five_digits layout, a CardView holding a title, a subtitle and a Switch, to typed
 * fields. inflate builds the row unattached, optionally adds it to the parent, and delegates to
 * bind. bind casts the root first and then finds the three children in order. It throws a
 * NullPointerException naming the first one that is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;

public final class FiveDigitsBarBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  /**
   * The same CardView object as root, exposed publicly, while getRoot returns the private field.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Switch toggleSwitch;

  @NonNull
  public final TextView titleText;

  private FiveDigitsBarBinding(@NonNull CardView root, @NonNull CardView container,
      @NonNull TextView subtitleText, @NonNull Switch toggleSwitch, @NonNull TextView titleText) {
    this.root = root;
    this.container = container;
    this.subtitleText = subtitleText;
    this.toggleSwitch = toggleSwitch;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static FiveDigitsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false here keeps the returned view as the card itself, not the
    // parent.
    View root = inflater.inflate(R.layout.row_five_digits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiveDigitsBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a CardView therefore fails
      // immediately with ClassCastException, before any missing child is checked.
      CardView container = (CardView) rootView;

      // Order is subtitle, switch, title. When none of them exists, the error names the subtitle
      // view.
      id = R.id.fiveDigitsBarSubTitleTextView;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.fiveDigitsBarSwitch;
      Switch toggleSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.fiveDigitsBarTitleTextView;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FiveDigitsBarBinding((CardView) rootView, container, subtitleText, toggleSwitch,
          titleText);
    }
    // id still holds the value set before the failed lookup, and getResourceName turns it into the
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
