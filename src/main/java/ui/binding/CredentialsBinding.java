/*
 * Holds typed references to the credentials screen layout, whose root is a ScrollView. inflate
 * builds the view tree from its layout resource and hands the root to bind, which looks up each
 * required child by id, wraps the included sub-layouts in their own binding types and throws if
 * any child is absent. The returned object holds nothing beyond these final references.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class CredentialsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Wrapper for the included error sub-layout, built by LoginErrorBinding.bind from the child
   * found under credentialsErrorLayout.
   */
  @NonNull
  public final LoginErrorBinding credentialsErrorLayout;

  @NonNull
  public final CredentialsLoginBinding credentialsFormLayout;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child, so
   * this is the public handle to the private root.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound from the child with id credentialsToolbar, not from an id named toolbar.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  private CredentialsBinding(@NonNull ScrollView rootView,
      @NonNull LoginErrorBinding credentialsErrorLayout,
      @NonNull CredentialsLoginBinding credentialsFormLayout, @NonNull ScrollView scrollView,
      @NonNull ToolbarBinding2 toolbar) {
    this.rootView = rootView;
    this.credentialsErrorLayout = credentialsErrorLayout;
    this.credentialsFormLayout = credentialsFormLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies its layout params; attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CredentialsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.credentialsErrorLayout;
      View credentialsErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (credentialsErrorLayout == null) {
        break missingId;
      }
      LoginErrorBinding binding_credentialsErrorLayout = LoginErrorBinding.bind(credentialsErrorLayout);

      id = R.id.credentialsFormLayout;
      View credentialsFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (credentialsFormLayout == null) {
        break missingId;
      }
      CredentialsLoginBinding binding_credentialsFormLayout = CredentialsLoginBinding.bind(credentialsFormLayout);

      // This root cast sits between lookups, so a root that is not a ScrollView throws
      // ClassCastException before the toolbar id is checked.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.credentialsToolbar;
      View credentialsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (credentialsToolbar == null) {
        break missingId;
      }
      ToolbarBinding2 binding_credentialsToolbar = ToolbarBinding2.bind(credentialsToolbar);

      return new CredentialsBinding((ScrollView) rootView, binding_credentialsErrorLayout,
          binding_credentialsFormLayout, scrollView, binding_credentialsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
