/*
 * Binds the item_smart_banner layout, giving typed access to its button, two text views and image
 * view under a ConstraintLayout root. inflate builds the item and delegates to bind. bind resolves
 * the four children in a fixed order and either returns the binding or throws naming the first
 * absent id. Nothing is cached between calls, so each bind walks the tree again and yields a new
 * instance.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class SmartBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton bannerButton;

  @NonNull
  public final AppCompatTextView bannerSubTitle;

  @NonNull
  public final AppCompatTextView bannerTitle;

  @NonNull
  public final SimpleDraweeView smartBannerImage;

  private SmartBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton bannerButton, @NonNull AppCompatTextView bannerSubTitle,
      @NonNull AppCompatTextView bannerTitle, @NonNull SimpleDraweeView smartBannerImage) {
    this.rootView = rootView;
    this.bannerButton = bannerButton;
    this.bannerSubTitle = bannerSubTitle;
    this.bannerTitle = bannerTitle;
    this.smartBannerImage = smartBannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing false to the inflater lets parent supply layout params without attaching;
   * attachToParent true then adds the view here and requires a non-null parent.
   */
  @NonNull
  public static SmartBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_smart_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartBannerItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bannerButton;
      AppCompatButton bannerButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerButton == null) {
        break missingId;
      }

      id = R.id.bannerSubTitle;
      AppCompatTextView bannerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubTitle == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      AppCompatTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.smartBannerImage;
      SimpleDraweeView smartBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (smartBannerImage == null) {
        break missingId;
      }

      // The root cast runs only after all four children were found, so a wrong root type surfaces
      // as ClassCastException rather than a missing-id error.
      return new SmartBannerItemBinding((ConstraintLayout) rootView, bannerButton, bannerSubTitle,
          bannerTitle, smartBannerImage);
    }
    // If bannerTitle is absent, id was last set to bannerTitle, so its name is reported and
    // smartBannerImage is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
