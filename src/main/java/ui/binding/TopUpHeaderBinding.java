/*
 * Binds a header inflated from custom_view_top_up_header, whose ConstraintLayout root holds a
 * RiseNumberTextView for the balance plus title, euro symbol and expiry texts. inflate passes the
 * inflated root to bind. bind finds the four required children in order and throws, naming the
 * first one missing. The root is exposed both by getRoot and as container.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.custom.textView.riseNumber.RiseNumberTextView;

public final class TopUpHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * balanceTextView has the custom RiseNumberTextView type, so a plain TextView under this id
   * would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RiseNumberTextView balanceTextView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView euroSymbolTextView;

  @NonNull
  public final TextView expiresTextView;

  @NonNull
  public final TextView titleTextView;

  private TopUpHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RiseNumberTextView balanceTextView, @NonNull ConstraintLayout container,
      @NonNull TextView euroSymbolTextView, @NonNull TextView expiresTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.balanceTextView = balanceTextView;
    this.container = container;
    this.euroSymbolTextView = euroSymbolTextView;
    this.expiresTextView = expiresTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopUpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the header root itself while parent supplies
    // layout params. That root is what bind expects, and addView runs only if asked.
    View root = inflater.inflate(R.layout.custom_view_top_up_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopUpHeaderBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing id is reported.
    int id;
    // Ids are checked in the order balance, euro symbol, expires, title. If expires and title are
    // both absent, the error names cvTopUpHeaderExpiresTextView because the search stops there.
    missingId: {
      id = R.id.cvTopUpHeaderBalanceTextView;
      RiseNumberTextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      // The container is the root itself, obtained by a cast; a root that is not a
      // ConstraintLayout throws here after the balance check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cvTopUpHeaderEuroSymbolTextView;
      TextView euroSymbolTextView = ViewBindings.findChildViewById(rootView, id);
      if (euroSymbolTextView == null) {
        break missingId;
      }

      id = R.id.cvTopUpHeaderExpiresTextView;
      TextView expiresTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiresTextView == null) {
        break missingId;
      }

      id = R.id.cvTopUpHeaderTitleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new TopUpHeaderBinding((ConstraintLayout) rootView, balanceTextView, container,
          euroSymbolTextView, expiresTextView, titleTextView);
    }
    // getResourceName converts the id where the lookup stopped into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
