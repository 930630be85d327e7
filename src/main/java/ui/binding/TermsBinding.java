/*
 * Binds the terms screen layout, rooted at a RelativeLayout, to typed fields: accept, deny and
 * retry text views, a footer, a button row, a recycler view, and included error, loading and
 * toolbar sub-layouts. Both inflate overloads build the tree from its layout resource and pass it
 * to bind, which checks each id in order, wraps included layouts in their own bindings and throws
 * naming the first id not found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class TermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView acceptTermsView;

  @NonNull
  public final AppCompatTextView denyTermsView;

  @NonNull
  public final FrameLayout footerView;

  /**
   * Unlike the other included layouts, this field's name does not match its id: bind finds it
   * under fragmentGenericErrorLayout.
   */
  @NonNull
  public final GenericErrorBinding genericErrorLayout;

  @NonNull
  public final RecyclerView generalTermsRecyclerView;

  @NonNull
  public final RelativeRootBinding loadingLayout;

  @NonNull
  public final LinearLayout termsButtonsView;

  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final AppCompatTextView tryAgainView;

  private TermsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView acceptTermsView, @NonNull AppCompatTextView denyTermsView,
      @NonNull FrameLayout footerView, @NonNull GenericErrorBinding genericErrorLayout,
      @NonNull RecyclerView generalTermsRecyclerView, @NonNull RelativeRootBinding loadingLayout,
      @NonNull LinearLayout termsButtonsView, @NonNull ToolbarTitleBinding toolbar,
      @NonNull AppCompatTextView tryAgainView) {
    this.rootView = rootView;
    this.acceptTermsView = acceptTermsView;
    this.denyTermsView = denyTermsView;
    this.footerView = footerView;
    this.genericErrorLayout = genericErrorLayout;
    this.generalTermsRecyclerView = generalTermsRecyclerView;
    this.loadingLayout = loadingLayout;
    this.termsButtonsView = termsButtonsView;
    this.toolbar = toolbar;
    this.tryAgainView = tryAgainView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added to parent
    // afterwards, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Each id is stored before its lookup, so the break leaves the failing id in place. For
    // example, a layout lacking footerView passes acceptTermsView and denyTermsView, breaks with
    // id equal to R.id.footerView and never looks up the rest.
    missingId: {
      id = R.id.acceptTermsView;
      // The generic lookup casts to AppCompatTextView here, so a different view class under this
      // id throws ClassCastException instead of the missing-view exception.
      AppCompatTextView acceptTermsView = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsView == null) {
        break missingId;
      }

      id = R.id.denyTermsView;
      AppCompatTextView denyTermsView = ViewBindings.findChildViewById(rootView, id);
      if (denyTermsView == null) {
        break missingId;
      }

      id = R.id.footerView;
      FrameLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.fragmentGenericErrorLayout;
      View fragmentGenericErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGenericErrorLayout == null) {
        break missingId;
      }
      GenericErrorBinding genericErrorLayout = GenericErrorBinding.bind(fragmentGenericErrorLayout);

      id = R.id.generalTermsRecyclerView;
      RecyclerView generalTermsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (generalTermsRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      RelativeRootBinding binding_loadingLayout = RelativeRootBinding.bind(loadingLayout);

      id = R.id.termsButtonsView;
      LinearLayout termsButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (termsButtonsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      id = R.id.tryAgainView;
      AppCompatTextView tryAgainView = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainView == null) {
        break missingId;
      }

      // Only here is the root cast to RelativeLayout, so a root of another class fails with
      // ClassCastException after all lookups pass.
      return new TermsBinding((RelativeLayout) rootView, acceptTermsView, denyTermsView, footerView,
          genericErrorLayout, generalTermsRecyclerView, binding_loadingLayout, termsButtonsView,
          binding_toolbar, tryAgainView);
    }
    // getResourceName resolves the stored id to its resource name; an id it cannot resolve throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
