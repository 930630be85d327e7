/*
 * Binds the carousel message layout, a ConstraintLayout root holding a single RecyclerView.
 * inflate creates the tree, and bind requires that RecyclerView, throwing a NullPointerException
 * that names its id when it is absent.
 */
package chat.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import gr.fenvomex.vodafone.R;
import app.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout tobi_item_message_type_carousel.xml
 */
public final class CarouselMessageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView carouselContainer;

  private CarouselMessageBinding(ConstraintLayout rootView,
      RecyclerView carouselContainer) {
    this.rootView = rootView;
    this.carouselContainer = carouselContainer;
  }

  @
  Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CarouselMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; it is added to parent below only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.tobi_item_message_type_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CarouselMessageBinding bind(View rootView) {
    int id;
    missingId:
    {
      // This is the only lookup, so a failure always reports tobi_carousel_container.
      id = ViewIds.tobi_carousel_container;
      RecyclerView carouselContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (carouselContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CarouselMessageBinding((ConstraintLayout) rootView, carouselContainer);
    }
    // Reached only through the break above, with id still holding the carousel container's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
