/*
 * Binds an address form layout into typed references to its labels, text inputs and guidelines.
 * inflate creates the tree and passes it to bind. bind looks up fourteen children in declaration
 * order and stops at the first missing one, throwing a NullPointerException that names its ID. The
 * root is cast to ConstraintLayout only after every child is found, and the holder's fields never
 * change after construction.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;

public final class FragmentSrAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText cityText;

  @NonNull
  public final TextView cityTitle;

  /**
   * The three Guideline fields hold ConstraintLayout guide views; they are required like the
   * visible views, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline inputsGuideEnd;

  @NonNull
  public final Guideline inputsGuideStart;

  @NonNull
  public final TextInputEditText phoneNumberText;

  @NonNull
  public final TextView phoneNumberTitle;

  @NonNull
  public final TextInputEditText prefectureText;

  @NonNull
  public final TextView prefectureTitle;

  @NonNull
  public final TextInputEditText streetText;

  @NonNull
  public final TextView streetTitle;

  /**
   * title is found with the ID constant from butterknife's R class, not the app's own R, so the
   * layout's title view must carry that same ID for the lookup to succeed.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline titlesGuide;

  @NonNull
  public final TextInputEditText tkText;

  @NonNull
  public final TextView tkTitle;

  private FragmentSrAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText cityText, @NonNull TextView cityTitle,
      @NonNull Guideline inputsGuideEnd, @NonNull Guideline inputsGuideStart,
      @NonNull TextInputEditText phoneNumberText, @NonNull TextView phoneNumberTitle,
      @NonNull TextInputEditText prefectureText, @NonNull TextView prefectureTitle,
      @NonNull TextInputEditText streetText, @NonNull TextView streetTitle,
      @NonNull TextView title, @NonNull Guideline titlesGuide, @NonNull TextInputEditText tkText,
      @NonNull TextView tkTitle) {
    this.rootView = rootView;
    this.cityText = cityText;
    this.cityTitle = cityTitle;
    this.inputsGuideEnd = inputsGuideEnd;
    this.inputsGuideStart = inputsGuideStart;
    this.phoneNumberText = phoneNumberText;
    this.phoneNumberTitle = phoneNumberTitle;
    this.prefectureText = prefectureText;
    this.prefectureTitle = prefectureTitle;
    this.streetText = streetText;
    this.streetTitle = streetTitle;
    this.title = title;
    this.titlesGuide = titlesGuide;
    this.tkText = tkText;
    this.tkTitle = tkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSrAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root; the
    // optional addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sr_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSrAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores its ID in id, so a break carries the failing ID out of the block.
    // Example: if cityText and cityTitle exist but inputsGuideEnd does not, the break happens with
    // id equal to R.id.inputsGuideEnd, and that name appears in the message.
    missingId: {
      id = R.id.cityText;
      // The generic lookup's result is cast when assigned to TextInputEditText, so a view with
      // this ID but a plain TextView type throws ClassCastException instead of returning null.
      TextInputEditText cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.cityTitle;
      TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.inputsGuideEnd;
      Guideline inputsGuideEnd = ViewBindings.findChildViewById(rootView, id);
      if (inputsGuideEnd == null) {
        break missingId;
      }

      id = R.id.inputsGuideStart;
      Guideline inputsGuideStart = ViewBindings.findChildViewById(rootView, id);
      if (inputsGuideStart == null) {
        break missingId;
      }

      id = R.id.phoneNumberText;
      TextInputEditText phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.phoneNumberTitle;
      TextView phoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.prefectureText;
      TextInputEditText prefectureText = ViewBindings.findChildViewById(rootView, id);
      if (prefectureText == null) {
        break missingId;
      }

      id = R.id.prefectureTitle;
      TextView prefectureTitle = ViewBindings.findChildViewById(rootView, id);
      if (prefectureTitle == null) {
        break missingId;
      }

      id = R.id.streetText;
      TextInputEditText streetText = ViewBindings.findChildViewById(rootView, id);
      if (streetText == null) {
        break missingId;
      }

      id = R.id.streetTitle;
      TextView streetTitle = ViewBindings.findChildViewById(rootView, id);
      if (streetTitle == null) {
        break missingId;
      }

      // This lookup uses the same pattern as the others; only the source of the ID constant
      // differs.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlesGuide;
      Guideline titlesGuide = ViewBindings.findChildViewById(rootView, id);
      if (titlesGuide == null) {
        break missingId;
      }

      id = R.id.tkText;
      TextInputEditText tkText = ViewBindings.findChildViewById(rootView, id);
      if (tkText == null) {
        break missingId;
      }

      id = R.id.tkTitle;
      TextView tkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tkTitle == null) {
        break missingId;
      }

      // The root cast comes last, so missing children are always reported before a wrong root
      // type.
      return new FragmentSrAddressBinding((ConstraintLayout) rootView, cityText, cityTitle,
          inputsGuideEnd, inputsGuideStart, phoneNumberText, phoneNumberTitle, prefectureText,
          prefectureTitle, streetText, streetTitle, title, titlesGuide, tkText, tkTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
