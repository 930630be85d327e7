/*
 * Binds the customer-effort message layout to typed references for the root and sixteen child
 * views. These are an icon, a time label, a seek bar with two number labels, a text view, a
 * validate button, a container, a separator and seven dividers. inflate creates the tree and hands
 * it to bind. bind looks up each child in a fixed order and stops at the first one missing,
 * throwing a NullPointerException with its resource name. Only when all sixteen resolve does it
 * call the private constructor. The constructor takes them in an order that differs from the field
 * declarations.
 */
package chat.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.fenvomex.vodafone.R;
import app.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerEffortItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView agentIcon;

  @NonNull
  public final TextView chatMessageTime;

  @NonNull
  public final ConstraintLayout customerEffortContainer;

  @NonNull
  public final TextView customerEffortValidateButton;

  /**
   * divider1 through divider7 are resolved from the ids view_1 through view_7 in bind. Changing a
   * layout id means changing the ViewIds constant there; the field name does not have to change.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup without a
   * ClassCastException.
   */
  @NonNull
  public final View separatorTitleDescription;

  @NonNull
  public final SeekBar tobiSeekbar;

  @NonNull
  public final TextView tobiSeekbarNumber;

  @NonNull
  public final TextView tobiSeekbarNumber1;

  @NonNull
  public final TextView tobiTextview;

  /**
   * The parameter order differs from the field order: separatorTitleDescription comes third here,
   * and the dividers come last. bind passes its arguments in this order, so reordering must change
   * both places together.
   */
  private CustomerEffortItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView agentIcon, @NonNull TextView chatMessageTime,
      @NonNull View separatorTitleDescription,
      @NonNull ConstraintLayout customerEffortContainer,
      @NonNull TextView customerEffortValidateButton, @NonNull SeekBar tobiSeekbar,
      @NonNull TextView tobiSeekbarNumber, @NonNull TextView tobiSeekbarNumber1,
      @NonNull TextView tobiTextview, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider6, @NonNull View divider7) {
    this.rootView = rootView;
    this.agentIcon = agentIcon;
    this.chatMessageTime = chatMessageTime;
    this.customerEffortContainer = customerEffortContainer;
    this.customerEffortValidateButton = customerEffortValidateButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.separatorTitleDescription = separatorTitleDescription;
    this.tobiSeekbar = tobiSeekbar;
    this.tobiSeekbarNumber = tobiSeekbarNumber;
    this.tobiSeekbarNumber1 = tobiSeekbarNumber1;
    this.tobiTextview = tobiTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerEffortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives the root layout params from parent without attaching it. The
    // explicit addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.tobi_item_message_type_customer_effort, parent, false);
    if (attachToParent) {
      // Executed only for attachToParent true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerEffortItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below.
    int id;
    missingId: {
      // There are sixteen lookups, each assigning id first. For example, if view_3 were absent,
      // the fourteen lookups before it would succeed and the error would name view_3.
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

      id = ViewIds.separator_title_description;
      View separatorTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (separatorTitleDescription == null) {
        break missingId;
      }

      id = ViewIds.tobi_customer_effort_container;
      ConstraintLayout customerEffortContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerEffortContainer == null) {
        break missingId;
      }

      id = ViewIds.tobi_customer_effort_validate_button;
      TextView customerEffortValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (customerEffortValidateButton == null) {
        break missingId;
      }

      id = ViewIds.tobi_seekbar;
      // The generic lookup casts to the declared type, so a view with this id that is not a
      // SeekBar throws ClassCastException here.
      SeekBar tobiSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (tobiSeekbar == null) {
        break missingId;
      }

      id = ViewIds.tobi_seekbar_number;
      TextView tobiSeekbarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tobiSeekbarNumber == null) {
        break missingId;
      }

      id = ViewIds.tobi_seekbar_number_1;
      TextView tobiSeekbarNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tobiSeekbarNumber1 == null) {
        break missingId;
      }

      id = ViewIds.tobi_textview;
      TextView tobiTextview = ViewBindings.findChildViewById(rootView, id);
      if (tobiTextview == null) {
        break missingId;
      }

      // The seven divider lookups follow the same pattern. The number in each id matches the
      // number in the local variable name.
      id = ViewIds.view_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = ViewIds.view_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = ViewIds.view_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = ViewIds.view_4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = ViewIds.view_5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = ViewIds.view_6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = ViewIds.view_7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the field order. Several
      // parameters share the types TextView or View, so a misplaced argument would compile and
      // bind the wrong view. The root must also be a ConstraintLayout.
      return new CustomerEffortItemBinding((ConstraintLayout) rootView, agentIcon, chatMessageTime,
          separatorTitleDescription, customerEffortContainer, customerEffortValidateButton,
          tobiSeekbar, tobiSeekbarNumber, tobiSeekbarNumber1, tobiTextview, divider1, divider2,
          divider3, divider4, divider5, divider6, divider7);
    }
    // id still holds the constant from the failed lookup, which makes the message name that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
