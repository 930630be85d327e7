/*
 * Binds the CES message layout. It has a constraint Barrier, a RecyclerView, image and text pairs
 * labelled difficult and easy, and a submit button, all under a ConstraintLayout root that is also
 * exposed as container. inflate builds the tree, and bind finds the seven children in a fixed
 * order and takes the root itself without a lookup. The holder then stores only final references.
 * A child that cannot be found stops binding with a NullPointerException naming its resource id.
 */
package chat.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import gr.fenvomex.vodafone.R;
import app.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout tobi_item_message_type_ces.xml
 */
public final class CesMessageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The ConstraintLayout Barrier helper, found by id like the other children and cast to Barrier
   * in bind.
   */
  public final Barrier barrier;

  public final RecyclerView cesRecyclerView;

  public final ImageView difficultImage;

  public final TextView difficultText;

  public final ImageView easyImage;

  public final TextView easyText;

  /**
   * Holds the same object as rootView and the value returned by getRoot().
   */
  public final ConstraintLayout container;

  /**
   * A platform Button found under the id submit_tobi_nps.
   */
  public final Button submitButton;

  /**
   * rootView and container receive the same root object from bind.
   */
  private CesMessageBinding(ConstraintLayout rootView, Barrier barrier,
      RecyclerView cesRecyclerView, ImageView difficultImage,
      TextView difficultText, ImageView easyImage, TextView easyText,
      ConstraintLayout container, Button submitButton) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cesRecyclerView = cesRecyclerView;
    this.difficultImage = difficultImage;
    this.difficultText = difficultText;
    this.easyImage = easyImage;
    this.easyText = easyText;
    this.container = container;
    this.submitButton = submitButton;
  }

  @
  Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CesMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root comes back; the explicit addView below runs
    // only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.tobi_item_message_type_ces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CesMessageBinding bind(View rootView) {
    int id;
    missingId:
    {
      // id is set before each lookup, so a break leaves the id of the missing view; the barrier is
      // checked first and is reported if every view is absent.
      id = ViewIds.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.ces_recyclerView;
      RecyclerView cesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cesRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.difficult_imageView;
      ImageView difficultImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (difficultImage == null) {
        break missingId;
      }

      id = ViewIds.difficult_textView;
      TextView difficultText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (difficultText == null) {
        break missingId;
      }

      id = ViewIds.easy_imageView;
      ImageView easyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (easyImage == null) {
        break missingId;
      }

      id = ViewIds.easy_textView;
      TextView easyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (easyText == null) {
        break missingId;
      }

      // No lookup is done here, so container can never fail as missing; the cast runs before the
      // submit button lookup, so a root of another type throws ClassCastException even if that
      // button is absent.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.submit_tobi_nps;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root is passed both as rootView and as
      // container.
      return new CesMessageBinding((ConstraintLayout) rootView, barrier, cesRecyclerView,
          difficultImage, difficultText, easyImage, easyText, container, submitButton);
    }
    // For example, if the easy text view is absent, id still holds ViewIds.easy_textView, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
