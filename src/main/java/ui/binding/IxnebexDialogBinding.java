/*
 * Binds the fragment_dialog_ixnebex layout to typed fields: a title, a message inside a
 * ScrollView, a terms link, an OK button and a dismiss image under a ConstraintLayout root.
 * inflate inflates the layout and passes it to bind. bind looks up the children one by one, and
 * the first null stops it with an exception carrying that view's resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

/**
 * Holds the views of fragment_dialog_ixnebex so callers skip repeated lookups. Once bind
 * returns, every field is non-null.
 */
public final class IxnebexDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final ConstraintLayout mainDialogLayout;

  /**
   * The same object as rootView; both the private rootView and this public root point at the
   * inflated root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView message;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final ScrollView scrollview;

  /**
   * A Space view, which takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView termsLink;

  @NonNull
  public final TextView title;

  private IxnebexDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dismissButton, @NonNull ConstraintLayout mainDialogLayout,
      @NonNull ConstraintLayout root, @NonNull TextView message,
      @NonNull AppCompatButton okButton, @NonNull ScrollView scrollview, @NonNull Space space,
      @NonNull TextView termsLink, @NonNull TextView title) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.mainDialogLayout = mainDialogLayout;
    this.root = root;
    this.message = message;
    this.okButton = okButton;
    this.scrollview = scrollview;
    this.space = space;
    this.termsLink = termsLink;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxnebexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_ixnebex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxnebexDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dismissButton;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.mainDialogLayout;
      ConstraintLayout mainDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView. id is not set for this step because there is no null check to report.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.termsLink;
      TextView termsLink = ViewBindings.findChildViewById(rootView, id);
      if (termsLink == null) {
        break missingId;
      }

      // Unlike the other ids, title's id is read from the butterknife.R class rather than the
      // app's R class; the lookup and the error path treat it the same way as the others.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new IxnebexDialogBinding((ConstraintLayout) rootView, dismissButton,
          mainDialogLayout, root, message, okButton, scrollview, space, termsLink, title);
    }
    // If, for example, message is missing, the break comes after root was cast but before okButton
    // is tried, so the exception names message's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
