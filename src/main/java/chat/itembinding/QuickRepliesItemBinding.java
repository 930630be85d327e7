/*
 * inflate builds the quick-replies layout and bind looks up its two child views by id, in order,
 * returning a binding only when both are found. A missing view ends in a NullPointerException
 * naming the resource of the first id that was not found.
 */
package chat.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import gr.fenvomex.vodafone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the quick-replies row: a title and the list of reply buttons.
 */
public final class QuickRepliesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quickRepliesTitle;

  @NonNull
  public final RecyclerView quickRepliesRecyclerView;

  private QuickRepliesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView quickRepliesTitle, @NonNull RecyclerView quickRepliesRecyclerView) {
    this.rootView = rootView;
    this.quickRepliesTitle = quickRepliesTitle;
    this.quickRepliesRecyclerView = quickRepliesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickRepliesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tobi_item_message_type_quick_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickRepliesItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets either failed lookup jump past the return, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.quick_replies_title;
      TextView quickRepliesTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickRepliesTitle == null) {
        break missingId;
      }
      // id is overwritten only after the title was found, so the message names the list when the
      // list is the missing one.
      id = R.id.quick_replies_recycler_view;
      RecyclerView quickRepliesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickRepliesRecyclerView == null) {
        break missingId;
      }
      // The cast expects a LinearLayout root; any other root fails with ClassCastException.
      return new QuickRepliesItemBinding((LinearLayout) rootView, quickRepliesTitle,
          quickRepliesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
