/*
 * Resolves the views of an already inflated form layout into one immutable holder: sixteen child
 * views plus the ConstraintLayout root. The children include a RecyclerView, an EditText and a
 * custom RangeSeekBarView, each grouped with title, tick icon and error views. bind is the only
 * way to get an instance, so the caller must inflate the layout first and pass its root. Lookups
 * run in a fixed order, and the first child that cannot be found aborts the whole binding with an
 * exception naming its ID.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.topup.RangeSeekBarView;

/**
 * The constructor is private and every field is final, so the view references stay fixed for the
 * life of each binding made by bind.
 */
public final class CardFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space cardBottomSpace;

  @NonNull
  public final TextView cardError;

  @NonNull
  public final ConstraintLayout cardHeaderContainer;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final AppCompatImageView cardTickIcon;

  @NonNull
  public final AppCompatTextView cardTitle;

  @NonNull
  public final TextView dateLimitLeft;

  @NonNull
  public final TextView dateLimitRight;

  @NonNull
  public final ConstraintLayout dateSeekbarContainer;

  @NonNull
  public final RangeSeekBarView dateSelectSeekbar;

  @NonNull
  public final Space editTextBottomSpace;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final ConstraintLayout emailHeaderContainer;

  @NonNull
  public final AppCompatImageView emailTickIcon;

  @NonNull
  public final AppCompatTextView emailTitle;

  private CardFormBinding(@NonNull ConstraintLayout rootView, @NonNull Space cardBottomSpace,
      @NonNull TextView cardError, @NonNull ConstraintLayout cardHeaderContainer,
      @NonNull RecyclerView cardRecyclerView, @NonNull AppCompatImageView cardTickIcon,
      @NonNull AppCompatTextView cardTitle, @NonNull TextView dateLimitLeft,
      @NonNull TextView dateLimitRight, @NonNull ConstraintLayout dateSeekbarContainer,
      @NonNull RangeSeekBarView dateSelectSeekbar, @NonNull Space editTextBottomSpace,
      @NonNull EditText emailEditText, @NonNull TextView emailError,
      @NonNull ConstraintLayout emailHeaderContainer, @NonNull AppCompatImageView emailTickIcon,
      @NonNull AppCompatTextView emailTitle) {
    this.rootView = rootView;
    this.cardBottomSpace = cardBottomSpace;
    this.cardError = cardError;
    this.cardHeaderContainer = cardHeaderContainer;
    this.cardRecyclerView = cardRecyclerView;
    this.cardTickIcon = cardTickIcon;
    this.cardTitle = cardTitle;
    this.dateLimitLeft = dateLimitLeft;
    this.dateLimitRight = dateLimitRight;
    this.dateSeekbarContainer = dateSeekbarContainer;
    this.dateSelectSeekbar = dateSelectSeekbar;
    this.editTextBottomSpace = editTextBottomSpace;
    this.emailEditText = emailEditText;
    this.emailError = emailError;
    this.emailHeaderContainer = emailHeaderContainer;
    this.emailTickIcon = emailTickIcon;
    this.emailTitle = emailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout through a covariant override of the
    // ViewBinding method, so callers get layout-specific methods without casting.
    return rootView;
  }

  @NonNull
  public static CardFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the throw
    // at the end, with id still holding the ID whose lookup failed.
    missingId: {
      id = R.id.cardBottomSpace;
      // findChildViewById returns null when rootView is not a ViewGroup or when no view below it
      // has this ID; either case ends the block here.
      Space cardBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomSpace == null) {
        break missingId;
      }

      id = R.id.cardError;
      TextView cardError = ViewBindings.findChildViewById(rootView, id);
      if (cardError == null) {
        break missingId;
      }

      id = R.id.cardHeaderContainer;
      ConstraintLayout cardHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderContainer == null) {
        break missingId;
      }

      id = R.id.cardRecyclerView;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.cardTickIcon;
      AppCompatImageView cardTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardTickIcon == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      AppCompatTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.dateLimitLeft;
      TextView dateLimitLeft = ViewBindings.findChildViewById(rootView, id);
      if (dateLimitLeft == null) {
        break missingId;
      }

      id = R.id.dateLimitRight;
      TextView dateLimitRight = ViewBindings.findChildViewById(rootView, id);
      if (dateLimitRight == null) {
        break missingId;
      }

      id = R.id.dateSeekbarContainer;
      ConstraintLayout dateSeekbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateSeekbarContainer == null) {
        break missingId;
      }

      id = R.id.dateSelectSeekbar;
      // The generic lookup result is cast to the custom seek bar type on assignment, so a view of
      // another class under this ID fails with ClassCastException instead of breaking out.
      RangeSeekBarView dateSelectSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectSeekbar == null) {
        break missingId;
      }

      id = R.id.editTextBottomSpace;
      Space editTextBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (editTextBottomSpace == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailError;
      TextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.emailHeaderContainer;
      ConstraintLayout emailHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailHeaderContainer == null) {
        break missingId;
      }

      id = R.id.emailTickIcon;
      AppCompatImageView emailTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailTickIcon == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      AppCompatTextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new CardFormBinding((ConstraintLayout) rootView, cardBottomSpace, cardError,
          cardHeaderContainer, cardRecyclerView, cardTickIcon, cardTitle, dateLimitLeft,
          dateLimitRight, dateSeekbarContainer, dateSelectSeekbar, editTextBottomSpace, emailEditText,
          emailError, emailHeaderContainer, emailTickIcon, emailTitle);
    }
    // For example, if emailError is the first view not found, the message ends with
    // ":id/emailError" in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
