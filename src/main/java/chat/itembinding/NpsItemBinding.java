/*
 * Binds the NPS rating message layout to a holder of its root and six child views. These are an
 * icon, a time label, a separator, a submit button, a custom NpsView and a rate view. inflate
 * builds the tree and passes it to bind. bind resolves each child in a fixed order and calls the
 * private constructor only when all six are found. The first miss ends the lookups with a
 * NullPointerException carrying that view's resource name.
 */
package chat.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.fenvomex.vodafone.R;
import app.ids.ViewIds;
import com.ixvoza.tobi.ui.customview.NpsView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NpsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView agentIcon;

  @NonNull
  public final TextView chatMessageTime;

  @NonNull
  public final View lineSeparatorView;

  @NonNull
  public final Button submitTobiNps;

  @NonNull
  public final NpsView tobiNps;

  /**
   * Typed as plain View, like lineSeparatorView, so any widget carrying this id satisfies the
   * lookup.
   */
  @NonNull
  public final View tobiRate;

  /**
   * Private, so a holder exists only after bind has confirmed all six views are present.
   * agentIcon, chatMessageTime and the two plain View parameters rely on this position order.
   */
  private NpsItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView agentIcon,
      @NonNull TextView chatMessageTime, @NonNull View lineSeparatorView,
      @NonNull Button submitTobiNps, @NonNull NpsView tobiNps, @NonNull View tobiRate) {
    this.rootView = rootView;
    this.agentIcon = agentIcon;
    this.chatMessageTime = chatMessageTime;
    this.lineSeparatorView = lineSeparatorView;
    this.submitTobiNps = submitTobiNps;
    this.tobiNps = tobiNps;
    this.tobiRate = tobiRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false means parent only supplies layout params. Attaching is done below when
    // requested.
    View root = inflater.inflate(R.layout.tobi_item_message_type_nps, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below.
    int id;
    missingId: {
      // Six lookups run in order, each setting id first. For example, if submit_tobi_nps were
      // absent, three lookups would succeed and the fourth would report submit_tobi_nps.
      id = ViewIds.agent_icon;
      AppCompatImageView agentIcon = ViewBindings.findChildViewById(rootView, id);
      if (agentIcon == null) {
        break missingId;
      }

      id = ViewIds.chatMessageTime_textView;
      TextView chatMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageTime == null) {
        break missingId;
      }

      id = ViewIds.line_separator_view;
      View lineSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparatorView == null) {
        break missingId;
      }

      id = ViewIds.submit_tobi_nps;
      Button submitTobiNps = ViewBindings.findChildViewById(rootView, id);
      if (submitTobiNps == null) {
        break missingId;
      }

      id = ViewIds.tobi_nps;
      // The generic lookup casts to NpsView, so a view with this id of another type throws
      // ClassCastException instead of the missing-view error.
      NpsView tobiNps = ViewBindings.findChildViewById(rootView, id);
      if (tobiNps == null) {
        break missingId;
      }

      id = ViewIds.tobi_rate;
      View tobiRate = ViewBindings.findChildViewById(rootView, id);
      if (tobiRate == null) {
        break missingId;
      }

      // Arguments follow the constructor order, and the root must be a ConstraintLayout or the
      // cast throws.
      return new NpsItemBinding((ConstraintLayout) rootView, agentIcon, chatMessageTime,
          lineSeparatorView, submitTobiNps, tobiNps, tobiRate);
    }
    // id still names the failed lookup, so the message points to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
