/*
 * Binds the shake activation screen layout, rooted at a ConstraintLayout, to typed fields: text
 * views, an exit image, an action button, two Lottie animation views and two included error
 * sub-layouts. inflate builds the tree from its resource and passes it to bind, which checks each
 * required id in a fixed order, wraps the included layouts in their binding types and throws
 * naming the first id it cannot find. The root is reached only through getRoot, because no public
 * field holds it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.vodafone.R;

public final class ShakeActivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bundleNameTextView;

  /**
   * The two error sub-layouts are bound with different types, businessErrorLayout with
   * ErrorResultBinding and errorLayout with GenericErrorCardBinding2, each from its own id.
   */
  @NonNull
  public final ErrorResultBinding businessErrorLayout;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final GenericErrorCardBinding2 errorLayout;

  @NonNull
  public final ImageView exitImageView;

  @NonNull
  public final AppCompatButton shakeActivationButton;

  /**
   * Both animation fields are LottieAnimationView, so the lookup's cast rejects any other view
   * class under either id with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView shakeActivationLottieLoader;

  @NonNull
  public final LottieAnimationView shakeInnerLottie;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; bind is the only caller and passes every reference non-null.
   */
  private ShakeActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bundleNameTextView, @NonNull ErrorResultBinding businessErrorLayout,
      @NonNull TextView descriptionTextView, @NonNull View dividerView,
      @NonNull GenericErrorCardBinding2 errorLayout, @NonNull ImageView exitImageView,
      @NonNull AppCompatButton shakeActivationButton,
      @NonNull LottieAnimationView shakeActivationLottieLoader,
      @NonNull LottieAnimationView shakeInnerLottie, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bundleNameTextView = bundleNameTextView;
    this.businessErrorLayout = businessErrorLayout;
    this.descriptionTextView = descriptionTextView;
    this.dividerView = dividerView;
    this.errorLayout = errorLayout;
    this.exitImageView = exitImageView;
    this.shakeActivationButton = shakeActivationButton;
    this.shakeActivationLottieLoader = shakeActivationLottieLoader;
    this.shakeInnerLottie = shakeInnerLottie;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShakeActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching off, so parent only supplies layout params; attaching happens on the
    // next lines and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shake_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShakeActivationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Lookup order decides which id is reported. If both dividerView and titleTextView are absent,
    // the block breaks at dividerView with id equal to R.id.dividerView, and titleTextView is
    // never looked up.
    missingId: {
      id = R.id.bundleNameTextView;
      TextView bundleNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (bundleNameTextView == null) {
        break missingId;
      }

      id = R.id.businessErrorLayout;
      View businessErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessErrorLayout == null) {
        break missingId;
      }
      // Any exception thrown while binding the included layout propagates unchanged, ahead of the
      // checks that follow.
      ErrorResultBinding binding_businessErrorLayout = ErrorResultBinding.bind(businessErrorLayout);

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      GenericErrorCardBinding2 binding_errorLayout = GenericErrorCardBinding2.bind(errorLayout);

      id = R.id.exitImageView;
      ImageView exitImageView = ViewBindings.findChildViewById(rootView, id);
      if (exitImageView == null) {
        break missingId;
      }

      id = R.id.shakeActivationButton;
      AppCompatButton shakeActivationButton = ViewBindings.findChildViewById(rootView, id);
      if (shakeActivationButton == null) {
        break missingId;
      }

      id = R.id.shakeActivationLottieLoader;
      LottieAnimationView shakeActivationLottieLoader = ViewBindings.findChildViewById(rootView, id);
      if (shakeActivationLottieLoader == null) {
        break missingId;
      }

      id = R.id.shakeInnerLottie;
      LottieAnimationView shakeInnerLottie = ViewBindings.findChildViewById(rootView, id);
      if (shakeInnerLottie == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast runs last, after every child lookup passes, so a wrong root class surfaces
      // only once all ids are found.
      return new ShakeActivationBinding((ConstraintLayout) rootView, bundleNameTextView,
          binding_businessErrorLayout, descriptionTextView, dividerView, binding_errorLayout,
          exitImageView, shakeActivationButton, shakeActivationLottieLoader, shakeInnerLottie,
          subtitleTextView, titleTextView);
    }
    // Reaching this line means a break fired; id holds the missing view's id, which
    // getResourceName renders as its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
