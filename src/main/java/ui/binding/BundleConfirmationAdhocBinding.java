/*
 * Binds the views of the fragment_sheet_bundle_confirmation_adhoc layout to typed fields. bind
 * casts the root to ConstraintLayout before any lookup, then finds ten required children in order.
 * The constructor stores the root twice, as the private rootView and as the public root field.
 * inflate is the entry point when the tree does not yet exist, while bind alone serves a tree
 * inflated elsewhere. A missing child stops binding with a NullPointerException carrying its
 * resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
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
import gr.fenvomex.vodafone.views.bundles.BundlesPriceView;

public final class BundleConfirmationAdhocBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public handle on the root view; bind passes the same object here and to rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton bundleConfirmationAdhocActivateButton;

  @NonNull
  public final ImageView bundleConfirmationAdhocExitImageView;

  @NonNull
  public final TextView bundleConfirmationAdhocHeaderTextView;

  @NonNull
  public final LinearLayout bundleConfirmationAdhocLinearLayout;

  /**
   * Lottie animation view found by id like the others; bind only stores it and starts no
   * animation.
   */
  @NonNull
  public final LottieAnimationView bundleConfirmationAdhocLoaderLottie;

  /**
   * A view class from the views.bundles package; bind only checks that a view with this id exists
   * and has this class.
   */
  @NonNull
  public final BundlesPriceView bundleConfirmationAdhocPriceView;

  @NonNull
  public final AppCompatTextView bundleConfirmationAdhocSubtitleTextView;

  @NonNull
  public final AppCompatTextView bundleConfirmationAdhocTellMeMoreTextView;

  @NonNull
  public final AppCompatTextView bundleConfirmationAdhocTitleTextView;

  /**
   * A plain Space child that is still required, so its absence fails binding like any other view.
   */
  @NonNull
  public final Space space;

  private BundleConfirmationAdhocBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root,
      @NonNull AppCompatButton bundleConfirmationAdhocActivateButton,
      @NonNull ImageView bundleConfirmationAdhocExitImageView,
      @NonNull TextView bundleConfirmationAdhocHeaderTextView,
      @NonNull LinearLayout bundleConfirmationAdhocLinearLayout,
      @NonNull LottieAnimationView bundleConfirmationAdhocLoaderLottie,
      @NonNull BundlesPriceView bundleConfirmationAdhocPriceView,
      @NonNull AppCompatTextView bundleConfirmationAdhocSubtitleTextView,
      @NonNull AppCompatTextView bundleConfirmationAdhocTellMeMoreTextView,
      @NonNull AppCompatTextView bundleConfirmationAdhocTitleTextView, @NonNull Space space) {
    this.rootView = rootView;
    this.root = root;
    this.bundleConfirmationAdhocActivateButton = bundleConfirmationAdhocActivateButton;
    this.bundleConfirmationAdhocExitImageView = bundleConfirmationAdhocExitImageView;
    this.bundleConfirmationAdhocHeaderTextView = bundleConfirmationAdhocHeaderTextView;
    this.bundleConfirmationAdhocLinearLayout = bundleConfirmationAdhocLinearLayout;
    this.bundleConfirmationAdhocLoaderLottie = bundleConfirmationAdhocLoaderLottie;
    this.bundleConfirmationAdhocPriceView = bundleConfirmationAdhocPriceView;
    this.bundleConfirmationAdhocSubtitleTextView = bundleConfirmationAdhocSubtitleTextView;
    this.bundleConfirmationAdhocTellMeMoreTextView = bundleConfirmationAdhocTellMeMoreTextView;
    this.bundleConfirmationAdhocTitleTextView = bundleConfirmationAdhocTitleTextView;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the sheet layout detached from parent and attaches it only on request; with
   * attachToParent true, parent must not be null.
   */
  @NonNull
  public static BundleConfirmationAdhocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sheet_bundle_confirmation_adhoc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a failure here leaves the new view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static BundleConfirmationAdhocBinding bind(@NonNull View rootView) {
    // Casting first means a root of the wrong class throws ClassCastException before any child
    // lookup, unlike the layouts that cast at the end.
    ConstraintLayout root = (ConstraintLayout) rootView;
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in the order written; only the first missing one is reported, even if
    // several are absent.
    missingId: {
      id = R.id.bundleConfirmationAdhocActivateButton;
      AppCompatButton bundleConfirmationAdhocActivateButton = ViewBindings.findChildViewById(rootView, id);
      if (bundleConfirmationAdhocActivateButton == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationAdhocExitImageView;
      ImageView bundleConfirmationAdhocExitImageView = ViewBindings.findChildViewById(rootView, id);
      if (bundleConfirmationAdhocExitImageView == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationAdhocHeaderTextView;
      TextView bundleConfirmationAdhocHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (bundleConfirmationAdhocHeaderTextView == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationAdhocLinearLayout;
      LinearLayout bundleConfirmationAdhocLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bundleConfirmationAdhocLinearLayout == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationAdhocLoaderLottie;
      // As with every lookup, the result is cast to the local's type on assignment, so an id
      // reused on a view of another class throws ClassCastException.
      LottieAnimationView bundleConfirmationAdhocLoaderLottie = ViewBindings.findChildViewById(rootView, id);
      if (bundleConfirmationAdhocLoaderLottie == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationAdhocPriceView;
      BundlesPriceView bundleConfirmationAdhocPriceView = ViewBindings.findChildViewById(rootView, id);
      if (bundleConfirmationAdhocPriceView == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationAdhocSubtitleTextView;
      AppCompatTextView bundleConfirmationAdhocSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bundleConfirmationAdhocSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationAdhocTellMeMoreTextView;
      AppCompatTextView bundleConfirmationAdhocTellMeMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (bundleConfirmationAdhocTellMeMoreTextView == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationAdhocTitleTextView;
      AppCompatTextView bundleConfirmationAdhocTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bundleConfirmationAdhocTitleTextView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // root is passed for both rootView and root, so getRoot() and the root field always return
      // the same ConstraintLayout.
      return new BundleConfirmationAdhocBinding(root, root,
          bundleConfirmationAdhocActivateButton, bundleConfirmationAdhocExitImageView,
          bundleConfirmationAdhocHeaderTextView, bundleConfirmationAdhocLinearLayout,
          bundleConfirmationAdhocLoaderLottie, bundleConfirmationAdhocPriceView,
          bundleConfirmationAdhocSubtitleTextView, bundleConfirmationAdhocTellMeMoreTextView,
          bundleConfirmationAdhocTitleTextView, space);
    }
    // Example: if the activate button and exit image exist but
    // bundleConfirmationAdhocHeaderTextView does not, the third step breaks with id set to
    // R.id.bundleConfirmationAdhocHeaderTextView, and getResourceName expands it to its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a dedicated type is thrown, so callers that catch missing
    // views must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
