/*
 * Binds the views of the recurring bundle confirmation sheet into typed final fields. inflate
 * builds fragment_sheet_bundle_confirmation_recurring, adds it to a parent only on request, and
 * hands the root to bind. bind resolves six descendants by id and either returns a binding with
 * every field set or throws, so callers never hold one with a null field. The root
 * ConstraintLayout is exposed twice, by getRoot() and as container, and both are the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import gr.fenvomex.vodafone.R;

public final class BundleConfirmationRecurringSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView exitImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View secondIndicator;

  @NonNull
  public final Space space;

  private BundleConfirmationRecurringSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView exitImage,
      @NonNull TabLayout tabLayout, @NonNull TextView titleText,
      @NonNull ViewPager2 viewPager, @NonNull View secondIndicator, @NonNull Space space) {
    this.rootView = rootView;
    this.container = container;
    this.exitImage = exitImage;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.secondIndicator = secondIndicator;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BundleConfirmationRecurringSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that parent, while
    // false keeps it detached so it is added explicitly below.
    View root = inflater.inflate(R.layout.fragment_sheet_bundle_confirmation_recurring, parent,
        false);
    // parent is dereferenced only here, so it may be null when attachToParent is false but must be
    // non-null when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundleConfirmationRecurringSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.bundleConfirmationRecurringExitImageView;
      // The generic result is cast to the declared type at this assignment, so a view with this id
      // but another class throws ClassCastException, while an absent id yields null.
      ImageView exitImage = ViewBindings.findChildViewById(rootView, id);
      if (exitImage == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationRecurringTabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationRecurringTitleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationRecurringViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.secondIndicatorView;
      View secondIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondIndicator == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new BundleConfirmationRecurringSheetBinding((ConstraintLayout) rootView, container,
          exitImage, tabLayout, titleText, viewPager, secondIndicator, space);
    }
    // id still holds the first lookup that failed; if the tab layout is absent, the exit image was
    // found and the message names bundleConfirmationRecurringTabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
