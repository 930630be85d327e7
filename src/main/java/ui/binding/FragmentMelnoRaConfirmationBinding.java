/*
 * Binds the fragment_unlimited_data_confirmation layout into typed fields: a card with an inner
 * ConstraintLayout, texts, an enable button, an info icon and a Lottie loader view. inflate
 * inflates detached, attaches to parent on request and delegates to bind. bind checks eight
 * descendants in a fixed order and throws on the first missing one. Of the two ConstraintLayout
 * fields, cardContainer is a descendant found by id, while container is the root itself, the same
 * object getRoot() returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.vodafone.R;

public final class FragmentMelnoRaConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatButton enableButton;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LottieAnimationView panicButtonLoader;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView panicButtonInfo;

  @NonNull
  public final TextView unlimTitle;

  private FragmentMelnoRaConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull CardView cardView,
      @NonNull TextView description, @NonNull AppCompatButton enableButton,
      @NonNull TextView infoText, @NonNull LottieAnimationView panicButtonLoader,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView panicButtonInfo,
      @NonNull TextView unlimTitle) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardView = cardView;
    this.description = description;
    this.enableButton = enableButton;
    this.infoText = infoText;
    this.panicButtonLoader = panicButtonLoader;
    this.container = container;
    this.panicButtonInfo = panicButtonInfo;
    this.unlimTitle = unlimTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMelnoRaConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; the root is attached below by addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_unlimited_data_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMelnoRaConfirmationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.cardId;
      // cardContainer is a descendant, not the root, so it is resolved by id; a view with this id
      // that is not a ConstraintLayout throws ClassCastException at this assignment.
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cardViewId;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.descriptionConfCardId;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      // The loader is required like every other child: if it is absent, bind fails even though
      // every text and the button were found.
      id = R.id.panicButtonConfirmationLoader;
      LottieAnimationView panicButtonLoader = ViewBindings.findChildViewById(rootView, id);
      if (panicButtonLoader == null) {
        break missingId;
      }

      // Because this cast follows six successful lookups, a wrong root type only surfaces once all
      // of them succeed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.panicButtonInfoId;
      AppCompatImageView panicButtonInfo = ViewBindings.findChildViewById(rootView, id);
      if (panicButtonInfo == null) {
        break missingId;
      }

      // unlimTitleCardId is the last lookup, so it is reported only when every earlier id was
      // found.
      id = R.id.unlimTitleCardId;
      TextView unlimTitle = ViewBindings.findChildViewById(rootView, id);
      if (unlimTitle == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order; cardContainer and container share
      // a type, as do the three TextViews, so a swap would compile and bind the wrong view.
      return new FragmentMelnoRaConfirmationBinding((ConstraintLayout) rootView,
          cardContainer, cardView, description, enableButton, infoText, panicButtonLoader, container,
          panicButtonInfo, unlimTitle);
    }
    // The message carries the resource name of whichever id stopped the block, never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
