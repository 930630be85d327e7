/*
 * Keeps typed references to the views of the item_module_gifting_new layout, so callers can reach
 * them without looking up ids again. A caller either inflates the layout through inflate, which
 * hands the new view to bind, or passes an already inflated root to bind directly. bind resolves
 * fifteen child views by id in a fixed order. It stops at the first one it cannot find and throws
 * with that id's resource name; otherwise it builds a holder whose fields never change. The
 * constructor is private and only bind calls it, so every instance has passed all of those checks.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class GiftingModuleBinding implements ViewBinding {
  /**
   * The inflated root. It is private and is exposed only through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView firstUserEmptyView;

  @NonNull
  public final AppCompatTextView firstUserNameView;

  @NonNull
  public final LinearLayout firstUserView;

  @NonNull
  public final AppCompatTextView giftingModuleTitle;

  /**
   * Bound from R.id.left_view, so searching the layout for the field name will not find it.
   */
  @NonNull
  public final CardView leftCardView;

  /**
   * Bound from R.id.module_active_bundle_image_view. The openImage field below comes from
   * R.id.module_open_image_view.
   */
  @NonNull
  public final AppCompatImageView activeBundleImage;

  @NonNull
  public final AppCompatImageView openImage;

  @NonNull
  public final Space openSpace;

  @NonNull
  public final AppCompatTextView secondUserEmptyView;

  @NonNull
  public final AppCompatTextView secondUserNameView;

  @NonNull
  public final LinearLayout secondUserView;

  @NonNull
  public final AppCompatTextView thirdUserEmptyView;

  @NonNull
  public final AppCompatTextView thirdUserNameView;

  @NonNull
  public final LinearLayout thirdUserView;

  /**
   * Takes views that bind has already found and null-checked. It does no checks of its own and
   * stores each reference unchanged.
   */
  private GiftingModuleBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatTextView firstUserEmptyView, @NonNull AppCompatTextView firstUserNameView,
      @NonNull LinearLayout firstUserView, @NonNull AppCompatTextView giftingModuleTitle,
      @NonNull CardView leftCardView, @NonNull AppCompatImageView activeBundleImage,
      @NonNull AppCompatImageView openImage, @NonNull Space openSpace,
      @NonNull AppCompatTextView secondUserEmptyView,
      @NonNull AppCompatTextView secondUserNameView, @NonNull LinearLayout secondUserView,
      @NonNull AppCompatTextView thirdUserEmptyView, @NonNull AppCompatTextView thirdUserNameView,
      @NonNull LinearLayout thirdUserView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.firstUserEmptyView = firstUserEmptyView;
    this.firstUserNameView = firstUserNameView;
    this.firstUserView = firstUserView;
    this.giftingModuleTitle = giftingModuleTitle;
    this.leftCardView = leftCardView;
    this.activeBundleImage = activeBundleImage;
    this.openImage = openImage;
    this.openSpace = openSpace;
    this.secondUserEmptyView = secondUserEmptyView;
    this.secondUserNameView = secondUserNameView;
    this.secondUserView = secondUserView;
    this.thirdUserEmptyView = thirdUserEmptyView;
    this.thirdUserNameView = thirdUserNameView;
    this.thirdUserView = thirdUserView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftingModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root layout params that
    // suit parent without adding it yet. Attaching, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.item_module_gifting_new, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new view goes through the same lookups as a root passed in from outside, so a layout
    // without one of the ids fails here with the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static GiftingModuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each break leaves this block with id still holding the id that failed, skips the constructor
    // and falls through to the throw at the end. A full pass returns from inside the block. For
    // example, if cardView and firstGiftingUserEmptyView are present but
    // firstGiftingUserNameTextView is not, the message names that third id and no later view is
    // searched for.
    missingId: {
      id = R.id.cardView;
      // findChildViewById returns null when rootView is not a ViewGroup or when none of its
      // descendants has the id. If a view with the id exists but has another class, the
      // assignment's cast throws ClassCastException before the null check is reached.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.firstGiftingUserEmptyView;
      AppCompatTextView firstUserEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (firstUserEmptyView == null) {
        break missingId;
      }

      id = R.id.firstGiftingUserNameTextView;
      AppCompatTextView firstUserNameView = ViewBindings.findChildViewById(rootView, id);
      if (firstUserNameView == null) {
        break missingId;
      }

      id = R.id.firstGiftingUserView;
      LinearLayout firstUserView = ViewBindings.findChildViewById(rootView, id);
      if (firstUserView == null) {
        break missingId;
      }

      id = R.id.giftingModuleTitleTextView;
      AppCompatTextView giftingModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftingModuleTitle == null) {
        break missingId;
      }

      id = R.id.left_view;
      CardView leftCardView = ViewBindings.findChildViewById(rootView, id);
      if (leftCardView == null) {
        break missingId;
      }

      id = R.id.module_active_bundle_image_view;
      AppCompatImageView activeBundleImage = ViewBindings.findChildViewById(rootView, id);
      if (activeBundleImage == null) {
        break missingId;
      }

      id = R.id.module_open_image_view;
      AppCompatImageView openImage = ViewBindings.findChildViewById(rootView, id);
      if (openImage == null) {
        break missingId;
      }

      id = R.id.open_space;
      Space openSpace = ViewBindings.findChildViewById(rootView, id);
      if (openSpace == null) {
        break missingId;
      }

      id = R.id.secondGiftingUserEmptyView;
      AppCompatTextView secondUserEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (secondUserEmptyView == null) {
        break missingId;
      }

      id = R.id.secondGiftingUserNameTextView;
      AppCompatTextView secondUserNameView = ViewBindings.findChildViewById(rootView, id);
      if (secondUserNameView == null) {
        break missingId;
      }

      id = R.id.secondGiftingUserView;
      LinearLayout secondUserView = ViewBindings.findChildViewById(rootView, id);
      if (secondUserView == null) {
        break missingId;
      }

      id = R.id.thirdGiftingUserEmptyView;
      AppCompatTextView thirdUserEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (thirdUserEmptyView == null) {
        break missingId;
      }

      id = R.id.thirdGiftingUserNameTextView;
      AppCompatTextView thirdUserNameView = ViewBindings.findChildViewById(rootView, id);
      if (thirdUserNameView == null) {
        break missingId;
      }

      id = R.id.thirdGiftingUserView;
      LinearLayout thirdUserView = ViewBindings.findChildViewById(rootView, id);
      if (thirdUserView == null) {
        break missingId;
      }

      // The cast of the root runs only after all fifteen lookups succeed, so a root that is not a
      // ConstraintLayout is reported only when the layout is otherwise complete.
      return new GiftingModuleBinding((ConstraintLayout) rootView, cardView, firstUserEmptyView,
          firstUserNameView, firstUserView, giftingModuleTitle, leftCardView, activeBundleImage,
          openImage, openSpace, secondUserEmptyView, secondUserNameView, secondUserView,
          thirdUserEmptyView, thirdUserNameView, thirdUserView);
    }
    // getResourceName turns the failed id into its full package:type/entry name, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
