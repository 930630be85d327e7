/*
 * Binds an identity-document form whose root is a ConstraintLayout with two toggle options, three
 * custom photo pickers, their titles, three guidelines and an included error card. inflate builds
 * the layout and passes its root to bind. bind looks up each child in a fixed order and stops at
 * the first one that is absent. The included error card is found as a plain View and then bound
 * with GenericErrorCardBinding2, so this holder keeps a nested binding rather than a view.
 * Fourteen child views and one nested binding are stored, all final.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.serviceRequest.PhotoPickerView;
import gr.fenvomex.vodafone.views.serviceRequest.ToggleOptionView;

public final class SrIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoPickerView backPhotoPicker;

  @NonNull
  public final TextView backSideTitle;

  @NonNull
  public final TextView bottomInfo;

  @NonNull
  public final TextView description;

  /**
   * Holds the binding of the included error card, built inside bind, rather than the included view
   * itself; its views are reached through this object.
   */
  @NonNull
  public final GenericErrorCardBinding2 errorLayout;

  @NonNull
  public final PhotoPickerView frontPhotoPicker;

  @NonNull
  public final TextView frontSideTitle;

  @NonNull
  public final ToggleOptionView idOption;

  /**
   * Guidelines are ConstraintLayout helpers with their own IDs, so they are found and must be
   * present like any other child.
   */
  @NonNull
  public final Guideline inputsGuideEnd;

  @NonNull
  public final Guideline inputsGuideStart;

  @NonNull
  public final ToggleOptionView passportOption;

  @NonNull
  public final PhotoPickerView passportPhotoPicker;

  @NonNull
  public final TextView passportTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline titlesGuide;

  private SrIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoPickerView backPhotoPicker, @NonNull TextView backSideTitle,
      @NonNull TextView bottomInfo, @NonNull TextView description,
      @NonNull GenericErrorCardBinding2 errorLayout, @NonNull PhotoPickerView frontPhotoPicker,
      @NonNull TextView frontSideTitle, @NonNull ToggleOptionView idOption,
      @NonNull Guideline inputsGuideEnd, @NonNull Guideline inputsGuideStart,
      @NonNull ToggleOptionView passportOption, @NonNull PhotoPickerView passportPhotoPicker,
      @NonNull TextView passportTitle, @NonNull TextView title, @NonNull Guideline titlesGuide) {
    this.rootView = rootView;
    this.backPhotoPicker = backPhotoPicker;
    this.backSideTitle = backSideTitle;
    this.bottomInfo = bottomInfo;
    this.description = description;
    this.errorLayout = errorLayout;
    this.frontPhotoPicker = frontPhotoPicker;
    this.frontSideTitle = frontSideTitle;
    this.idOption = idOption;
    this.inputsGuideEnd = inputsGuideEnd;
    this.inputsGuideStart = inputsGuideStart;
    this.passportOption = passportOption;
    this.passportPhotoPicker = passportPhotoPicker;
    this.passportTitle = passportTitle;
    this.title = title;
    this.titlesGuide = titlesGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SrIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned for bind, while the
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_sr_id, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SrIdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block to the throw at the end; id then holds the ID of
    // the view that was not found.
    missingId: {
      id = R.id.backPhotoPicker;
      PhotoPickerView backPhotoPicker = ViewBindings.findChildViewById(rootView, id);
      if (backPhotoPicker == null) {
        break missingId;
      }

      id = R.id.backSideTitle;
      TextView backSideTitle = ViewBindings.findChildViewById(rootView, id);
      if (backSideTitle == null) {
        break missingId;
      }

      id = R.id.bottomInfo;
      TextView bottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfo == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // Found as a plain View because only the nested binding below needs its concrete type.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested binding is made as soon as the included view is found, before any later
      // lookups; its result is stored in place of the view.
      GenericErrorCardBinding2 errorLayoutBinding = GenericErrorCardBinding2.bind(errorLayout);

      id = R.id.frontPhotoPicker;
      PhotoPickerView frontPhotoPicker = ViewBindings.findChildViewById(rootView, id);
      if (frontPhotoPicker == null) {
        break missingId;
      }

      id = R.id.frontSideTitle;
      TextView frontSideTitle = ViewBindings.findChildViewById(rootView, id);
      if (frontSideTitle == null) {
        break missingId;
      }

      id = R.id.idOption;
      // The generic lookup is cast to the custom toggle type on assignment, so a view of another
      // class under this ID throws ClassCastException instead of breaking out.
      ToggleOptionView idOption = ViewBindings.findChildViewById(rootView, id);
      if (idOption == null) {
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

      id = R.id.passportOption;
      ToggleOptionView passportOption = ViewBindings.findChildViewById(rootView, id);
      if (passportOption == null) {
        break missingId;
      }

      id = R.id.passportPhotoPicker;
      PhotoPickerView passportPhotoPicker = ViewBindings.findChildViewById(rootView, id);
      if (passportPhotoPicker == null) {
        break missingId;
      }

      id = R.id.passportTitle;
      TextView passportTitle = ViewBindings.findChildViewById(rootView, id);
      if (passportTitle == null) {
        break missingId;
      }

      // This ID is read from the butterknife library's R class, unlike the other IDs, which come
      // from the app's R class; the lookup works the same way.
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

      // The root is cast to ConstraintLayout only after every lookup has succeeded, so a missing
      // child is reported before a wrong root type.
      return new SrIdBinding((ConstraintLayout) rootView, backPhotoPicker, backSideTitle,
          bottomInfo, description, errorLayoutBinding, frontPhotoPicker, frontSideTitle, idOption,
          inputsGuideEnd, inputsGuideStart, passportOption, passportPhotoPicker, passportTitle,
          title, titlesGuide);
    }
    // For example, a missing passport photo picker yields a message ending with
    // ":id/passportPhotoPicker", in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
