/*
 * Binds layout_pega_offers_success: a button and a text view under a ConstraintLayout root.
 * inflate builds the tree and passes it to bind. bind looks up both children by id and returns a
 * binding, or throws naming the first id it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class PegaOffersSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final TextView successTextView;

  private PegaOffersSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton backButton, @NonNull TextView successTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.successTextView = successTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PegaOffersSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. It is added afterwards only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pega_offers_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PegaOffersSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // backButton is checked first, so if both children are missing the message names backButton.
      id = R.id.backButton;
      AppCompatButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.successTextView;
      TextView successTextView = ViewBindings.findChildViewById(rootView, id);
      if (successTextView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type is reported only
      // when the children exist.
      return new PegaOffersSuccessBinding((ConstraintLayout) rootView, backButton, successTextView);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
