/*
 * Wraps the smart-banner layout so callers get its dot indicator and pager as typed fields instead
 * of looking up IDs again. inflate builds the view tree and hands it to bind. bind looks for each
 * required child in a fixed order. It either builds the holder or throws, naming the first ID it
 * could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.custom.constraintLayout.AspectRatioLayout;

public final class CustomViewSmartBannerBinding implements ViewBinding {
  @NonNull
  private final AspectRatioLayout rootView;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 smartBannersPager;

  private CustomViewSmartBannerBinding(@NonNull AspectRatioLayout rootView,
      @NonNull WormDotsIndicator dotsIndicator, @NonNull ViewPager2 smartBannersPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.smartBannersPager = smartBannersPager;
  }

  @Override
  @NonNull
  public AspectRatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewSmartBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params
    // matching the parent, while attaching stays under the caller's flag. A true flag with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.custom_view_smart_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewSmartBannerBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so when a break leaves this block it still holds the missing
    // child's ID for the message below.
    missingId: {
      id = R.id.dotsIndicator;
      WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.smartBannersViewPager;
      ViewPager2 smartBannersPager = ViewBindings.findChildViewById(rootView, id);
      if (smartBannersPager == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of another type fails with
      // ClassCastException instead of the missing-ID error.
      return new CustomViewSmartBannerBinding((AspectRatioLayout) rootView, dotsIndicator,
          smartBannersPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
