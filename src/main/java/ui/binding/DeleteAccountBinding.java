/*
 * Gives typed access to the delete-account layout: a toolbar with a back arrow and title, a main
 * text, a confirm button, a loader animation, and an included error layout wrapped in
 * GenericErrorBinding. inflate inflates R.layout.fragment_delete_account_layout and passes the
 * root to bind. bind resolves the seven children in a fixed order and only then calls the private
 * constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.vodafone.R;

public final class DeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowBackImageView;

  /**
   * Filled from the view with id confirmButtonId, not confirmButton, so searching the layout for
   * the field name will not find it.
   */
  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * A nested binding over the included error layout, not the view itself; its own children are
   * reached through it.
   */
  @NonNull
  public final GenericErrorBinding genericError;

  /**
   * A LottieAnimationView, required like the rest, so every version of the layout must contain it.
   */
  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final AppCompatTextView mainTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  private DeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowBackImageView, @NonNull AppCompatButton confirmButton,
      @NonNull GenericErrorBinding genericError, @NonNull LottieAnimationView loader,
      @NonNull AppCompatTextView mainTextView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.arrowBackImageView = arrowBackImageView;
    this.confirmButton = confirmButton;
    this.genericError = genericError;
    this.loader = loader;
    this.mainTextView = mainTextView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked. An attachToParent
    // of true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delete_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.arrowBackImageView;
      AppCompatImageView arrowBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackImageView == null) {
        break missingId;
      }

      // The id and the field name differ here. Renaming either one means checking the other, and a
      // missing view is reported as confirmButtonId.
      id = R.id.confirmButtonId;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.genericError;
      // Found as a plain View and wrapped by its binding class on the next line.
      View genericError = ViewBindings.findChildViewById(rootView, id);
      if (genericError == null) {
        break missingId;
      }
      // GenericErrorBinding.bind runs before loader, mainTextView, toolbar and
      // toolbarTitleTextView are checked. Anything it throws passes straight out of this method.
      GenericErrorBinding binding_genericError = GenericErrorBinding.bind(genericError);

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mainTextView;
      AppCompatTextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar. A framework android.widget.Toolbar under this id
      // would fail the implicit cast with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextView;
      AppCompatTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. Any other root type throws ClassCastException after
      // every child was found.
      return new DeleteAccountBinding((ConstraintLayout) rootView, arrowBackImageView,
          confirmButton, binding_genericError, loader, mainTextView, toolbar, toolbarTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
