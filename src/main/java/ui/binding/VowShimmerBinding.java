/*
 * Binds a LinearLayout root and five required children, including a ShimmerFrameLayout, to typed
 * fields. Only bind is offered, so the tree must be inflated elsewhere and passed in. A missing id
 * aborts binding with a NullPointerException that names it.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import gr.fenvomex.vodafone.R;

public final class VowShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  /**
   * Same LinearLayout as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CardView wifiCardView;

  @NonNull
  public final SeekBar wifiSeekBar;

  @NonNull
  public final Space marginSpace;

  /**
   * Shimmer container; bind stores it and starts no shimmer animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private VowShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull LinearLayout layout,
      @NonNull CardView wifiCardView, @NonNull SeekBar wifiSeekBar, @NonNull Space marginSpace,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.layout = layout;
    this.wifiCardView = wifiCardView;
    this.wifiSeekBar = wifiSeekBar;
    this.marginSpace = marginSpace;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout; its class is checked after the first lookup, by the cast
   * below.
   */
  @NonNull
  public static VowShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The field actionButton comes from this id; the two names differ, so the id, not the field
      // name, must match the layout.
      id = R.id.asd;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, once the button has been
      // found.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.shimmer_vow_card_view;
      CardView wifiCardView = ViewBindings.findChildViewById(rootView, id);
      if (wifiCardView == null) {
        break missingId;
      }

      id = R.id.shimmer_vow_wifi_seek_bar;
      SeekBar wifiSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (wifiSeekBar == null) {
        break missingId;
      }

      id = R.id.voice_over_wifi_margin_space;
      Space marginSpace = ViewBindings.findChildViewById(rootView, id);
      if (marginSpace == null) {
        break missingId;
      }

      id = R.id.vowShimmerFrameLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new VowShimmerBinding((LinearLayout) rootView, actionButton, layout, wifiCardView,
          wifiSeekBar, marginSpace, shimmerLayout);
    }
    // Example: if the button, card and seek bar exist but voice_over_wifi_margin_space does not,
    // id equals R.id.voice_over_wifi_margin_space and the message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
