/*
 * Binds the views of the fragment_hybrid_payment layout to typed fields, so callers reach each
 * child without doing their own lookups. inflate builds the view tree and hands its root to bind.
 * bind finds every required child by id, wraps the loader include and the two input includes in
 * their own binding classes, and passes everything to the private constructor. If any id is
 * absent, bind stops with a NullPointerException naming that id, so an instance exists only when
 * every field is filled.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.generic.TermsAndConditionsView;
import gr.fenvomex.vodafone.views.login.DividerView;

public final class AlleNixBinding implements ViewBinding {
  /**
   * Holds the same object as the public root field; both come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included loader layout found under genericStackableCardLoaderLayout; its own
   * children are reached through this nested binding.
   */
  @NonNull
  public final GenericLoaderBinding cardLoader;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final DividerView dividerView;

  @NonNull
  public final LinearLayoutCompat headerContainer;

  @NonNull
  public final AppCompatTextView headerLabel;

  @NonNull
  public final AppCompatTextView inputAmountLabel;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final AppCompatTextView inputEmailLabel;

  @NonNull
  public final AppCompatTextView msisdn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView subHeaderLabel;

  /**
   * amountInput and emailInput share one binding type but wrap two separate includes,
   * inputAmountIncludeView and inputEmailIncludeView, so their inner fields refer to different
   * views.
   */
  @NonNull
  public final GenericRoundedTextInputBinding amountInput;

  @NonNull
  public final GenericRoundedTextInputBinding emailInput;

  @NonNull
  public final TermsAndConditionsView termsView;

  private AlleNixBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericLoaderBinding cardLoader, @NonNull AppCompatTextView amount,
      @NonNull ImageView closeIcon, @NonNull DividerView dividerView,
      @NonNull LinearLayoutCompat headerContainer, @NonNull AppCompatTextView headerLabel,
      @NonNull AppCompatTextView inputAmountLabel, @NonNull ConstraintLayout inputContainer,
      @NonNull AppCompatTextView inputEmailLabel, @NonNull AppCompatTextView msisdn,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView subHeaderLabel, @NonNull GenericRoundedTextInputBinding amountInput,
      @NonNull GenericRoundedTextInputBinding emailInput,
      @NonNull TermsAndConditionsView termsView) {
    this.rootView = rootView;
    this.cardLoader = cardLoader;
    this.amount = amount;
    this.closeIcon = closeIcon;
    this.dividerView = dividerView;
    this.headerContainer = headerContainer;
    this.headerLabel = headerLabel;
    this.inputAmountLabel = inputAmountLabel;
    this.inputContainer = inputContainer;
    this.inputEmailLabel = inputEmailLabel;
    this.msisdn = msisdn;
    this.recyclerView = recyclerView;
    this.root = root;
    this.subHeaderLabel = subHeaderLabel;
    this.amountInput = amountInput;
    this.emailInput = emailInput;
    this.termsView = termsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then adds the view itself when asked; parent must be non-null
   * whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static AlleNixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the parent
    // while still returning the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_hybrid_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout holding every listed id somewhere below it; the
   * lookups run in a fixed order and the first absent id ends the search.
   */
  @NonNull
  public static AlleNixBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.genericStackableCardLoaderLayout;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing carries the id.
      View cardLoader = ViewBindings.findChildViewById(rootView, id);
      if (cardLoader == null) {
        break missingId;
      }
      // Binding the include here means a child missing inside the loader layout throws from
      // GenericLoaderBinding.bind before any later id in this method is checked.
      GenericLoaderBinding binding_cardLoader = GenericLoaderBinding.bind(cardLoader);

      id = R.id.alleNixAmount;
      // The found view is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of breaking out.
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.alleNixCloseIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.alleNixDividerView;
      DividerView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.alleNixHeaderContainer;
      LinearLayoutCompat headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.alleNixHeaderLabel;
      AppCompatTextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.alleNixInputAmountLabel;
      AppCompatTextView inputAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputAmountLabel == null) {
        break missingId;
      }

      id = R.id.alleNixInputContainer;
      ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.alleNixInputEmailLabel;
      AppCompatTextView inputEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailLabel == null) {
        break missingId;
      }

      id = R.id.alleNixMsisdn;
      AppCompatTextView msisdn = ViewBindings.findChildViewById(rootView, id);
      if (msisdn == null) {
        break missingId;
      }

      id = R.id.alleNixRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast sits midway, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after the earlier ids were all found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.alleNixSubHeaderLabel;
      AppCompatTextView subHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderLabel == null) {
        break missingId;
      }

      id = R.id.inputAmountIncludeView;
      View inputAmountInclude = ViewBindings.findChildViewById(rootView, id);
      if (inputAmountInclude == null) {
        break missingId;
      }
      GenericRoundedTextInputBinding binding_inputAmountInclude = GenericRoundedTextInputBinding.bind(inputAmountInclude);

      id = R.id.inputEmailIncludeView;
      View inputEmailInclude = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailInclude == null) {
        break missingId;
      }
      GenericRoundedTextInputBinding binding_inputEmailInclude = GenericRoundedTextInputBinding.bind(inputEmailInclude);

      id = R.id.termAndConditionView;
      TermsAndConditionsView termsView = ViewBindings.findChildViewById(rootView, id);
      if (termsView == null) {
        break missingId;
      }

      // This line is reached only when no break ran, so every argument is non-null.
      return new AlleNixBinding((ConstraintLayout) rootView, binding_cardLoader, amount,
          closeIcon, dividerView, headerContainer, headerLabel, inputAmountLabel, inputContainer,
          inputEmailLabel, msisdn, recyclerView, root, subHeaderLabel, binding_inputAmountInclude,
          binding_inputEmailInclude, termsView);
    }
    // id still holds the last value assigned before the break; for example, if the loader and
    // alleNixAmount exist but alleNixCloseIcon does not, id is R.id.alleNixCloseIcon and
    // getResourceName turns it into its package:id/alleNixCloseIcon name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
