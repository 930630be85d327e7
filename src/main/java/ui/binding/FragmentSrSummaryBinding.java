/*
 * Binds the views of the fragment_sr_summary layout to typed, non-null fields so callers can reach
 * them without repeated lookups. An instance is made either by inflate, which builds the view tree
 * and hands it to bind, or by bind directly for a tree inflated elsewhere; the private constructor
 * only stores what bind found. bind looks up all nineteen required children by id in a fixed
 * order. It either returns a binding holding every one of them or throws, naming the first id it
 * could not find. The root must be a ConstraintLayout, and getRoot returns it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.generic.ConfirmationCheckBox;

public final class FragmentSrSummaryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cablePhoneText;

  @NonNull
  public final TextView cablePhoneTitle;

  @NonNull
  public final ConfirmationCheckBox confirmationCheckbox;

  @NonNull
  public final TextView confirmationText;

  /**
   * Filled from the view whose id is description, not descriptionText, so look for that id in the
   * layout when changing this field.
   */
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final TextView phoneNumberTitle;

  @NonNull
  public final TextView professionText;

  @NonNull
  public final TextView professionTitle;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView taxOfficeText;

  @NonNull
  public final TextView taxOfficeTitle;

  /**
   * Guideline is a View subclass from ConstraintLayout, so it is found by id like the other
   * children, even though it draws nothing.
   */
  @NonNull
  public final Guideline titlesGuide;

  @NonNull
  public final Guideline titlesGuide2;

  @NonNull
  public final TextView vatIdText;

  @NonNull
  public final TextView vatIdTitle;

  private FragmentSrSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cablePhoneText, @NonNull TextView cablePhoneTitle,
      @NonNull ConfirmationCheckBox confirmationCheckbox, @NonNull TextView confirmationText,
      @NonNull TextView descriptionText, @NonNull TextView emailText, @NonNull TextView emailTitle,
      @NonNull AppCompatButton okButton, @NonNull TextView phoneNumberText,
      @NonNull TextView phoneNumberTitle, @NonNull TextView professionText,
      @NonNull TextView professionTitle, @NonNull View separator, @NonNull TextView taxOfficeText,
      @NonNull TextView taxOfficeTitle, @NonNull Guideline titlesGuide,
      @NonNull Guideline titlesGuide2, @NonNull TextView vatIdText, @NonNull TextView vatIdTitle) {
    this.rootView = rootView;
    this.cablePhoneText = cablePhoneText;
    this.cablePhoneTitle = cablePhoneTitle;
    this.confirmationCheckbox = confirmationCheckbox;
    this.confirmationText = confirmationText;
    this.descriptionText = descriptionText;
    this.emailText = emailText;
    this.emailTitle = emailTitle;
    this.okButton = okButton;
    this.phoneNumberText = phoneNumberText;
    this.phoneNumberTitle = phoneNumberTitle;
    this.professionText = professionText;
    this.professionTitle = professionTitle;
    this.separator = separator;
    this.taxOfficeText = taxOfficeText;
    this.taxOfficeTitle = taxOfficeTitle;
    this.titlesGuide = titlesGuide;
    this.titlesGuide2 = titlesGuide2;
    this.vatIdText = vatIdText;
    this.vatIdTitle = vatIdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The tree is inflated with attachToRoot false even when attaching, so the inflater uses parent
   * only to build the root's layout params; the root is then added by hand. A true attachToParent
   * therefore needs a non-null parent. The result always passes through bind, so a layout without
   * any required id throws here.
   */
  @NonNull
  public static FragmentSrSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sr_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order written and stops at the first absent one. For example, if both
   * emailText and okButton are missing, emailText is checked first and is the one reported. Each
   * lookup result is assigned to a typed local, so a view of a different class under one of these
   * ids throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static FragmentSrSummaryBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and set before every lookup, so after a break it still
    // holds the id that failed.
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.cablePhoneText;
      // findChildViewById searches rootView's descendants but not rootView itself, and returns
      // null when nothing matches.
      TextView cablePhoneText = ViewBindings.findChildViewById(rootView, id);
      if (cablePhoneText == null) {
        break missingId;
      }

      id = R.id.cablePhoneTitle;
      TextView cablePhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (cablePhoneTitle == null) {
        break missingId;
      }

      id = R.id.confirmationCheckbox;
      ConfirmationCheckBox confirmationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCheckbox == null) {
        break missingId;
      }

      id = R.id.confirmationText;
      TextView confirmationText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.phoneNumberText;
      TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.phoneNumberTitle;
      TextView phoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.professionText;
      TextView professionText = ViewBindings.findChildViewById(rootView, id);
      if (professionText == null) {
        break missingId;
      }

      id = R.id.professionTitle;
      TextView professionTitle = ViewBindings.findChildViewById(rootView, id);
      if (professionTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.taxOfficeText;
      TextView taxOfficeText = ViewBindings.findChildViewById(rootView, id);
      if (taxOfficeText == null) {
        break missingId;
      }

      id = R.id.taxOfficeTitle;
      TextView taxOfficeTitle = ViewBindings.findChildViewById(rootView, id);
      if (taxOfficeTitle == null) {
        break missingId;
      }

      id = R.id.titlesGuide;
      Guideline titlesGuide = ViewBindings.findChildViewById(rootView, id);
      if (titlesGuide == null) {
        break missingId;
      }

      id = R.id.titlesGuide2;
      Guideline titlesGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (titlesGuide2 == null) {
        break missingId;
      }

      id = R.id.vatIdText;
      TextView vatIdText = ViewBindings.findChildViewById(rootView, id);
      if (vatIdText == null) {
        break missingId;
      }

      id = R.id.vatIdTitle;
      TextView vatIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (vatIdTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException, but only after every lookup has succeeded.
      return new FragmentSrSummaryBinding((ConstraintLayout) rootView, cablePhoneText,
          cablePhoneTitle, confirmationCheckbox, confirmationText, descriptionText, emailText,
          emailTitle, okButton, phoneNumberText, phoneNumberTitle, professionText, professionTitle,
          separator, taxOfficeText, taxOfficeTitle, titlesGuide, titlesGuide2, vatIdText, vatIdTitle);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so code that catches a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
