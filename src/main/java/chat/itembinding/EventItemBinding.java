/*
 * Binds the appointment-event message layout to a holder for the root and sixteen child views.
 * These include a calendar of the custom DisabledCalendarView type, a book button, a table of two
 * rows and six slot checkboxes, titles, an icon and a time label. inflate builds the tree and
 * defers to bind. bind resolves each child in a fixed order and creates the holder only when all
 * sixteen are present. Otherwise it throws a NullPointerException naming the first id that failed.
 */
package chat.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.fenvomex.vodafone.R;
import app.ids.ViewIds;
import com.ixvoza.tobi.ui.customview.DisabledCalendarView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView agentIcon;

  @NonNull
  public final TableLayout availableSlots;

  @NonNull
  public final TextView availableSlotsTitle;

  @NonNull
  public final TextView chatMessageTime;

  /**
   * The slot checkboxes are declared in alphabetical order, so fifthSlot comes before firstSlot.
   * The constructor and bind use this same order, not numeric order.
   */
  @NonNull
  public final CheckBox fifthSlot;

  /**
   * firstRow and secondRow are bound as TableRow references, separately from the checkboxes. Each
   * is found under the root directly, not through availableSlots.
   */
  @NonNull
  public final TableRow firstRow;

  @NonNull
  public final CheckBox firstSlot;

  @NonNull
  public final CheckBox fourthSlot;

  @NonNull
  public final TableRow secondRow;

  @NonNull
  public final CheckBox secondSlot;

  @NonNull
  public final View separatorTitleDescription;

  @NonNull
  public final CheckBox sixthSlot;

  @NonNull
  public final CheckBox thirdSlot;

  @NonNull
  public final DisabledCalendarView tobiCalendar;

  @NonNull
  public final Button tobiCalendarBookAppointmentButton;

  @NonNull
  public final ConstraintLayout tobiCalendarContainer;

  /**
   * The parameters follow the field order. bind must pass its sixteen views in exactly this
   * sequence, because the seven CheckBox and two TableRow parameters share types and a swap would
   * still compile.
   */
  private EventItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView agentIcon,
      @NonNull TableLayout availableSlots, @NonNull TextView availableSlotsTitle,
      @NonNull TextView chatMessageTime, @NonNull CheckBox fifthSlot, @NonNull TableRow firstRow,
      @NonNull CheckBox firstSlot, @NonNull CheckBox fourthSlot, @NonNull TableRow secondRow,
      @NonNull CheckBox secondSlot, @NonNull View separatorTitleDescription,
      @NonNull CheckBox sixthSlot, @NonNull CheckBox thirdSlot,
      @NonNull DisabledCalendarView tobiCalendar, @NonNull Button tobiCalendarBookAppointmentButton,
      @NonNull ConstraintLayout tobiCalendarContainer) {
    this.rootView = rootView;
    this.agentIcon = agentIcon;
    this.availableSlots = availableSlots;
    this.availableSlotsTitle = availableSlotsTitle;
    this.chatMessageTime = chatMessageTime;
    this.fifthSlot = fifthSlot;
    this.firstRow = firstRow;
    this.firstSlot = firstSlot;
    this.fourthSlot = fourthSlot;
    this.secondRow = secondRow;
    this.secondSlot = secondSlot;
    this.separatorTitleDescription = separatorTitleDescription;
    this.sixthSlot = sixthSlot;
    this.thirdSlot = thirdSlot;
    this.tobiCalendar = tobiCalendar;
    this.tobiCalendarBookAppointmentButton = tobiCalendarBookAppointmentButton;
    this.tobiCalendarContainer = tobiCalendarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes parent serve only to produce layout params for the root. Attaching
    // is left to the explicit step below.
    View root = inflater.inflate(R.layout.tobi_item_message_type_event, parent, false);
    if (attachToParent) {
      // Only for attachToParent true, and then parent has to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if tobi_calendar were missing, the thirteen
      // lookups before it would succeed, the fourteenth would fail, and the error would name
      // tobi_calendar.
      id = ViewIds.agent_icon;
      AppCompatImageView agentIcon = ViewBindings.findChildViewById(rootView, id);
      if (agentIcon == null) {
        break missingId;
      }

      id = ViewIds.available_slots;
      TableLayout availableSlots = ViewBindings.findChildViewById(rootView, id);
      if (availableSlots == null) {
        break missingId;
      }

      id = ViewIds.available_slots_title;
      TextView availableSlotsTitle = ViewBindings.findChildViewById(rootView, id);
      if (availableSlotsTitle == null) {
        break missingId;
      }

      id = ViewIds.chatMessageTime_textView;
      TextView chatMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageTime == null) {
        break missingId;
      }

      id = ViewIds.fifth_slot;
      CheckBox fifthSlot = ViewBindings.findChildViewById(rootView, id);
      if (fifthSlot == null) {
        break missingId;
      }

      id = ViewIds.first_row;
      TableRow firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = ViewIds.first_slot;
      CheckBox firstSlot = ViewBindings.findChildViewById(rootView, id);
      if (firstSlot == null) {
        break missingId;
      }

      id = ViewIds.fourth_slot;
      CheckBox fourthSlot = ViewBindings.findChildViewById(rootView, id);
      if (fourthSlot == null) {
        break missingId;
      }

      id = ViewIds.second_row;
      TableRow secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = ViewIds.second_slot;
      CheckBox secondSlot = ViewBindings.findChildViewById(rootView, id);
      if (secondSlot == null) {
        break missingId;
      }

      id = ViewIds.separator_title_description;
      View separatorTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (separatorTitleDescription == null) {
        break missingId;
      }

      id = ViewIds.sixth_slot;
      CheckBox sixthSlot = ViewBindings.findChildViewById(rootView, id);
      if (sixthSlot == null) {
        break missingId;
      }

      id = ViewIds.third_slot;
      CheckBox thirdSlot = ViewBindings.findChildViewById(rootView, id);
      if (thirdSlot == null) {
        break missingId;
      }

      id = ViewIds.tobi_calendar;
      // The lookup's generic type is inferred from this assignment, so a view with this id that is
      // not a DisabledCalendarView causes a ClassCastException rather than the missing-view error.
      DisabledCalendarView tobiCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tobiCalendar == null) {
        break missingId;
      }

      id = ViewIds.tobi_calendar_book_appointment_button;
      Button tobiCalendarBookAppointmentButton = ViewBindings.findChildViewById(rootView, id);
      if (tobiCalendarBookAppointmentButton == null) {
        break missingId;
      }

      id = ViewIds.tobi_calendar_container;
      ConstraintLayout tobiCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (tobiCalendarContainer == null) {
        break missingId;
      }

      // Arguments are positional and match the constructor exactly. The root cast requires a
      // ConstraintLayout.
      return new EventItemBinding((ConstraintLayout) rootView, agentIcon, availableSlots,
          availableSlotsTitle, chatMessageTime, fifthSlot, firstRow, firstSlot, fourthSlot,
          secondRow, secondSlot, separatorTitleDescription, sixthSlot, thirdSlot, tobiCalendar,
          tobiCalendarBookAppointmentButton, tobiCalendarContainer);
    }
    // id holds the constant of the lookup that returned null, so the message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
