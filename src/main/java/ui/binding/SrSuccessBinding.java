/*
 * Binds the four required children of the fragment_sr_success layout, which has a ConstraintLayout
 * root, to typed fields. inflate builds the tree and passes its root to bind. bind finds each
 * child by id, throws a NullPointerException naming the first absent one, or else builds the
 * binding with the private constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class SrSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView doneImage;

  /**
   * Required AppCompatButton; bind attaches no click listener to it.
   */
  @NonNull
  public final AppCompatButton returnButton;

  @NonNull
  public final TextView title;

  private SrSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull ImageView doneImage, @NonNull AppCompatButton returnButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.doneImage = doneImage;
    this.returnButton = returnButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so parent only lends layout parameters, then adds the root itself
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static SrSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sr_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SrSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.doneImage;
      ImageView doneImage = ViewBindings.findChildViewById(rootView, id);
      if (doneImage == null) {
        break missingId;
      }

      id = R.id.returnButton;
      AppCompatButton returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      // This id comes from butterknife.R, not the app's R. The lookup matches on the integer
      // alone, so the view in fragment_sr_success must carry that same id value, and a failure
      // message reports the name that the id resolves to.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new SrSuccessBinding((ConstraintLayout) rootView, description, doneImage, returnButton,
          title);
    }
    // id holds whichever lookup failed, so its resource name identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
