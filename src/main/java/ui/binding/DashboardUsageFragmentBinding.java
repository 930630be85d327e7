/*
 * Binds the fragment_dashboard_usage layout, whose root ConstraintLayout holds four
 * DashboardUsageView children. inflate creates the layout detached, optionally adds it to parent,
 * and passes the root to bind. bind records each id before trying it and throws with that id's
 * resource name if the lookup returns null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.dashboard.DashboardUsageView;

public final class DashboardUsageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DashboardUsageView firstUsage;

  @NonNull
  public final DashboardUsageView fourthUsage;

  @NonNull
  public final DashboardUsageView secondUsage;

  @NonNull
  public final DashboardUsageView thirdUsage;

  private DashboardUsageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull DashboardUsageView firstUsage,
      @NonNull DashboardUsageView fourthUsage, @NonNull DashboardUsageView secondUsage,
      @NonNull DashboardUsageView thirdUsage) {
    this.rootView = rootView;
    this.container = container;
    this.firstUsage = firstUsage;
    this.fourthUsage = fourthUsage;
    this.secondUsage = secondUsage;
    this.thirdUsage = thirdUsage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardUsageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false with a parent keeps parent-derived layout params without letting the
    // inflater attach the view itself; addView below does that when asked.
    View root = inflater.inflate(R.layout.fragment_dashboard_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardUsageFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any child
      // is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.usageFirstUsageView;
      DashboardUsageView firstUsage = ViewBindings.findChildViewById(rootView, id);
      if (firstUsage == null) {
        break missingId;
      }

      // The fourth view is looked up second, before the second and third, so if both the fourth
      // and the second view are absent the error names usageForthUsageView.
      id = R.id.usageForthUsageView;
      DashboardUsageView fourthUsage = ViewBindings.findChildViewById(rootView, id);
      if (fourthUsage == null) {
        break missingId;
      }

      id = R.id.usageSecondUsageView;
      DashboardUsageView secondUsage = ViewBindings.findChildViewById(rootView, id);
      if (secondUsage == null) {
        break missingId;
      }

      id = R.id.usageThirdUsageView;
      DashboardUsageView thirdUsage = ViewBindings.findChildViewById(rootView, id);
      if (thirdUsage == null) {
        break missingId;
      }

      // Arguments follow the field order first, fourth, second, third rather than numeric order;
      // since all four share one type, swapping two here would compile and bind the wrong view to
      // a field.
      return new DashboardUsageFragmentBinding((ConstraintLayout) rootView, container, firstUsage,
          fourthUsage, secondUsage, thirdUsage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
