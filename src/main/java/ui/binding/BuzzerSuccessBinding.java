/*
 * Holds typed references to the views of layout_buzzer_success, whose root is a ConstraintLayout.
 * inflate builds the view tree and hands it to bind. bind finds the six required children by id
 * and fails fast on the first one that is missing. Callers then read the public fields and show
 * the view returned by getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.vodafone.R;

public final class BuzzerSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final MaterialButton successButton;

  @NonNull
  public final TextView successMessageTextView;

  @NonNull
  public final TextView successTitleTextView;

  private BuzzerSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImageView, @NonNull ImageView imageView,
      @NonNull View indicatorView, @NonNull MaterialButton successButton,
      @NonNull TextView successMessageTextView, @NonNull TextView successTitleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.imageView = imageView;
    this.indicatorView = indicatorView;
    this.successButton = successButton;
    this.successMessageTextView = successMessageTextView;
    this.successTitleTextView = successTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzerSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. Attaching is done separately below, so bind always receives the
    // inflated root itself and never the parent.
    View root = inflater.inflate(R.layout.layout_buzzer_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzerSuccessBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just searched, so
    // the code after the block knows which one is missing. For example, if both closeImageView and
    // image are absent, only closeImageView's name is reported.
    missingId: {
      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.successButton;
      MaterialButton successButton = ViewBindings.findChildViewById(rootView, id);
      if (successButton == null) {
        break missingId;
      }

      id = R.id.successMessageTextView;
      TextView successMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (successMessageTextView == null) {
        break missingId;
      }

      id = R.id.successTitleTextView;
      TextView successTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (successTitleTextView == null) {
        break missingId;
      }

      return new BuzzerSuccessBinding((ConstraintLayout) rootView, closeImageView, imageView,
          indicatorView, successButton, successMessageTextView, successTitleTextView);
    }
    // getResourceName turns the int id into its full package:type/name form for the message. The
    // exception is thrown instead of returning a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
