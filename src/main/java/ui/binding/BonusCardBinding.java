/*
 * Binds the layout_bonus_card layout, a ConstraintLayout root holding a bonus text and a logo
 * image, to typed fields. inflate builds the view tree and hands it to bind, which looks up both
 * children and fails with the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class BonusCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final ImageView buzzerLogoImageView;

  private BonusCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bonusText,
      @NonNull ImageView buzzerLogoImageView) {
    this.rootView = rootView;
    this.bonusText = bonusText;
    this.buzzerLogoImageView = buzzerLogoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params; attaching is
    // done afterwards by addView, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bonus_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks bonusText before buzzerLogoImageView, so when both are missing the exception names
    // bonusText.
    missingId: {
      id = R.id.bonusText;
      TextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      id = R.id.buzzerLogoImageView;
      ImageView buzzerLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (buzzerLogoImageView == null) {
        break missingId;
      }

      return new BonusCardBinding((ConstraintLayout) rootView, bonusText, buzzerLogoImageView);
    }
    // Reached only by a break, with id still holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
