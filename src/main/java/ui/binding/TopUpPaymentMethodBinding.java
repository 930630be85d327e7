/*
 * Binds the top-up payment method screen layout, rooted at a ConstraintLayout, to typed fields: an
 * amount header with amount, bonus and euro symbol texts, an edit text, Msisdn, prefix and title
 * texts, an exit image, a divider, a recycler view, an error text and an included loader
 * sub-layout. inflate builds the tree from its resource and passes the root to bind, which
 * resolves each id in a fixed order, binds the loader through GenericLoaderBinding and throws
 * naming the first id it cannot find. The root is exposed twice, through getRoot and through the
 * contentView field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.login.DividerView;

public final class TopUpPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTextView;

  /**
   * Included loader sub-layout, wrapped by GenericLoaderBinding from the child with id
   * loadingLayout.
   */
  @NonNull
  public final GenericLoaderBinding loadingLayout;

  @NonNull
  public final ConstraintLayout topUpAmountHeaderConstraintLayout;

  @NonNull
  public final TextView topUpMethodAmountTextView;

  @NonNull
  public final TextView topUpMethodBonusTextView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout contentView;

  /**
   * DividerView is a custom view class from the login views package; the lookup casts to it, so
   * the layout must use that class under this id.
   */
  @NonNull
  public final DividerView topUpMethodDividerView;

  /**
   * Typed EditText, so the lookup's cast accepts EditText and its subclasses under this id, and
   * any other class throws ClassCastException.
   */
  @NonNull
  public final EditText topUpMethodEditText;

  @NonNull
  public final TextView topUpMethodEuroSymbolTextView;

  @NonNull
  public final ImageView topUpMethodExitImageView;

  @NonNull
  public final TextView topUpMethodFriendMsisdnTextView;

  @NonNull
  public final TextView topUpMethodFriendPrefixTextView;

  @NonNull
  public final TextView topUpMethodMsisdnTextView;

  @NonNull
  public final RecyclerView topUpMethodRecyclerView;

  @NonNull
  public final TextView topUpMethodTitleTextView;

  /**
   * Private; only bind constructs instances, after all lookups have returned non-null.
   */
  private TopUpPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTextView, @NonNull GenericLoaderBinding loadingLayout,
      @NonNull ConstraintLayout topUpAmountHeaderConstraintLayout,
      @NonNull TextView topUpMethodAmountTextView, @NonNull TextView topUpMethodBonusTextView,
      @NonNull ConstraintLayout contentView, @NonNull DividerView topUpMethodDividerView,
      @NonNull EditText topUpMethodEditText, @NonNull TextView topUpMethodEuroSymbolTextView,
      @NonNull ImageView topUpMethodExitImageView,
      @NonNull TextView topUpMethodFriendMsisdnTextView,
      @NonNull TextView topUpMethodFriendPrefixTextView, @NonNull TextView topUpMethodMsisdnTextView,
      @NonNull RecyclerView topUpMethodRecyclerView, @NonNull TextView topUpMethodTitleTextView) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.loadingLayout = loadingLayout;
    this.topUpAmountHeaderConstraintLayout = topUpAmountHeaderConstraintLayout;
    this.topUpMethodAmountTextView = topUpMethodAmountTextView;
    this.topUpMethodBonusTextView = topUpMethodBonusTextView;
    this.contentView = contentView;
    this.topUpMethodDividerView = topUpMethodDividerView;
    this.topUpMethodEditText = topUpMethodEditText;
    this.topUpMethodEuroSymbolTextView = topUpMethodEuroSymbolTextView;
    this.topUpMethodExitImageView = topUpMethodExitImageView;
    this.topUpMethodFriendMsisdnTextView = topUpMethodFriendMsisdnTextView;
    this.topUpMethodFriendPrefixTextView = topUpMethodFriendPrefixTextView;
    this.topUpMethodMsisdnTextView = topUpMethodMsisdnTextView;
    this.topUpMethodRecyclerView = topUpMethodRecyclerView;
    this.topUpMethodTitleTextView = topUpMethodTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopUpPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only lends its layout params; when
    // attachToParent is true the root is added by hand on the next line, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_top_up_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopUpPaymentMethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Each id is written before its lookup, so a null result breaks out with that id still stored.
    // With topUpMethodEditText absent, for instance, the checks through topUpMethodDividerView
    // pass, id becomes R.id.topUpMethodEditText, and the method throws naming it without looking
    // up the later ids.
    missingId: {
      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // An exception from binding the loader's own children propagates out of bind unchanged.
      GenericLoaderBinding binding_loadingLayout = GenericLoaderBinding.bind(loadingLayout);

      id = R.id.topUpAmountHeaderConstraintLayout;
      ConstraintLayout topUpAmountHeaderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (topUpAmountHeaderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.topUpMethodAmountTextView;
      TextView topUpMethodAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (topUpMethodAmountTextView == null) {
        break missingId;
      }

      id = R.id.topUpMethodBonusTextView;
      TextView topUpMethodBonusTextView = ViewBindings.findChildViewById(rootView, id);
      if (topUpMethodBonusTextView == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here before the later ids are checked.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.topUpMethodDividerView;
      DividerView topUpMethodDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topUpMethodDividerView == null) {
        break missingId;
      }

      id = R.id.topUpMethodEditText;
      EditText topUpMethodEditText = ViewBindings.findChildViewById(rootView, id);
      if (topUpMethodEditText == null) {
        break missingId;
      }

      id = R.id.topUpMethodEuroSymbolTextView;
      TextView topUpMethodEuroSymbolTextView = ViewBindings.findChildViewById(rootView, id);
      if (topUpMethodEuroSymbolTextView == null) {
        break missingId;
      }

      id = R.id.topUpMethodExitImageView;
      ImageView topUpMethodExitImageView = ViewBindings.findChildViewById(rootView, id);
      if (topUpMethodExitImageView == null) {
        break missingId;
      }

      id = R.id.topUpMethodFriendMsisdnTextView;
      TextView topUpMethodFriendMsisdnTextView = ViewBindings.findChildViewById(rootView, id);
      if (topUpMethodFriendMsisdnTextView == null) {
        break missingId;
      }

      id = R.id.topUpMethodFriendPrefixTextView;
      TextView topUpMethodFriendPrefixTextView = ViewBindings.findChildViewById(rootView, id);
      if (topUpMethodFriendPrefixTextView == null) {
        break missingId;
      }

      id = R.id.topUpMethodMsisdnTextView;
      TextView topUpMethodMsisdnTextView = ViewBindings.findChildViewById(rootView, id);
      if (topUpMethodMsisdnTextView == null) {
        break missingId;
      }

      id = R.id.topUpMethodRecyclerView;
      RecyclerView topUpMethodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topUpMethodRecyclerView == null) {
        break missingId;
      }

      id = R.id.topUpMethodTitleTextView;
      TextView topUpMethodTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (topUpMethodTitleTextView == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; this cannot fail here because the same
      // cast already passed for contentView.
      return new TopUpPaymentMethodBinding((ConstraintLayout) rootView, errorTextView,
          binding_loadingLayout, topUpAmountHeaderConstraintLayout, topUpMethodAmountTextView,
          topUpMethodBonusTextView, contentView, topUpMethodDividerView, topUpMethodEditText,
          topUpMethodEuroSymbolTextView, topUpMethodExitImageView, topUpMethodFriendMsisdnTextView,
          topUpMethodFriendPrefixTextView, topUpMethodMsisdnTextView, topUpMethodRecyclerView,
          topUpMethodTitleTextView);
    }
    // Reached only through a break; getResourceName gives the resource name for the stored id, and
    // throws Resources.NotFoundException if it has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
