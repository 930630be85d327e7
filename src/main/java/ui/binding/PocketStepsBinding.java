/*
 * Binds the custom_view_pocket_steps layout to typed fields: a title and three numbered steps,
 * each made of a card, a number text and a second text. inflate inflates the layout and calls
 * bind. bind looks up the nine step views and then the title, and throws with the name of the
 * first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class PocketStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each step contributes three fields in the same pattern, a CardView, a number TextView and a
   * TextView, numbered 1 to 3.
   */
  @NonNull
  public final CardView pocketStep1CardView;

  @NonNull
  public final TextView pocketStep1NumberTextView;

  @NonNull
  public final TextView pocketStep1TextView;

  @NonNull
  public final CardView pocketStep2CardView;

  @NonNull
  public final TextView pocketStep2NumberTextView;

  @NonNull
  public final TextView pocketStep2TextView;

  @NonNull
  public final CardView pocketStep3CardView;

  @NonNull
  public final TextView pocketStep3NumberTextView;

  @NonNull
  public final TextView pocketStep3TextView;

  /**
   * Refers to the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout pocketStepsConstraintLayout;

  @NonNull
  public final TextView pocketStepsTitleTextView;

  /**
   * The twelve parameters are taken by position, so bind must pass them in exactly this order.
   * Adjacent parameters of the same type, such as the number and text views of one step, would
   * still compile if swapped.
   */
  private PocketStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView pocketStep1CardView, @NonNull TextView pocketStep1NumberTextView,
      @NonNull TextView pocketStep1TextView, @NonNull CardView pocketStep2CardView,
      @NonNull TextView pocketStep2NumberTextView, @NonNull TextView pocketStep2TextView,
      @NonNull CardView pocketStep3CardView, @NonNull TextView pocketStep3NumberTextView,
      @NonNull TextView pocketStep3TextView,
      @NonNull ConstraintLayout pocketStepsConstraintLayout,
      @NonNull TextView pocketStepsTitleTextView) {
    this.rootView = rootView;
    this.pocketStep1CardView = pocketStep1CardView;
    this.pocketStep1NumberTextView = pocketStep1NumberTextView;
    this.pocketStep1TextView = pocketStep1TextView;
    this.pocketStep2CardView = pocketStep2CardView;
    this.pocketStep2NumberTextView = pocketStep2NumberTextView;
    this.pocketStep2TextView = pocketStep2TextView;
    this.pocketStep3CardView = pocketStep3CardView;
    this.pocketStep3NumberTextView = pocketStep3NumberTextView;
    this.pocketStep3TextView = pocketStep3TextView;
    this.pocketStepsConstraintLayout = pocketStepsConstraintLayout;
    this.pocketStepsTitleTextView = pocketStepsTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PocketStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; addView attaches the view
    // when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_view_pocket_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PocketStepsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks go step 1, then step 2, then step 3, each as card, number text, then text, with the
    // title last. A layout missing both pocketStep2TextView and the title reports
    // pocketStep2TextView.
    missingId: {
      id = R.id.pocketStep1CardView;
      CardView pocketStep1CardView = ViewBindings.findChildViewById(rootView, id);
      if (pocketStep1CardView == null) {
        break missingId;
      }

      id = R.id.pocketStep1NumberTextView;
      TextView pocketStep1NumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketStep1NumberTextView == null) {
        break missingId;
      }

      id = R.id.pocketStep1TextView;
      TextView pocketStep1TextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketStep1TextView == null) {
        break missingId;
      }

      id = R.id.pocketStep2CardView;
      CardView pocketStep2CardView = ViewBindings.findChildViewById(rootView, id);
      if (pocketStep2CardView == null) {
        break missingId;
      }

      id = R.id.pocketStep2NumberTextView;
      TextView pocketStep2NumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketStep2NumberTextView == null) {
        break missingId;
      }

      id = R.id.pocketStep2TextView;
      TextView pocketStep2TextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketStep2TextView == null) {
        break missingId;
      }

      id = R.id.pocketStep3CardView;
      CardView pocketStep3CardView = ViewBindings.findChildViewById(rootView, id);
      if (pocketStep3CardView == null) {
        break missingId;
      }

      id = R.id.pocketStep3NumberTextView;
      TextView pocketStep3NumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketStep3NumberTextView == null) {
        break missingId;
      }

      id = R.id.pocketStep3TextView;
      TextView pocketStep3TextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketStep3TextView == null) {
        break missingId;
      }

      // Cast rather than looked up, since findChildViewById only searches below the root. This
      // step sits between the step lookups and the title lookup but does not change id.
      ConstraintLayout pocketStepsConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.pocketStepsTitleTextView;
      TextView pocketStepsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketStepsTitleTextView == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list exactly; the root appears
      // twice, as rootView and as pocketStepsConstraintLayout.
      return new PocketStepsBinding((ConstraintLayout) rootView, pocketStep1CardView,
          pocketStep1NumberTextView, pocketStep1TextView, pocketStep2CardView,
          pocketStep2NumberTextView, pocketStep2TextView, pocketStep3CardView,
          pocketStep3NumberTextView, pocketStep3TextView, pocketStepsConstraintLayout,
          pocketStepsTitleTextView);
    }
    // getResourceName resolves the int id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
