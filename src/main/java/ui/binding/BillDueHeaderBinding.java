/*
 * Maps a bill-due header layout, whose root must be a ConstraintLayout, to typed fields so callers
 * reach its eight child views without repeated lookups. The class offers only bind, so the caller
 * supplies an already-inflated view. bind looks up each child by id and stops at the first one
 * that is absent; otherwise it passes all of them to the private constructor. getRoot returns the
 * same root that bind was given, and every field is final, so a binding never changes which views
 * it points at.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.custom.textView.riseNumber.RiseNumberTextView;

public final class BillDueHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView EuroSymbolTxtView;

  @NonNull
  public final AppCompatTextView billDue;

  @NonNull
  public final AppCompatTextView billDueLabel;

  /**
   * Typed as the app's own RiseNumberTextView; if the view at this id is of another class, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RiseNumberTextView cvTopUpHeaderBalanceTextView;

  @NonNull
  public final AppCompatTextView headerTitleTxtView;

  @NonNull
  public final AppCompatTextView includesPastDueAmount;

  @NonNull
  public final AppCompatTextView includesPastDueAmountLabel;

  @NonNull
  public final LinearLayoutCompat includingOverDueDebtContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private BillDueHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView EuroSymbolTxtView, @NonNull AppCompatTextView billDue,
      @NonNull AppCompatTextView billDueLabel,
      @NonNull RiseNumberTextView cvTopUpHeaderBalanceTextView,
      @NonNull AppCompatTextView headerTitleTxtView,
      @NonNull AppCompatTextView includesPastDueAmount,
      @NonNull AppCompatTextView includesPastDueAmountLabel,
      @NonNull LinearLayoutCompat includingOverDueDebtContainer) {
    this.rootView = rootView;
    this.EuroSymbolTxtView = EuroSymbolTxtView;
    this.billDue = billDue;
    this.billDueLabel = billDueLabel;
    this.cvTopUpHeaderBalanceTextView = cvTopUpHeaderBalanceTextView;
    this.headerTitleTxtView = headerTitleTxtView;
    this.includesPastDueAmount = includesPastDueAmount;
    this.includesPastDueAmountLabel = includesPastDueAmountLabel;
    this.includingOverDueDebtContainer = includingOverDueDebtContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDueHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup leave with id still holding the missing view's id;
    // only the success path reaches the return inside it. If, say, both billDue and
    // headerTitleTxtView are missing, billDue is checked first, so its name is the one reported.
    missingId: {
      id = R.id.EuroSymbolTxtView;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      AppCompatTextView EuroSymbolTxtView = ViewBindings.findChildViewById(rootView, id);
      if (EuroSymbolTxtView == null) {
        break missingId;
      }

      id = R.id.billDue;
      AppCompatTextView billDue = ViewBindings.findChildViewById(rootView, id);
      if (billDue == null) {
        break missingId;
      }

      id = R.id.billDueLabel;
      AppCompatTextView billDueLabel = ViewBindings.findChildViewById(rootView, id);
      if (billDueLabel == null) {
        break missingId;
      }

      id = R.id.cvTopUpHeaderBalanceTextView;
      RiseNumberTextView cvTopUpHeaderBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cvTopUpHeaderBalanceTextView == null) {
        break missingId;
      }

      id = R.id.headerTitleTxtView;
      AppCompatTextView headerTitleTxtView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTxtView == null) {
        break missingId;
      }

      id = R.id.includesPastDueAmount;
      AppCompatTextView includesPastDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (includesPastDueAmount == null) {
        break missingId;
      }

      id = R.id.includesPastDueAmountLabel;
      AppCompatTextView includesPastDueAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (includesPastDueAmountLabel == null) {
        break missingId;
      }

      id = R.id.includingOverDueDebtContainer;
      LinearLayoutCompat includingOverDueDebtContainer = ViewBindings.findChildViewById(rootView, id);
      if (includingOverDueDebtContainer == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new BillDueHeaderBinding((ConstraintLayout) rootView, EuroSymbolTxtView, billDue,
          billDueLabel, cvTopUpHeaderBalanceTextView, headerTitleTxtView, includesPastDueAmount,
          includesPastDueAmountLabel, includingOverDueDebtContainer);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
