/*
 * View binding for the bundles screen. inflate builds the layout and hands the new root to bind,
 * which looks up the tab layout, view pager and included toolbar by id and stores them in final
 * fields. A missing view throws before any instance exists, so every field of a constructed
 * binding is set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import gr.fenvomex.vodafone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BundlesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout bundlesTabLayout;

  @NonNull
  public final ViewPager2 bundlesViewPager;

  @NonNull
  public final ToolbarBinding4 toolbarInclude;

  private BundlesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout bundlesTabLayout, @NonNull ViewPager2 bundlesViewPager,
      @NonNull ToolbarBinding4 toolbarInclude) {
    this.rootView = rootView;
    this.bundlesTabLayout = bundlesTabLayout;
    this.bundlesViewPager = bundlesViewPager;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BundlesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so breaking out of this block leaves the id of the
    // first missing view for the error message.
    missingId: {
      id = R.id.bundlesTabLayout;
      TabLayout bundlesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bundlesTabLayout == null) {
        break missingId;
      }

      id = R.id.bundlesViewPager;
      ViewPager2 bundlesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bundlesViewPager == null) {
        break missingId;
      }

      id = R.id.toolbarIncludeLayout;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The included toolbar is wrapped in a binding of its own, built from the included view
      // found above.
      ToolbarBinding4 binding_toolbarInclude = ToolbarBinding4.bind(toolbarInclude);

      // The cast expects the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new BundlesFragmentBinding((ConstraintLayout) rootView, bundlesTabLayout,
          bundlesViewPager, binding_toolbarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BundlesFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, so bind receives the
    // layout's own root. With attachToParent true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_bundles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
