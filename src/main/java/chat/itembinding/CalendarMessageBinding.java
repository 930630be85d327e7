/*
 * Binds the calendar message layout, which holds the agent icon, a time label, a separator view, a
 * platform CalendarView inside its own container, and a text view used as the select date button.
 * inflate builds the tree and bind finds the six children in order before calling the private
 * constructor with the ConstraintLayout root. The holder keeps only final references; any child
 * that is not found makes bind throw a NullPointerException naming its resource id.
 */
package chat.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.fenvomex.vodafone.R;
import app.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout tobi_item_message_type_calendar.xml
 */
public final class CalendarMessageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView agentIcon;

  /**
   * The platform android.widget.CalendarView, so its date and listener are set through that
   * class's own methods.
   */
  public final CalendarView calendar;

  public final ConstraintLayout calendarContainer;

  public final TextView chatMessageTime;

  public final TextView selectDateButton;

  /**
   * Typed only as View, so any view class with the id separator_title_description is accepted.
   */
  public final View separatorTitleDescription;

  /**
   * The parameters follow bind's lookup order rather than the field order: time and separator come
   * before the calendar, its container and the button.
   */
  private CalendarMessageBinding(ConstraintLayout rootView,
      AppCompatImageView agentIcon, TextView chatMessageTime,
      View separatorTitleDescription, CalendarView calendar,
      ConstraintLayout calendarContainer, TextView selectDateButton) {
    this.rootView = rootView;
    this.agentIcon = agentIcon;
    this.chatMessageTime = chatMessageTime;
    this.separatorTitleDescription = separatorTitleDescription;
    this.calendar = calendar;
    this.calendarContainer = calendarContainer;
    this.selectDateButton = selectDateButton;
  }

  @
  Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CalendarMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; attaching happens below only on request,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.tobi_item_message_type_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CalendarMessageBinding bind(View rootView) {
    int id;
    missingId:
    {
      // The agent icon is looked up first, so it is the one reported if every view is absent.
      id = ViewIds.agent_icon;
      AppCompatImageView agentIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (agentIcon == null) {
        break missingId;
      }

      id = ViewIds.chatMessageTime_textView;
      TextView chatMessageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageTime == null) {
        break missingId;
      }

      id = ViewIds.separator_title_description;
      // No cast is applied, but a null result still stops binding like the typed lookups.
      View separatorTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (separatorTitleDescription == null) {
        break missingId;
      }

      id = ViewIds.tobi_calendar;
      CalendarView calendar = (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = ViewIds.tobi_calendar_container;
      ConstraintLayout calendarContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = ViewIds.tobi_calendar_select_date_button;
      TextView selectDateButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectDateButton == null) {
        break missingId;
      }

      // Reached only after all six views are found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new CalendarMessageBinding((ConstraintLayout) rootView, agentIcon, chatMessageTime,
          separatorTitleDescription, calendar, calendarContainer, selectDateButton);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
