/*
 * Holds direct references to the views of a language menu row: two language entries, each with a
 * click area, a label and a tick image, plus a divider, a barrier and a card. The static bind
 * method looks up every view beneath an already inflated root in a fixed order. It builds an
 * instance only once all of them are found; otherwise it throws, naming the first id it could not
 * find. There is no inflate method, so callers must supply a root that is a ConstraintLayout.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class BurgerMenuLanguageBinding implements ViewBinding {
  /**
   * Holds the same object as languageMenuLayout, because bind passes the root view for both, so
   * getRoot() and languageMenuLayout always return one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View burgerMenuLanguageDivider;

  @NonNull
  public final View burgerMenuLanguageEnglishClickView;

  @NonNull
  public final AppCompatTextView burgerMenuLanguageEnglishTextView;

  @NonNull
  public final AppCompatImageView burgerMenuLanguageEnglishTickImageView;

  @NonNull
  public final View burgerMenuLanguageGreekClickView;

  @NonNull
  public final AppCompatTextView burgerMenuLanguageGreekTextView;

  @NonNull
  public final AppCompatImageView burgerMenuLanguageGreekTickImageView;

  @NonNull
  public final ConstraintLayout languageMenuLayout;

  @NonNull
  public final CardView rowItemBurgerMenuLanguageCardView;

  private BurgerMenuLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View burgerMenuLanguageDivider, @NonNull View burgerMenuLanguageEnglishClickView,
      @NonNull AppCompatTextView burgerMenuLanguageEnglishTextView,
      @NonNull AppCompatImageView burgerMenuLanguageEnglishTickImageView,
      @NonNull View burgerMenuLanguageGreekClickView,
      @NonNull AppCompatTextView burgerMenuLanguageGreekTextView,
      @NonNull AppCompatImageView burgerMenuLanguageGreekTickImageView,
      @NonNull ConstraintLayout languageMenuLayout,
      @NonNull CardView rowItemBurgerMenuLanguageCardView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.burgerMenuLanguageDivider = burgerMenuLanguageDivider;
    this.burgerMenuLanguageEnglishClickView = burgerMenuLanguageEnglishClickView;
    this.burgerMenuLanguageEnglishTextView = burgerMenuLanguageEnglishTextView;
    this.burgerMenuLanguageEnglishTickImageView = burgerMenuLanguageEnglishTickImageView;
    this.burgerMenuLanguageGreekClickView = burgerMenuLanguageGreekClickView;
    this.burgerMenuLanguageGreekTextView = burgerMenuLanguageGreekTextView;
    this.burgerMenuLanguageGreekTickImageView = burgerMenuLanguageGreekTickImageView;
    this.languageMenuLayout = languageMenuLayout;
    this.rowItemBurgerMenuLanguageCardView = rowItemBurgerMenuLanguageCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each failed lookup breaks out of the labelled block, which skips the constructor and falls
   * through to the throw. When several views are absent, only the first in this lookup order is
   * reported.
   */
  @NonNull
  public static BurgerMenuLanguageBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the views below rootView and returns the match cast to the
      // declared type. A view with the right id but an incompatible class fails here with
      // ClassCastException, not with the missing-view exception.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.burgerMenuLanguageDivider;
      View burgerMenuLanguageDivider = ViewBindings.findChildViewById(rootView, id);
      if (burgerMenuLanguageDivider == null) {
        break missingId;
      }

      id = R.id.burgerMenuLanguageEnglishClickView;
      View burgerMenuLanguageEnglishClickView = ViewBindings.findChildViewById(rootView, id);
      if (burgerMenuLanguageEnglishClickView == null) {
        break missingId;
      }

      id = R.id.burgerMenuLanguageEnglishTextView;
      AppCompatTextView burgerMenuLanguageEnglishTextView =
          ViewBindings.findChildViewById(rootView, id);
      if (burgerMenuLanguageEnglishTextView == null) {
        break missingId;
      }

      id = R.id.burgerMenuLanguageEnglishTickImageView;
      AppCompatImageView burgerMenuLanguageEnglishTickImageView =
          ViewBindings.findChildViewById(rootView, id);
      if (burgerMenuLanguageEnglishTickImageView == null) {
        break missingId;
      }

      id = R.id.burgerMenuLanguageGreekClickView;
      View burgerMenuLanguageGreekClickView = ViewBindings.findChildViewById(rootView, id);
      if (burgerMenuLanguageGreekClickView == null) {
        break missingId;
      }

      id = R.id.burgerMenuLanguageGreekTextView;
      AppCompatTextView burgerMenuLanguageGreekTextView =
          ViewBindings.findChildViewById(rootView, id);
      if (burgerMenuLanguageGreekTextView == null) {
        break missingId;
      }

      id = R.id.burgerMenuLanguageGreekTickImageView;
      AppCompatImageView burgerMenuLanguageGreekTickImageView =
          ViewBindings.findChildViewById(rootView, id);
      if (burgerMenuLanguageGreekTickImageView == null) {
        break missingId;
      }

      // The root itself serves as languageMenuLayout, so no lookup is done and id keeps its
      // previous value. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout languageMenuLayout = (ConstraintLayout) rootView;

      id = R.id.rowItemBurgerMenuLanguageCardView;
      CardView rowItemBurgerMenuLanguageCardView = ViewBindings.findChildViewById(rootView, id);
      if (rowItemBurgerMenuLanguageCardView == null) {
        break missingId;
      }

      return new BurgerMenuLanguageBinding((ConstraintLayout) rootView, barrier,
          burgerMenuLanguageDivider, burgerMenuLanguageEnglishClickView,
          burgerMenuLanguageEnglishTextView, burgerMenuLanguageEnglishTickImageView,
          burgerMenuLanguageGreekClickView, burgerMenuLanguageGreekTextView,
          burgerMenuLanguageGreekTickImageView, languageMenuLayout,
          rowItemBurgerMenuLanguageCardView);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full package:type/entry name, so an absent divider yields a message ending in
    // "id/burgerMenuLanguageDivider".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a failed bind must catch NullPointerException. The label
    // and this local share the name missingId without clashing, because Java keeps labels in their
    // own namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
