/*
 * Holds typed references to the required views of a ConstraintLayout-rooted screen: a logo and an
 * exit ImageView, title, subtitle and description texts, a RecyclerView, an AppCompatButton, an
 * AutoCompleteTextView, a TextInputLayout and an inner ConstraintLayout. An error card and a
 * shimmer placeholder are kept as their own nested bindings. inflate builds the tree from
 * R.layout.fragment_shake_info and delegates to bind. bind looks up all eleven children by id in a
 * fixed order and constructs the binding only if each one is found. The fields are assigned once
 * in the private constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;

public final class MelteVelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buzzerLogoImageView;

  /**
   * A plain ConstraintLayout child, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Nested binding created from the errorLayout child; shimmerLayout below is handled the same way
   * with TopUpBinding2.
   */
  @NonNull
  public final GenericErrorCardBinding2 errorLayout;

  @NonNull
  public final ImageView exitImageView;

  @NonNull
  public final RecyclerView shakeOptionsRecyclerView;

  @NonNull
  public final TopUpBinding2 shimmerLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppCompatButton topUpButton;

  @NonNull
  public final AutoCompleteTextView topUpOptionsAutocomplete;

  @NonNull
  public final TextInputLayout topUpOptionsLayout;

  private MelteVelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buzzerLogoImageView, @NonNull ConstraintLayout dataLayout,
      @NonNull TextView descriptionTextView, @NonNull GenericErrorCardBinding2 errorLayout,
      @NonNull ImageView exitImageView, @NonNull RecyclerView shakeOptionsRecyclerView,
      @NonNull TopUpBinding2 shimmerLayout, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView, @NonNull AppCompatButton topUpButton,
      @NonNull AutoCompleteTextView topUpOptionsAutocomplete,
      @NonNull TextInputLayout topUpOptionsLayout) {
    this.rootView = rootView;
    this.buzzerLogoImageView = buzzerLogoImageView;
    this.dataLayout = dataLayout;
    this.descriptionTextView = descriptionTextView;
    this.errorLayout = errorLayout;
    this.exitImageView = exitImageView;
    this.shakeOptionsRecyclerView = shakeOptionsRecyclerView;
    this.shimmerLayout = shimmerLayout;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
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
  public static MelteVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. The view is attached by hand
    // afterwards when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_shake_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MelteVelBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break leaves id naming the first absent child in this
    // order. If both titleTextView and topUpButton were missing, the exception would name
    // titleTextView and topUpButton would never be searched.
    missingId: {
      id = R.id.buzzerLogoImageView;
      ImageView buzzerLogoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buzzerLogoImageView == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      ConstraintLayout dataLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as errorLayout is found, before exitImageView and the later
      // children are checked. Any exception it raises therefore propagates from here and pre-empts
      // reports about later missing views.
      GenericErrorCardBinding2 binding_errorLayout = GenericErrorCardBinding2.bind(errorLayout);

      id = R.id.exitImageView;
      ImageView exitImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exitImageView == null) {
        break missingId;
      }

      id = R.id.shakeOptionsRecyclerView;
      RecyclerView shakeOptionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shakeOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Same ordering as the error card: the shimmer child is converted to TopUpBinding2
      // immediately, ahead of the remaining text, button and input lookups.
      TopUpBinding2 binding_shimmerLayout = TopUpBinding2.bind(shimmerLayout);

      id = R.id.subtitleTextView;
      TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topUpButton;
      AppCompatButton topUpButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (topUpButton == null) {
        break missingId;
      }

      id = R.id.topUpOptionsAutocomplete;
      AutoCompleteTextView topUpOptionsAutocomplete = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (topUpOptionsAutocomplete == null) {
        break missingId;
      }

      id = R.id.topUpOptionsLayout;
      TextInputLayout topUpOptionsLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (topUpOptionsLayout == null) {
        break missingId;
      }

      // Arguments follow the lookup order, with the nested bindings passed in place of the raw
      // errorLayout and shimmerLayout views. The root is cast to ConstraintLayout, so any other
      // root type fails here.
      return new MelteVelBinding((ConstraintLayout) rootView, buzzerLogoImageView, dataLayout,
          descriptionTextView, binding_errorLayout, exitImageView, shakeOptionsRecyclerView,
          binding_shimmerLayout, subtitleTextView, titleTextView, topUpButton,
          topUpOptionsAutocomplete, topUpOptionsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
