/*
 * Binds the sixteen named child views of a card with a CardView root into public final fields.
 * Only bind is offered, so the card view must come from elsewhere, such as an enclosing layout or
 * a caller's own inflation. bind looks up each id in a fixed order and builds the object only when
 * every lookup succeeds. The first failure throws, and nothing partial is returned.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class AnalysisCardBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as CardView, so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Five value views each have a matching Label view: additionFixed, creditsCharges, mobileTax,
   * monthlyCharge and vat. Both halves of each pair are separate required children, so removing
   * either from the layout makes bind throw.
   */
  @NonNull
  public final AppCompatTextView additionFixed;

  @NonNull
  public final AppCompatTextView additionFixedLabel;

  /**
   * Typed as LinearLayoutCompat; the layout's view with this id must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat analysisContent;

  @NonNull
  public final AppCompatTextView creditsCharges;

  @NonNull
  public final AppCompatTextView creditsChargesLabel;

  @NonNull
  public final AppCompatTextView header;

  /**
   * A ConstraintLayout child, looked up by its own id like the text views; the same type rule as
   * for analysisContent applies.
   */
  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final AppCompatImageView hybridCardViewEndIcon;

  @NonNull
  public final AppCompatTextView inactiveCartOverlay;

  @NonNull
  public final AppCompatTextView mobileTax;

  @NonNull
  public final AppCompatTextView mobileTaxLabel;

  @NonNull
  public final AppCompatTextView monthlyCharge;

  @NonNull
  public final AppCompatTextView monthlyChargeLabel;

  @NonNull
  public final AppCompatTextView subHeader;

  @NonNull
  public final AppCompatTextView vat;

  @NonNull
  public final AppCompatTextView vatLabel;

  /**
   * The constructor is private and only bind calls it, after every argument has been found, so no
   * field is ever null. The argument order must match the call in bind. Many neighbours share the
   * type AppCompatTextView, so a swap would still compile and wire the wrong view to a field.
   */
  private AnalysisCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView additionFixed, @NonNull AppCompatTextView additionFixedLabel,
      @NonNull LinearLayoutCompat analysisContent, @NonNull AppCompatTextView creditsCharges,
      @NonNull AppCompatTextView creditsChargesLabel, @NonNull AppCompatTextView header,
      @NonNull ConstraintLayout headerContainer,
      @NonNull AppCompatImageView hybridCardViewEndIcon,
      @NonNull AppCompatTextView inactiveCartOverlay, @NonNull AppCompatTextView mobileTax,
      @NonNull AppCompatTextView mobileTaxLabel, @NonNull AppCompatTextView monthlyCharge,
      @NonNull AppCompatTextView monthlyChargeLabel, @NonNull AppCompatTextView subHeader,
      @NonNull AppCompatTextView vat, @NonNull AppCompatTextView vatLabel) {
    this.rootView = rootView;
    this.additionFixed = additionFixed;
    this.additionFixedLabel = additionFixedLabel;
    this.analysisContent = analysisContent;
    this.creditsCharges = creditsCharges;
    this.creditsChargesLabel = creditsChargesLabel;
    this.header = header;
    this.headerContainer = headerContainer;
    this.hybridCardViewEndIcon = hybridCardViewEndIcon;
    this.inactiveCartOverlay = inactiveCartOverlay;
    this.mobileTax = mobileTax;
    this.mobileTaxLabel = mobileTaxLabel;
    this.monthlyCharge = monthlyCharge;
    this.monthlyChargeLabel = monthlyChargeLabel;
    this.subHeader = subHeader;
    this.vat = vat;
    this.vatLabel = vatLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below.
    int id;
    // The block is labelled so any failed lookup can jump past the return to the single throw
    // below. id always holds the id of the lookup last tried.
    missingId: {
      // Lookups run in the same order as the fields. If both additionFixed and vat are absent,
      // only additionFixed is reported, because the first break ends the search and vat is never
      // looked up.
      id = R.id.additionFixed;
      AppCompatTextView additionFixed = ViewBindings.findChildViewById(rootView, id);
      if (additionFixed == null) {
        break missingId;
      }

      id = R.id.additionFixedLabel;
      AppCompatTextView additionFixedLabel = ViewBindings.findChildViewById(rootView, id);
      if (additionFixedLabel == null) {
        break missingId;
      }

      id = R.id.analysisContent;
      // As with every lookup here, the result type comes from the variable. A view with this id
      // that is not a LinearLayoutCompat throws ClassCastException rather than the missing-view
      // NullPointerException.
      LinearLayoutCompat analysisContent = ViewBindings.findChildViewById(rootView, id);
      if (analysisContent == null) {
        break missingId;
      }

      id = R.id.creditsCharges;
      AppCompatTextView creditsCharges = ViewBindings.findChildViewById(rootView, id);
      if (creditsCharges == null) {
        break missingId;
      }

      id = R.id.creditsChargesLabel;
      AppCompatTextView creditsChargesLabel = ViewBindings.findChildViewById(rootView, id);
      if (creditsChargesLabel == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      // A layout view, not a text view. The layout must use a ConstraintLayout or a subclass under
      // this id.
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.hybridCardViewEndIcon;
      AppCompatImageView hybridCardViewEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (hybridCardViewEndIcon == null) {
        break missingId;
      }

      id = R.id.inactiveCartOverlay;
      AppCompatTextView inactiveCartOverlay = ViewBindings.findChildViewById(rootView, id);
      if (inactiveCartOverlay == null) {
        break missingId;
      }

      id = R.id.mobileTax;
      AppCompatTextView mobileTax = ViewBindings.findChildViewById(rootView, id);
      if (mobileTax == null) {
        break missingId;
      }

      id = R.id.mobileTaxLabel;
      AppCompatTextView mobileTaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobileTaxLabel == null) {
        break missingId;
      }

      id = R.id.monthlyCharge;
      AppCompatTextView monthlyCharge = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCharge == null) {
        break missingId;
      }

      id = R.id.monthlyChargeLabel;
      AppCompatTextView monthlyChargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthlyChargeLabel == null) {
        break missingId;
      }

      id = R.id.subHeader;
      AppCompatTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.vat;
      AppCompatTextView vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      id = R.id.vatLabel;
      AppCompatTextView vatLabel = ViewBindings.findChildViewById(rootView, id);
      if (vatLabel == null) {
        break missingId;
      }

      // The root cast needs a CardView. If all sixteen children are found but the root has a
      // different type, bind still fails here with ClassCastException.
      return new AnalysisCardBinding((CardView) rootView, additionFixed, additionFixedLabel,
          analysisContent, creditsCharges, creditsChargesLabel, header, headerContainer,
          hybridCardViewEndIcon, inactiveCartOverlay, mobileTax, mobileTaxLabel, monthlyCharge,
          monthlyChargeLabel, subHeader, vat, vatLabel);
    }
    // Turns the last tried id into its resource name for the message below. This line is reached
    // only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
