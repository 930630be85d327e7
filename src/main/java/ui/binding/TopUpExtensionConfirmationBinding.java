/*
 * Binds a panel inflated from layout_top_up_extension_confirmation: an activate button, an exit
 * icon, amount and euro text, a title, a confirmation line, an msisdn text and a Lottie loader
 * animation. inflate inflates the layout and forwards it to bind, which resolves nine required
 * children in order and throws on the first missing one. The ConstraintLayout root doubles as
 * contentLayout, so both names refer to one view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.vodafone.R;

public final class TopUpExtensionConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton activateButton;

  /**
   * This is typed as ConstraintLayout even though its id is amountRelativeLayout. The layout must
   * declare a ConstraintLayout there, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final AppCompatTextView euroTextView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView selectedAmountTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * This field, msisdnTextView and confirmationTextView are bound from ids with the
   * topUpCalreTraConfirmation prefix rather than a topUpExtension one, so keep them in step with
   * the layout.
   */
  @NonNull
  public final ImageView exitImageView;

  @NonNull
  public final TextView msisdnTextView;

  @NonNull
  public final AppCompatTextView confirmationTextView;

  /**
   * This Lottie view is the last id checked, so it is reported missing only when all eight earlier
   * lookups have succeeded.
   */
  @NonNull
  public final LottieAnimationView loaderAnimationView;

  private TopUpExtensionConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton activateButton, @NonNull ConstraintLayout amountLayout,
      @NonNull AppCompatTextView euroTextView, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView selectedAmountTextView, @NonNull AppCompatTextView titleTextView,
      @NonNull ImageView exitImageView, @NonNull TextView msisdnTextView,
      @NonNull AppCompatTextView confirmationTextView,
      @NonNull LottieAnimationView loaderAnimationView) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.amountLayout = amountLayout;
    this.euroTextView = euroTextView;
    this.contentLayout = contentLayout;
    this.selectedAmountTextView = selectedAmountTextView;
    this.titleTextView = titleTextView;
    this.exitImageView = exitImageView;
    this.msisdnTextView = msisdnTextView;
    this.confirmationTextView = confirmationTextView;
    this.loaderAnimationView = loaderAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopUpExtensionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps the panel root as the returned view, so bind
    // gets the panel and not the parent. attachToParent then adds it separately.
    View root = inflater.inflate(R.layout.layout_top_up_extension_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopUpExtensionConfirmationBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing id is reported.
    int id;
    // A failing check breaks out with id still naming the view just searched. If both euroTextView
    // and titleTextView are absent, the message names euroTextView because it is checked first.
    missingId: {
      id = R.id.activateButton;
      AppCompatButton activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.amountRelativeLayout;
      ConstraintLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.euroTextView;
      AppCompatTextView euroTextView = ViewBindings.findChildViewById(rootView, id);
      if (euroTextView == null) {
        break missingId;
      }

      // contentLayout is taken by casting the root between the euro and selected-amount lookups.
      // The cast does not change which ids are checked or in what order.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.selectedAmountTextView;
      AppCompatTextView selectedAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedAmountTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topUpCalreTraConfirmationExitImageView;
      ImageView exitImageView = ViewBindings.findChildViewById(rootView, id);
      if (exitImageView == null) {
        break missingId;
      }

      id = R.id.topUpCalreTraConfirmationMsisdnTextView;
      TextView msisdnTextView = ViewBindings.findChildViewById(rootView, id);
      if (msisdnTextView == null) {
        break missingId;
      }

      id = R.id.topUpCalreTraConfirmationTextView;
      AppCompatTextView confirmationTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTextView == null) {
        break missingId;
      }

      id = R.id.topUpExtensionConfirmationLoaderLottie;
      LottieAnimationView loaderAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnimationView == null) {
        break missingId;
      }

      // Four arguments are AppCompatTextView and two are ConstraintLayout. Swapping same-typed
      // ones still compiles, so the positions must follow the constructor parameters.
      return new TopUpExtensionConfirmationBinding((ConstraintLayout) rootView, activateButton,
          amountLayout, euroTextView, contentLayout, selectedAmountTextView, titleTextView,
          exitImageView, msisdnTextView, confirmationTextView, loaderAnimationView);
    }
    // The resource name of the id where the lookup stopped becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
