/*
 * Binds the sheet laid out in R.layout.fragment_sheet_pocket_fail: a ConstraintLayout root holding
 * a collapse image, an inner constraint layout, an image, a title text and a button. inflate
 * creates the root and passes it to bind. bind resolves the five children and constructs the
 * object only when all are present. Callers then reach the views through the public fields and the
 * root through getRoot.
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

public final class PocketFailSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is final and set once in the constructor, which bind calls only after all lookups
   * succeed, so none is null on a returned binding.
   */
  @NonNull
  public final ImageView pocketFailCollapseImageView;

  /**
   * Found by id like the other children, while the root comes in as the argument to bind; the two
   * are looked up in different ways.
   */
  @NonNull
  public final ConstraintLayout pocketFailConstraintLayout;

  @NonNull
  public final ImageView pocketFailImageView;

  @NonNull
  public final TextView pocketFailTitleTextView;

  @NonNull
  public final AppCompatButton pocketFailButton;

  private PocketFailSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pocketFailCollapseImageView,
      @NonNull ConstraintLayout pocketFailConstraintLayout,
      @NonNull ImageView pocketFailImageView, @NonNull TextView pocketFailTitleTextView,
      @NonNull AppCompatButton pocketFailButton) {
    this.rootView = rootView;
    this.pocketFailCollapseImageView = pocketFailCollapseImageView;
    this.pocketFailConstraintLayout = pocketFailConstraintLayout;
    this.pocketFailImageView = pocketFailImageView;
    this.pocketFailTitleTextView = pocketFailTitleTextView;
    this.pocketFailButton = pocketFailButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PocketFailSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent afterwards only when asked. An
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sheet_pocket_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five ids are checked in the order below. Only the first missing one is reported, so fixing
   * it may expose the next.
   */
  @NonNull
  public static PocketFailSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below.
    int id;
    // id keeps the id of the lookup in progress. For example, if pocketFailImageView is absent, id
    // equals R.id.pocketFailImageView when the break fires, and that name goes into the message.
    missingId: {
      id = R.id.pocketFailCollapseImageView;
      ImageView pocketFailCollapseImageView = ViewBindings.findChildViewById(rootView, id);
      if (pocketFailCollapseImageView == null) {
        break missingId;
      }

      id = R.id.pocketFailConstraintLayout;
      ConstraintLayout pocketFailConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (pocketFailConstraintLayout == null) {
        break missingId;
      }

      id = R.id.pocketFailImageView;
      ImageView pocketFailImageView = ViewBindings.findChildViewById(rootView, id);
      if (pocketFailImageView == null) {
        break missingId;
      }

      id = R.id.pocketFailTitleTextView;
      TextView pocketFailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketFailTitleTextView == null) {
        break missingId;
      }

      id = R.id.pocketFailButton;
      // The type is required to be AppCompatButton. A plain android.widget.Button under this id
      // would fail the implicit cast with ClassCastException.
      AppCompatButton pocketFailButton = ViewBindings.findChildViewById(rootView, id);
      if (pocketFailButton == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, or ClassCastException is thrown after all five
      // children were found.
      return new PocketFailSheetBinding((ConstraintLayout) rootView, pocketFailCollapseImageView,
          pocketFailConstraintLayout, pocketFailImageView, pocketFailTitleTextView, pocketFailButton);
    }
    // getResourceName converts the failing int id into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
