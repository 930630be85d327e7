/*
 * Gives typed, final references to the views of the base result card layout, so callers reach them
 * without repeated lookups. inflate builds the layout and passes its root to bind. bind resolves
 * each required child by ID and stops at the first one that is absent; only when all are present
 * does it build the holder. bind can also be called directly on a root inflated elsewhere,
 * provided that root is a ConstraintLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;

public final class BaseResultCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageCard;

  /**
   * Not found by a child lookup: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatTextView resultBottomText;

  @NonNull
  public final ConstraintLayout resultCard;

  @NonNull
  public final AppCompatTextView resultDescription;

  @NonNull
  public final AppCompatImageView resultInfo;

  @NonNull
  public final AppCompatTextView title;

  private BaseResultCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imageCard, @NonNull ConstraintLayout rootContainer,
      @NonNull AppCompatTextView resultBottomText, @NonNull ConstraintLayout resultCard,
      @NonNull AppCompatTextView resultDescription, @NonNull AppCompatImageView resultInfo,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageCard = imageCard;
    this.rootContainer = rootContainer;
    this.resultBottomText = resultBottomText;
    this.resultCard = resultCard;
    this.resultDescription = resultDescription;
    this.resultInfo = resultInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseResultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while still returning the inflated root rather than the parent, and bind needs that
    // root; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_base_result, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a non-null parent is needed whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseResultCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the throw
    // below, with id still holding the ID whose lookup failed.
    missingId: {
      id = R.id.cardViewId;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageCardId;
      AppCompatImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root container is taken by casting
      // the root itself; a root of any other type fails here with ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.resultBottomTextCardId;
      AppCompatTextView resultBottomText = ViewBindings.findChildViewById(rootView, id);
      if (resultBottomText == null) {
        break missingId;
      }

      id = R.id.resultCardId;
      ConstraintLayout resultCard = ViewBindings.findChildViewById(rootView, id);
      if (resultCard == null) {
        break missingId;
      }

      id = R.id.resultDescriptionCardId;
      AppCompatTextView resultDescription = ViewBindings.findChildViewById(rootView, id);
      if (resultDescription == null) {
        break missingId;
      }

      id = R.id.resultInfoId;
      AppCompatImageView resultInfo = ViewBindings.findChildViewById(rootView, id);
      if (resultInfo == null) {
        break missingId;
      }

      id = R.id.titleCardId;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BaseResultCardBinding((ConstraintLayout) rootView, cardView, imageCard,
          rootContainer, resultBottomText, resultCard, resultDescription, resultInfo, title);
    }
    // getResourceName returns the full package:type/entry form, so if the title view is absent the
    // message ends with ":id/titleCardId".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
