/*
 * Holds typed references to the views of the fragment_credit_extension_confirmation layout: a
 * card, amount and currency texts, a title, an info image, an enable button and a Lottie loader. A
 * caller either uses inflate, which builds the view tree and passes it to bind, or calls bind
 * directly on a view it already has. bind looks up every child once and either returns an
 * immutable holder of the results or throws. The root ConstraintLayout is reachable through
 * getRoot and through the public container field, and both refer to the same view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;

public final class CalreTraConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView infoButton;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final RelativeLayout amountLayout;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final AppCompatTextView currencyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton enableButton;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Private, so bind is the only way to get an instance, and an instance only exists once every
   * view has been found.
   */
  private CalreTraConfirmationBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout cardLayout, @NonNull CardView cardView,
      @NonNull AppCompatImageView infoButton, @NonNull AppCompatTextView amountText,
      @NonNull RelativeLayout amountLayout, @NonNull LottieAnimationView loader,
      @NonNull AppCompatTextView currencyText, @NonNull TextView titleText,
      @NonNull AppCompatButton enableButton, @NonNull ConstraintLayout container) {
    this.root = root;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.infoButton = infoButton;
    this.amountText = amountText;
    this.amountLayout = amountLayout;
    this.loader = loader;
    this.currencyText = currencyText;
    this.titleText = titleText;
    this.enableButton = enableButton;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CalreTraConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the inflated root is returned, not
    // the parent, which is what bind needs. The parent is still passed so that its layout params
    // apply, and the view is attached by hand below.
    View root = inflater.inflate(R.layout.fragment_credit_extension_confirmation, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalreTraConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, past the return, to the error lines. id is set
    // before every lookup, so after a break it holds the ID of the view that was not found.
    missingId: {
      id = R.id.cardId;
      ConstraintLayout cardLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cardViewId;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.creditExtButtonInfoId;
      AppCompatImageView infoButton =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.calreTraAmount;
      AppCompatTextView amountText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.calreTraAmountLayout;
      RelativeLayout amountLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.calreTraConfirmationLoader;
      LottieAnimationView loader =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.calreTraCurrency;
      AppCompatTextView currencyText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.calreTraTitleCardId;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.enableButtonId;
      AppCompatButton enableButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (enableButton == null) {
        break missingId;
      }

      // This is rootView cast again, so it is the same object as root. A non-ConstraintLayout root
      // only fails here, with ClassCastException, after all nine child lookups have succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new CalreTraConfirmationBinding((ConstraintLayout) rootView, cardLayout,
          cardView, infoButton, amountText, amountLayout, loader, currencyText, titleText,
          enableButton, container);
    }
    // For example, if R.id.cardViewId is absent, id still holds that value at the break, and
    // getResourceName turns it into its full package:id/entry name for the message. When several
    // views are missing, only the first one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
