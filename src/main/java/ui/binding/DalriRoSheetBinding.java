/*
 * Binds the fragment_sheet_pocket_history layout to typed fields for a collapse image, a header
 * image, a RecyclerView, and title and subtitle texts. The class name and the layout name differ,
 * so the layout resource used in inflate is the one to follow when matching this binding to its
 * XML. inflate builds the tree and calls bind. bind finds the five children in turn and throws an
 * exception naming the first one that is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class DalriRoSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dalriRoCollapseImageView;

  @NonNull
  public final ImageView dalriRoImageView;

  /**
   * The binding holds only the RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView dalriRoRecyclerView;

  @NonNull
  public final TextView dalriRoSubtitleTextView;

  @NonNull
  public final TextView dalriRoTitleTextView;

  private DalriRoSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dalriRoCollapseImageView, @NonNull ImageView dalriRoImageView,
      @NonNull RecyclerView dalriRoRecyclerView,
      @NonNull TextView dalriRoSubtitleTextView,
      @NonNull TextView dalriRoTitleTextView) {
    this.rootView = rootView;
    this.dalriRoCollapseImageView = dalriRoCollapseImageView;
    this.dalriRoImageView = dalriRoImageView;
    this.dalriRoRecyclerView = dalriRoRecyclerView;
    this.dalriRoSubtitleTextView = dalriRoSubtitleTextView;
    this.dalriRoTitleTextView = dalriRoTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalriRoSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; when attachToParent is true it is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_sheet_pocket_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalriRoSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup overwrites id before searching, so on a break id names exactly the view that
    // came back null. For example, a missing dalriRoSubtitleTextView is reported even if
    // dalriRoTitleTextView is also absent.
    missingId: {
      id = R.id.dalriRoCollapseImageView;
      ImageView dalriRoCollapseImageView = ViewBindings.findChildViewById(rootView, id);
      if (dalriRoCollapseImageView == null) {
        break missingId;
      }

      id = R.id.dalriRoImageView;
      ImageView dalriRoImageView = ViewBindings.findChildViewById(rootView, id);
      if (dalriRoImageView == null) {
        break missingId;
      }

      id = R.id.dalriRoRecyclerView;
      // findChildViewById is generic, so its result is cast to RecyclerView at this assignment,
      // and a view of another class throws ClassCastException.
      RecyclerView dalriRoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dalriRoRecyclerView == null) {
        break missingId;
      }

      id = R.id.dalriRoSubtitleTextView;
      TextView dalriRoSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dalriRoSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.dalriRoTitleTextView;
      TextView dalriRoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dalriRoTitleTextView == null) {
        break missingId;
      }

      return new DalriRoSheetBinding((ConstraintLayout) rootView,
          dalriRoCollapseImageView, dalriRoImageView, dalriRoRecyclerView,
          dalriRoSubtitleTextView, dalriRoTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
