/*
 * Holds the views of the fragment_data_sharing_layout screen: the root plus eighteen public
 * fields, one of which is a nested binding for an included error card. inflate creates the tree
 * and passes it to bind. bind finds every required child by id, wraps the included card through
 * GenericErrorCardBinding.bind and casts the root, returning only once all lookups succeed. Any
 * missing view aborts with a NullPointerException naming its resource, so a returned binding has
 * no null fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import gr.fenvomex.vodafone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DataSharingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.askButtonId, not askButton; renaming either side means updating the lookup in
   * bind.
   */
  @NonNull
  public final AppCompatButton askButton;

  /**
   * Looked up as R.id.cardId; despite its name it is a ConstraintLayout, separate from cardView.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView errorTextView;

  /**
   * A nested binding rather than a View: bind finds the include root by
   * R.id.fragmentGenericErrorBlack and passes it to GenericErrorCardBinding.bind, and callers
   * reach the card's views through this object.
   */
  @NonNull
  public final GenericErrorCardBinding genericErrorView;

  @NonNull
  public final AutoCompleteTextView menuAutocomplete;

  @NonNull
  public final EditText msisdnEditText;

  /**
   * Same object as the root; bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout sharingLayout;

  @NonNull
  public final TextInputLayout sharingAmountInputLayout;

  @NonNull
  public final AppCompatTextView sharingBottomTextCardId;

  @NonNull
  public final RelativeLayout sharingDataAmountLayout;

  @NonNull
  public final AppCompatTextView sharingDataAmountTextId;

  @NonNull
  public final ConstraintLayout sharingDataMainContentLayout;

  @NonNull
  public final AppCompatTextView sharingDataMsisdnTextId;

  @NonNull
  public final TextView sharingDescriptionCardId;

  @NonNull
  public final TextView sharingTitleCardId;

  /**
   * Found by R.id.unlDataInfoId, whose name differs from this field.
   */
  @NonNull
  public final ImageView unlDataInfoImageView;

  @NonNull
  public final LottieAnimationView melnoRaLoader;

  /**
   * Many parameters share types (ConstraintLayout four times, AppCompatTextView four times,
   * TextView twice), so bind must pass arguments in exactly this order; a swap would compile and
   * bind the wrong views.
   */
  private DataSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton askButton, @NonNull ConstraintLayout cardLayout,
      @NonNull CardView cardView, @NonNull AppCompatTextView errorTextView,
      @NonNull GenericErrorCardBinding genericErrorView,
      @NonNull AutoCompleteTextView menuAutocomplete, @NonNull EditText msisdnEditText,
      @NonNull ConstraintLayout sharingLayout, @NonNull TextInputLayout sharingAmountInputLayout,
      @NonNull AppCompatTextView sharingBottomTextCardId,
      @NonNull RelativeLayout sharingDataAmountLayout,
      @NonNull AppCompatTextView sharingDataAmountTextId,
      @NonNull ConstraintLayout sharingDataMainContentLayout,
      @NonNull AppCompatTextView sharingDataMsisdnTextId, @NonNull TextView sharingDescriptionCardId,
      @NonNull TextView sharingTitleCardId, @NonNull ImageView unlDataInfoImageView,
      @NonNull LottieAnimationView melnoRaLoader) {
    this.rootView = rootView;
    this.askButton = askButton;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.errorTextView = errorTextView;
    this.genericErrorView = genericErrorView;
    this.menuAutocomplete = menuAutocomplete;
    this.msisdnEditText = msisdnEditText;
    this.sharingLayout = sharingLayout;
    this.sharingAmountInputLayout = sharingAmountInputLayout;
    this.sharingBottomTextCardId = sharingBottomTextCardId;
    this.sharingDataAmountLayout = sharingDataAmountLayout;
    this.sharingDataAmountTextId = sharingDataAmountTextId;
    this.sharingDataMainContentLayout = sharingDataMainContentLayout;
    this.sharingDataMsisdnTextId = sharingDataMsisdnTextId;
    this.sharingDescriptionCardId = sharingDescriptionCardId;
    this.sharingTitleCardId = sharingTitleCardId;
    this.unlDataInfoImageView = unlDataInfoImageView;
    this.melnoRaLoader = melnoRaLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, if any, only supplies layout params,
    // and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_data_sharing_layout, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataSharingBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several views are missing; the first null
    // found breaks out of this block to the throw.
    missingId: {
      id = R.id.askButtonId;
      AppCompatButton askButton = ViewBindings.findChildViewById(rootView, id);
      if (askButton == null) {
        break missingId;
      }

      id = R.id.cardId;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cardViewId;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      AppCompatTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.fragmentGenericErrorBlack;
      // Fetched as a plain View because only the nested binding knows its type; the null check
      // must come before the nested bind call that receives it.
      View fragmentGenericErrorBlack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGenericErrorBlack == null) {
        break missingId;
      }
      GenericErrorCardBinding genericErrorView = GenericErrorCardBinding.bind(fragmentGenericErrorBlack);

      id = R.id.menuAutocomplete;
      AutoCompleteTextView menuAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (menuAutocomplete == null) {
        break missingId;
      }

      id = R.id.msisdnEditText;
      EditText msisdnEditText = ViewBindings.findChildViewById(rootView, id);
      if (msisdnEditText == null) {
        break missingId;
      }

      // The cast sits among the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after seven lookups and the nested bind have already run.
      ConstraintLayout sharingLayout = (ConstraintLayout) rootView;

      id = R.id.sharingAmountInputLayout;
      TextInputLayout sharingAmountInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharingAmountInputLayout == null) {
        break missingId;
      }

      id = R.id.sharingBottomTextCardId;
      AppCompatTextView sharingBottomTextCardId = ViewBindings.findChildViewById(rootView, id);
      if (sharingBottomTextCardId == null) {
        break missingId;
      }

      id = R.id.sharingDataAmountLayout;
      RelativeLayout sharingDataAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharingDataAmountLayout == null) {
        break missingId;
      }

      id = R.id.sharingDataAmountTextId;
      AppCompatTextView sharingDataAmountTextId = ViewBindings.findChildViewById(rootView, id);
      if (sharingDataAmountTextId == null) {
        break missingId;
      }

      id = R.id.sharingDataMainContentLayout;
      ConstraintLayout sharingDataMainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharingDataMainContentLayout == null) {
        break missingId;
      }

      id = R.id.sharingDataMsisdnTextId;
      AppCompatTextView sharingDataMsisdnTextId = ViewBindings.findChildViewById(rootView, id);
      if (sharingDataMsisdnTextId == null) {
        break missingId;
      }

      id = R.id.sharingDescriptionCardId;
      TextView sharingDescriptionCardId = ViewBindings.findChildViewById(rootView, id);
      if (sharingDescriptionCardId == null) {
        break missingId;
      }

      id = R.id.sharingTitleCardId;
      TextView sharingTitleCardId = ViewBindings.findChildViewById(rootView, id);
      if (sharingTitleCardId == null) {
        break missingId;
      }

      id = R.id.unlDataInfoId;
      ImageView unlDataInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (unlDataInfoImageView == null) {
        break missingId;
      }

      id = R.id.melnoRaLoader;
      LottieAnimationView melnoRaLoader = ViewBindings.findChildViewById(rootView, id);
      if (melnoRaLoader == null) {
        break missingId;
      }

      return new DataSharingBinding((ConstraintLayout) rootView, askButton, cardLayout, cardView,
          errorTextView, genericErrorView, menuAutocomplete, msisdnEditText, sharingLayout,
          sharingAmountInputLayout, sharingBottomTextCardId, sharingDataAmountLayout,
          sharingDataAmountTextId, sharingDataMainContentLayout, sharingDataMsisdnTextId,
          sharingDescriptionCardId, sharingTitleCardId, unlDataInfoImageView, melnoRaLoader);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing
    // R.id.melnoRaLoader is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
