/*
 * Wraps the login screen, whose ScrollView root contains an error section, a form section and a
 * toolbar, each handled by its own nested binding. inflate creates the layout and hands it to
 * bind. bind finds each section by id and then delegates to that section's own bind. It throws as
 * soon as a section or any view inside one is absent.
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

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LoginErrorBinding loginErrorLayout;

  @NonNull
  public final LoginScreenBinding loginFormLayout;

  @NonNull
  public final ScrollView loginScrollView;

  @NonNull
  public final ToolbarBinding4 loginToolbar;

  private LoginBinding(@NonNull ScrollView rootView, @NonNull LoginErrorBinding loginErrorLayout,
      @NonNull LoginScreenBinding loginFormLayout, @NonNull ScrollView loginScrollView,
      @NonNull ToolbarBinding4 loginToolbar) {
    this.rootView = rootView;
    this.loginErrorLayout = loginErrorLayout;
    this.loginFormLayout = loginFormLayout;
    this.loginScrollView = loginScrollView;
    this.loginToolbar = loginToolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while never attaching lets the inflater build layout params suited to the
    // parent's type. The attach is then done separately below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loginErrorLayout;
      View loginErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorLayout == null) {
        break missingId;
      }
      // The nested bind runs right away and may throw its own exception, which names the inner id
      // rather than loginErrorLayout.
      LoginErrorBinding binding_loginErrorLayout = LoginErrorBinding.bind(loginErrorLayout);

      id = R.id.loginFormLayout;
      View loginFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginFormLayout == null) {
        break missingId;
      }
      LoginScreenBinding binding_loginFormLayout = LoginScreenBinding.bind(loginFormLayout);

      // The root doubles as loginScrollView, so loginScrollView and getRoot() return one object.
      // This cast throws ClassCastException if the root is not a ScrollView.
      ScrollView loginScrollView = (ScrollView) rootView;

      id = R.id.loginToolbar;
      View loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }
      ToolbarBinding4 binding_loginToolbar = ToolbarBinding4.bind(loginToolbar);

      return new LoginBinding((ScrollView) rootView, binding_loginErrorLayout,
          binding_loginFormLayout, loginScrollView, binding_loginToolbar);
    }
    // This line is reached only when one of the three section lookups returns null. A failure
    // inside a nested bind throws from that nested class instead and never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
