/*
 * Gives typed, ready-resolved references to the views of the
 * fragment_recurring_top_up_deactivation layout, with the included error card wrapped in its own
 * GenericErrorCardBinding2. inflate builds the tree and passes its root to bind. bind checks eight
 * children by id in a fixed order and builds the holder, or stops at the first absent one with a
 * NullPointerException naming it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.vodafone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMelsaVikDeactivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final AppCompatButton deactivateRecurringButton;

  @NonNull
  public final TextView deactivationDescription;

  /**
   * Holds the error card's binding, not its root view; reach the card's root through
   * errorLayout.getRoot().
   */
  @NonNull
  public final GenericErrorCardBinding2 errorLayout;

  @NonNull
  public final ImageView exitIcon;

  @NonNull
  public final TextView msisdnView;

  /**
   * The cast in bind requires the view under this id to be a LottieAnimationView or a subclass.
   */
  @NonNull
  public final LottieAnimationView melsaVikLottieLoader;

  @NonNull
  public final TextView resultMessage;

  private FragmentMelsaVikDeactivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelAction, @NonNull AppCompatButton deactivateRecurringButton,
      @NonNull TextView deactivationDescription, @NonNull GenericErrorCardBinding2 errorLayout,
      @NonNull ImageView exitIcon, @NonNull TextView msisdnView,
      @NonNull LottieAnimationView melsaVikLottieLoader, @NonNull TextView resultMessage) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.deactivateRecurringButton = deactivateRecurringButton;
    this.deactivationDescription = deactivationDescription;
    this.errorLayout = errorLayout;
    this.exitIcon = exitIcon;
    this.msisdnView = msisdnView;
    this.melsaVikLottieLoader = melsaVikLottieLoader;
    this.resultMessage = resultMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMelsaVikDeactivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fragment_recurring_top_up_deactivation, so the ids in bind must exist
    // in that file. Attach is always false, and addView below does the attaching, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_recurring_top_up_deactivation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMelsaVikDeactivationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out skips the return and reaches the error path with id still set to the failed
    // lookup, so only the first missing view is reported.
    missingId: {
      id = R.id.cancelAction;
      TextView cancelAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.deactivateRecurringButton;
      AppCompatButton deactivateRecurringButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (deactivateRecurringButton == null) {
        break missingId;
      }

      id = R.id.deactivationDescription;
      TextView deactivationDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deactivationDescription == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // GenericErrorCardBinding2.bind checks the card's own children and throws its own
      // NullPointerException, so the message may name a view inside the card rather than
      // errorLayout.
      GenericErrorCardBinding2 binding_errorLayout = GenericErrorCardBinding2.bind(errorLayout);

      id = R.id.exitIcon;
      ImageView exitIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exitIcon == null) {
        break missingId;
      }

      id = R.id.msisdnView;
      TextView msisdnView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msisdnView == null) {
        break missingId;
      }

      id = R.id.melsaVikLottieLoader;
      LottieAnimationView melsaVikLottieLoader = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (melsaVikLottieLoader == null) {
        break missingId;
      }

      id = R.id.resultMessage;
      TextView resultMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMelsaVikDeactivationBinding((ConstraintLayout) rootView,
          cancelAction, deactivateRecurringButton, deactivationDescription, binding_errorLayout,
          exitIcon, msisdnView, melsaVikLottieLoader, resultMessage);
    }
    // The id still holds whichever lookup broke out, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
