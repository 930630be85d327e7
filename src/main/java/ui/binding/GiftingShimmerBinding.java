/*
 * Binds an already inflated shimmer placeholder, whose root is a ShimmerFrameLayout, to typed
 * fields for three card layouts and a message text. There is no inflate method here, so callers
 * must pass a view that was built elsewhere. bind checks the first card, casts the root, then
 * checks the message, second card and third card in that order. A missing view stops the sequence
 * and raises an exception naming it.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;

public final class GiftingShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout root;

  @NonNull
  public final ConstraintLayout firstCardLayout;

  /**
   * Refers to the same ShimmerFrameLayout as the private root field. getRoot and this field are
   * two handles on one view.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final ConstraintLayout secondCardLayout;

  @NonNull
  public final ConstraintLayout thirdCardLayout;

  private GiftingShimmerBinding(@NonNull ShimmerFrameLayout root,
      @NonNull ConstraintLayout firstCardLayout, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull AppCompatTextView messageText, @NonNull ConstraintLayout secondCardLayout,
      @NonNull ConstraintLayout thirdCardLayout) {
    this.root = root;
    this.firstCardLayout = firstCardLayout;
    this.shimmerLayout = shimmerLayout;
    this.messageText = messageText;
    this.secondCardLayout = secondCardLayout;
    this.thirdCardLayout = thirdCardLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static GiftingShimmerBinding bind(@NonNull View rootView) {
    int id;
    // When any lookup returns null, control jumps past the return to the error lines, and id keeps
    // the ID that was just tried.
    missingId: {
      id = R.id.firstShimmerFriendCardLayout;
      ConstraintLayout firstCardLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstCardLayout == null) {
        break missingId;
      }

      // The root is cast between the first and second lookups. A non-ShimmerFrameLayout root with
      // the first card present fails here with ClassCastException. If that first card is absent
      // too, the missing-view exception comes first.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.giftingShimmerMessageTextView;
      AppCompatTextView messageText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.secondShimmerFriendCardLayout;
      ConstraintLayout secondCardLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondCardLayout == null) {
        break missingId;
      }

      id = R.id.thirdShimmerFriendCardLayout;
      ConstraintLayout thirdCardLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdCardLayout == null) {
        break missingId;
      }

      return new GiftingShimmerBinding((ShimmerFrameLayout) rootView, firstCardLayout,
          shimmerLayout, messageText, secondCardLayout, thirdCardLayout);
    }
    // For example, if only the third card is missing, the first three checks pass, id becomes
    // R.id.thirdShimmerFriendCardLayout, and that name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
