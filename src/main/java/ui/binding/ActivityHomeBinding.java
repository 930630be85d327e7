/*
 * Gives typed, ready-resolved references to the views of the activity_home layout. The inflate
 * methods build the tree from that layout and pass its root to bind, and bind can also take a tree
 * the caller already has. bind looks up each required child by id in a fixed order and builds the
 * holder, or stops at the first absent child with a NullPointerException naming its resource.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import gr.fenvomex.vodafone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Space activityHomeSpace;

  @NonNull
  public final BottomNavigationBar bottomNavigationBar;

  /**
   * Same object as rootView, because bind fills both from the one root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull Space activityHomeSpace,
      @NonNull BottomNavigationBar bottomNavigationBar, @NonNull RelativeLayout container,
      @NonNull FrameLayout fragmentContainer, @NonNull CoordinatorLayout coordinatorLayout) {
    this.rootView = rootView;
    this.activityHomeSpace = activityHomeSpace;
    this.bottomNavigationBar = bottomNavigationBar;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. A given parent only supplies layout params, and
    // attaching happens through addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the error path with id still set to
    // the failed lookup, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.activityHomeSpace;
      Space activityHomeSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (activityHomeSpace == null) {
        break missingId;
      }

      id = R.id.bottomNavigationBar;
      BottomNavigationBar bottomNavigationBar = (BottomNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root itself is the coordinator, so it is taken by cast rather than looked up; a root
      // of another type throws ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      return new ActivityHomeBinding((CoordinatorLayout) rootView, activityHomeSpace,
          bottomNavigationBar, container, fragmentContainer, coordinatorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
