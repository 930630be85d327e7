/*
 * Wraps an inflated layout tree in typed references to its root LinearLayout and five required
 * children, three of which are held as nested bindings. inflate builds the tree from
 * R.layout.fragment_cu_around and hands it to bind. bind looks up each child by id in a fixed
 * order, converts the nested ones, and either returns a fully populated instance or throws.
 * Instances hold nothing beyond the references set once in the private constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;

public final class BelreLinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout belreLinContainerFrameLayout;

  /**
   * Nested binding built from the genericError child rather than the raw view; shimmerLayout and
   * toolbar are held the same way.
   */
  @NonNull
  public final GenericErrorBinding genericError;

  @NonNull
  public final BelreLinShimmerBinding shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CodesBinding toolbar;

  private BelreLinBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout belreLinContainerFrameLayout,
      @NonNull GenericErrorBinding genericError,
      @NonNull BelreLinShimmerBinding shimmerLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CodesBinding toolbar) {
    this.rootView = rootView;
    this.belreLinContainerFrameLayout = belreLinContainerFrameLayout;
    this.genericError = genericError;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelreLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, so parent only supplies layout parameters. Attaching
    // is then done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cu_around, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelreLinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // naming the first child that was not found. For example, if genericError and toolbar are both
    // absent, the break happens at genericError, so only that name reaches the exception and
    // toolbar is never searched.
    missingId: {
      id = R.id.belreLinContainerFrameLayout;
      FrameLayout belreLinContainerFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (belreLinContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.genericError;
      View genericError = ViewBindings.findChildViewById(rootView, id);
      if (genericError == null) {
        break missingId;
      }
      GenericErrorBinding binding_genericError = GenericErrorBinding.bind(genericError);

      id = R.id.shimmerLayout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      BelreLinShimmerBinding binding_shimmerLayout = BelreLinShimmerBinding.bind(shimmerLayout);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CodesBinding binding_toolbar = CodesBinding.bind(toolbar);

      return new BelreLinBinding((LinearLayout) rootView, belreLinContainerFrameLayout,
          binding_genericError, binding_shimmerLayout, swipeRefreshLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
