/*
 * Binds a confirmation card layout whose root is a ConstraintLayout holding a card, title and
 * description text, an enable button, info text with an icon, and a Lottie loading animation.
 * inflate builds the layout and passes its root to bind. bind resolves each child in a fixed order
 * and stops at the first one that is absent. panicButtonInfo is not looked up: it is the root
 * itself, so it and getRoot return the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;

public final class PanicButtonConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView descriptionConf;

  @NonNull
  public final AppCompatButton enableButton;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LottieAnimationView panicButtonConfirmationLoader;

  @NonNull
  public final ConstraintLayout panicButtonInfo;

  /**
   * An image view found by lookup, unlike panicButtonInfo, which is the root.
   */
  @NonNull
  public final AppCompatImageView panicButtonInfoId;

  @NonNull
  public final TextView titleCard;

  private PanicButtonConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull CardView cardView,
      @NonNull TextView descriptionConf, @NonNull AppCompatButton enableButton,
      @NonNull TextView infoText, @NonNull LottieAnimationView panicButtonConfirmationLoader,
      @NonNull ConstraintLayout panicButtonInfo, @NonNull AppCompatImageView panicButtonInfoId,
      @NonNull TextView titleCard) {
    this.rootView = rootView;
    this.card = card;
    this.cardView = cardView;
    this.descriptionConf = descriptionConf;
    this.enableButton = enableButton;
    this.infoText = infoText;
    this.panicButtonConfirmationLoader = panicButtonConfirmationLoader;
    this.panicButtonInfo = panicButtonInfo;
    this.panicButtonInfoId = panicButtonInfoId;
    this.titleCard = titleCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanicButtonConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root that bind needs, while the
    // parent is still used to build layout params.
    View root = inflater.inflate(R.layout.fragment_panic_button_confirmation, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here, so a parent must be
      // supplied in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanicButtonConfirmationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this block skips the constructor call and reaches the throw at the end, with id
    // holding the ID that was just tried.
    missingId: {
      id = R.id.cardId;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardViewId;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.descriptionConfCardId;
      TextView descriptionConf = ViewBindings.findChildViewById(rootView, id);
      if (descriptionConf == null) {
        break missingId;
      }

      id = R.id.enableButtonId;
      AppCompatButton enableButton = ViewBindings.findChildViewById(rootView, id);
      if (enableButton == null) {
        break missingId;
      }

      id = R.id.infoTextId;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.panicButtonConfirmationLoader;
      // The lookup's generic result is cast to LottieAnimationView on assignment, so a view of
      // another type under this ID throws ClassCastException instead of breaking out.
      LottieAnimationView panicButtonConfirmationLoader = ViewBindings.findChildViewById(rootView,
          id);
      if (panicButtonConfirmationLoader == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so this reference is taken by casting the
      // root itself; if the root is not a ConstraintLayout this throws ClassCastException before
      // the remaining lookups.
      ConstraintLayout panicButtonInfo = (ConstraintLayout) rootView;

      id = R.id.panicButtonInfoId;
      AppCompatImageView panicButtonInfoId = ViewBindings.findChildViewById(rootView, id);
      if (panicButtonInfoId == null) {
        break missingId;
      }

      id = R.id.titleCardId;
      TextView titleCard = ViewBindings.findChildViewById(rootView, id);
      if (titleCard == null) {
        break missingId;
      }

      return new PanicButtonConfirmationBinding((ConstraintLayout) rootView, card, cardView,
          descriptionConf, enableButton, infoText, panicButtonConfirmationLoader, panicButtonInfo,
          panicButtonInfoId, titleCard);
    }
    // For example, a missing enable button produces a message ending with ":id/enableButtonId", in
    // the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
