/*
 * Binds the custom_liquid_usage layout to typed fields: a LiquidUsageGlassesCustomView, two image
 * views, an ImageView, and a loading ConstraintLayout that holds a Lottie animation. inflate
 * inflates the layout without attaching it, adds it to the parent only on request, and returns
 * bind's result. bind looks up the six children one by one under a labeled block. It stops at the
 * first one that is absent and throws an exception naming it, otherwise it builds the holder.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.dashboard.LiquidUsageGlassesCustomView;

public final class CustomLiquidUsageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LiquidUsageGlassesCustomView glassesView;

  @NonNull
  public final AppCompatImageView liquidImage;

  @NonNull
  public final AppCompatImageView usageInfo;

  @NonNull
  public final LottieAnimationView loaderLottie;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ImageView tobiIcon;

  /**
   * Private constructor. It only stores the references bind has already checked, so no field is
   * ever null.
   */
  private CustomLiquidUsageBinding(@NonNull ConstraintLayout root,
      @NonNull LiquidUsageGlassesCustomView glassesView, @NonNull AppCompatImageView liquidImage,
      @NonNull AppCompatImageView usageInfo, @NonNull LottieAnimationView loaderLottie,
      @NonNull ConstraintLayout loadingLayout, @NonNull ImageView tobiIcon) {
    this.root = root;
    this.glassesView = glassesView;
    this.liquidImage = liquidImage;
    this.usageInfo = usageInfo;
    this.loaderLottie = loaderLottie;
    this.loadingLayout = loadingLayout;
    this.tobiIcon = tobiIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomLiquidUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value is the layout's own ConstraintLayout root, which
    // bind later casts. With true it would be the parent.
    View root = inflater.inflate(R.layout.custom_liquid_usage, parent, false);
    // A true attachToParent together with a null parent fails on this call, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLiquidUsageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the lines that build the exception.
    // Because id is reassigned before each lookup, it always names the view whose lookup just
    // failed.
    missingId: {
      id = R.id.glassesView;
      // The cast to the custom view type throws ClassCastException if a view with this ID exists
      // but has another class. That is a different failure from the missing-view exception below.
      LiquidUsageGlassesCustomView glassesView =
          (LiquidUsageGlassesCustomView) ViewBindings.findChildViewById(rootView, id);
      if (glassesView == null) {
        break missingId;
      }

      id = R.id.liquidImage;
      AppCompatImageView liquidImage =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (liquidImage == null) {
        break missingId;
      }

      id = R.id.liquidUsageInfo;
      AppCompatImageView usageInfo =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (usageInfo == null) {
        break missingId;
      }

      id = R.id.loaderLottie;
      LottieAnimationView loaderLottie =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loaderLottie == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tobiIcon;
      ImageView tobiIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tobiIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six children have been found.
      return new CustomLiquidUsageBinding((ConstraintLayout) rootView, glassesView, liquidImage,
          usageInfo, loaderLottie, loadingLayout, tobiIcon);
    }
    // For example, if loaderLottie is absent, id equals R.id.loaderLottie when the break happens,
    // and the message gives that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
