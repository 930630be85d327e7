/*
 * Binds the fragment_terms layout. inflate builds the view and hands it to bind, which looks up a
 * content text, an exit image and a title by id and throws with the name of the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class TermsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.termsContentTextView and must be an AppCompatTextView, while termsTitle only
   * needs to be a TextView.
   */
  @NonNull
  public final AppCompatTextView termsContent;

  @NonNull
  public final ImageView termsExitIcon;

  @NonNull
  public final TextView termsTitle;

  private TermsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView termsContent, @NonNull ImageView termsExitIcon,
      @NonNull TextView termsTitle) {
    this.rootView = rootView;
    this.termsContent = termsContent;
    this.termsExitIcon = termsExitIcon;
    this.termsTitle = termsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves id on the lookup that failed; for example, if only termsTitleTextView is
    // absent, the message names R.id.termsTitleTextView.
    missingId: {
      id = R.id.termsContentTextView;
      AppCompatTextView termsContent = ViewBindings.findChildViewById(rootView, id);
      if (termsContent == null) {
        break missingId;
      }

      id = R.id.termsExitImageView;
      ImageView termsExitIcon = ViewBindings.findChildViewById(rootView, id);
      if (termsExitIcon == null) {
        break missingId;
      }

      id = R.id.termsTitleTextView;
      TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing id is reported before
      // a wrong root type would be.
      return new TermsFragmentBinding((ConstraintLayout) rootView, termsContent, termsExitIcon,
          termsTitle);
    }
    // Expands the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
