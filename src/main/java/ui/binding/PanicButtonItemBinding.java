/*
 * Maps a panic-button item layout onto a button, a title and a Lottie loader. inflate builds the
 * layout and then calls bind. bind looks up the three views in order and returns an instance only
 * when all exist; otherwise it throws with the name of the first absent id.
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

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.vodafone.R;

public final class PanicButtonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton enableButton;

  @NonNull
  public final TextView panicButtonTitle;

  @NonNull
  public final LottieAnimationView panicLoader;

  private PanicButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton enableButton, @NonNull TextView panicButtonTitle,
      @NonNull LottieAnimationView panicLoader) {
    this.rootView = rootView;
    this.enableButton = enableButton;
    this.panicButtonTitle = panicButtonTitle;
    this.panicLoader = panicLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must be non-null, since the view is added to it after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static PanicButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bundle_panic_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanicButtonItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The field names do not match the resource ids; for example enableButton is found under
      // enableButtonId and panicLoader under itemPanicLoader. The exception reports the id name,
      // not the field name.
      id = R.id.enableButtonId;
      AppCompatButton enableButton = ViewBindings.findChildViewById(rootView, id);
      if (enableButton == null) {
        break missingId;
      }

      id = R.id.itemPanicButtonTitle;
      TextView panicButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (panicButtonTitle == null) {
        break missingId;
      }

      id = R.id.itemPanicLoader;
      LottieAnimationView panicLoader = ViewBindings.findChildViewById(rootView, id);
      if (panicLoader == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any class other than ConstraintLayout
      // fails here with ClassCastException after all three lookups succeed.
      return new PanicButtonItemBinding((ConstraintLayout) rootView, enableButton, panicButtonTitle,
          panicLoader);
    }
    // This line is reached only through a break from a null lookup; getResourceName converts the
    // stored numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
