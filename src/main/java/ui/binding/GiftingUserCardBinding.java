/*
 * Binds a card whose root is a CardView, with two ConstraintLayout containers, giftingUserView and
 * giftingUserEmptyView, plus text and image views found by id. There is no inflate; the caller
 * passes an existing tree to bind. bind looks up seven ids in order and builds the binding only
 * when all are present, otherwise it throws with the name of the first absent id.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.fenvomex.vodafone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftingUserCardBinding implements ViewBinding {
  /**
   * Unlike the other fields this one is private and reached through getRoot; bind sets it by
   * casting the passed view.
   */
  @NonNull
  private final CardView rootCardView;

  @NonNull
  public final AppCompatTextView giftingFriendMsisdnTextView;

  @NonNull
  public final AppCompatImageView giftingUserAddImageView;

  @NonNull
  public final AppCompatTextView giftingUserAddTextView;

  @NonNull
  public final AppCompatImageView giftingUserDeleteImageView;

  @NonNull
  public final AppCompatImageView giftingUserEditImageView;

  /**
   * Both this and giftingUserView are required by bind, so the layout must define both ids or
   * binding fails.
   */
  @NonNull
  public final ConstraintLayout giftingUserEmptyView;

  @NonNull
  public final ConstraintLayout giftingUserView;

  /**
   * Three AppCompatImageView, two AppCompatTextView and two ConstraintLayout parameters share
   * types, so the argument order in bind must match this list; a swap would compile and bind the
   * wrong views.
   */
  private GiftingUserCardBinding(@NonNull CardView rootCardView,
      @NonNull AppCompatTextView giftingFriendMsisdnTextView,
      @NonNull AppCompatImageView giftingUserAddImageView,
      @NonNull AppCompatTextView giftingUserAddTextView,
      @NonNull AppCompatImageView giftingUserDeleteImageView,
      @NonNull AppCompatImageView giftingUserEditImageView,
      @NonNull ConstraintLayout giftingUserEmptyView, @NonNull ConstraintLayout giftingUserView) {
    this.rootCardView = rootCardView;
    this.giftingFriendMsisdnTextView = giftingFriendMsisdnTextView;
    this.giftingUserAddImageView = giftingUserAddImageView;
    this.giftingUserAddTextView = giftingUserAddTextView;
    this.giftingUserDeleteImageView = giftingUserDeleteImageView;
    this.giftingUserEditImageView = giftingUserEditImageView;
    this.giftingUserEmptyView = giftingUserEmptyView;
    this.giftingUserView = giftingUserView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCardView;
  }

  @NonNull
  public static GiftingUserCardBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw below, leaving id at the missing view.
    missingId: {
      id = R.id.giftingFriendMsisdnTextView;
      AppCompatTextView giftingFriendMsisdnTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftingFriendMsisdnTextView == null) {
        break missingId;
      }

      id = R.id.giftingUserAddImageView;
      AppCompatImageView giftingUserAddImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftingUserAddImageView == null) {
        break missingId;
      }

      id = R.id.giftingUserAddTextView;
      AppCompatTextView giftingUserAddTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftingUserAddTextView == null) {
        break missingId;
      }

      id = R.id.giftingUserDeleteImageView;
      AppCompatImageView giftingUserDeleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftingUserDeleteImageView == null) {
        break missingId;
      }

      id = R.id.giftingUserEditImageView;
      AppCompatImageView giftingUserEditImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftingUserEditImageView == null) {
        break missingId;
      }

      id = R.id.giftingUserEmptyView;
      ConstraintLayout giftingUserEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (giftingUserEmptyView == null) {
        break missingId;
      }

      id = R.id.giftingUserView;
      ConstraintLayout giftingUserView = ViewBindings.findChildViewById(rootView, id);
      if (giftingUserView == null) {
        break missingId;
      }

      // The cast to CardView happens only after all seven lookups, so a wrong root type shows as
      // ClassCastException rather than as a missing-view message.
      return new GiftingUserCardBinding((CardView) rootView, giftingFriendMsisdnTextView,
          giftingUserAddImageView, giftingUserAddTextView, giftingUserDeleteImageView,
          giftingUserEditImageView, giftingUserEmptyView, giftingUserView);
    }
    // Example: with giftingUserEmptyView absent, the first five lookups succeed, id is
    // R.id.giftingUserEmptyView and the message names it; giftingUserView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
