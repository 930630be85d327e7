/*
 * Binds an existing ConstraintLayout root to nine fields: two nested divider bindings, three
 * nested option bindings, a button, an autocomplete field and its TextInputLayout. There is no
 * inflate method, so the caller must supply a view that has already been inflated. bind visits the
 * ids in field order. Each included view is wrapped in its own binding class as soon as it is
 * found, and the instance is built only when every lookup succeeds. If a lookup returns null, bind
 * throws a NullPointerException naming that id.
 */
package ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import gr.fenvomex.vodafone.R;

public final class TopUpBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalDividersBinding divider1;

  @NonNull
  public final HorizontalDividersBinding divider2;

  @NonNull
  public final ShakeOptionBinding shakeOption1;

  @NonNull
  public final ShakeOptionBinding shakeOption2;

  @NonNull
  public final ShakeOptionBinding shakeOption3;

  @NonNull
  public final AppCompatButton topUpButton;

  @NonNull
  public final AutoCompleteTextView topUpOptionsAutocomplete;

  @NonNull
  public final TextInputLayout topUpOptionsLayout;

  private TopUpBinding2(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalDividersBinding divider1, @NonNull HorizontalDividersBinding divider2,
      @NonNull ShakeOptionBinding shakeOption1, @NonNull ShakeOptionBinding shakeOption2,
      @NonNull ShakeOptionBinding shakeOption3, @NonNull AppCompatButton topUpButton,
      @NonNull AutoCompleteTextView topUpOptionsAutocomplete,
      @NonNull TextInputLayout topUpOptionsLayout) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.shakeOption1 = shakeOption1;
    this.shakeOption2 = shakeOption2;
    this.shakeOption3 = shakeOption3;
    this.topUpButton = topUpButton;
    this.topUpOptionsAutocomplete = topUpOptionsAutocomplete;
    this.topUpOptionsLayout = topUpOptionsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopUpBinding2 bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider1;
      // Fetched as a plain View because it is handed straight to the nested binding's bind, not
      // stored as a view.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      // Nested bind calls run as each include is found. Those for earlier ids therefore happen
      // even if a later lookup in this method fails and the whole call throws.
      HorizontalDividersBinding binding_divider1 = HorizontalDividersBinding.bind(divider1);

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      HorizontalDividersBinding binding_divider2 = HorizontalDividersBinding.bind(divider2);

      // The three option includes share one binding class, but each call wraps a different root
      // view, so shakeOption1, shakeOption2 and shakeOption3 are separate bindings.
      id = R.id.shakeOption1;
      View shakeOption1 = ViewBindings.findChildViewById(rootView, id);
      if (shakeOption1 == null) {
        break missingId;
      }
      ShakeOptionBinding binding_shakeOption1 = ShakeOptionBinding.bind(shakeOption1);

      id = R.id.shakeOption2;
      View shakeOption2 = ViewBindings.findChildViewById(rootView, id);
      if (shakeOption2 == null) {
        break missingId;
      }
      ShakeOptionBinding binding_shakeOption2 = ShakeOptionBinding.bind(shakeOption2);

      id = R.id.shakeOption3;
      View shakeOption3 = ViewBindings.findChildViewById(rootView, id);
      if (shakeOption3 == null) {
        break missingId;
      }
      ShakeOptionBinding binding_shakeOption3 = ShakeOptionBinding.bind(shakeOption3);

      id = R.id.topUpButton;
      AppCompatButton topUpButton = ViewBindings.findChildViewById(rootView, id);
      if (topUpButton == null) {
        break missingId;
      }

      id = R.id.topUpOptionsAutocomplete;
      AutoCompleteTextView topUpOptionsAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (topUpOptionsAutocomplete == null) {
        break missingId;
      }

      id = R.id.topUpOptionsLayout;
      // The TextInputLayout and the autocomplete field are separate lookups, so either one missing
      // is reported under its own id.
      TextInputLayout topUpOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topUpOptionsLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup and nested bind has run, so a wrong root type
      // surfaces as ClassCastException only at this point.
      return new TopUpBinding2((ConstraintLayout) rootView, binding_divider1, binding_divider2,
          binding_shakeOption1, binding_shakeOption2, binding_shakeOption3, topUpButton,
          topUpOptionsAutocomplete, topUpOptionsLayout);
    }
    // For example, if only topUpButton is missing, the five nested bindings have already been
    // created, and the message ends with the resource name of id/topUpButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
