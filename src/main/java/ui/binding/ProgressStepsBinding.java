/*
 * View binding for the progress steps layout: the continue image, counter text, lines container
 * and title. inflate creates the layout and can attach it, then bind resolves each view by id.
 * bind throws NullPointerException naming the first id it cannot find, so no instance has an unset
 * field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.fenvomex.vodafone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView continueButton;

  @NonNull
  public final TextView counter;

  @NonNull
  public final LinearLayout linesLayout;

  @NonNull
  public final TextView title;

  private ProgressStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView continueButton, @NonNull TextView counter,
      @NonNull LinearLayout linesLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.counter = counter;
    this.linesLayout = linesLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressStepsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order continueButton, counter, linesLayout, title; when several views are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.continueButton;
      ImageView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.linesLayout;
      LinearLayout linesLayout = ViewBindings.findChildViewById(rootView, id);
      if (linesLayout == null) {
        break missingId;
      }

      // This id comes from butterknife's R class rather than the app's, so the title view in the
      // layout must carry that id for the lookup to succeed.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new ProgressStepsBinding((ConstraintLayout) rootView, continueButton, counter,
          linesLayout, title);
    }
    // The message uses the resource name of the id, not its number, so the failing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProgressStepsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root rather than parent; attaching
    // afterwards is optional.
    View root = inflater.inflate(R.layout.view_progress_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
