/*
 * Binds the five-digits screen layout into one holder of final view references. inflate creates
 * the tree and passes it to bind. bind checks twelve direct children and three included
 * sub-layouts, in a fixed order. Each include's root is handed to that include's own binding class
 * to build a nested holder. The first absent ID ends the lookup and becomes a NullPointerException
 * carrying that ID's resource name, so nothing is half-bound.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;

public final class FragmentFiveDigitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout object as rootView, because bind passes the root view for
   * both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView faqsCard;

  @NonNull
  public final TextView footerTitle;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView moreFirstText;

  @NonNull
  public final TextView moreSecondText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView topInfoText;

  /**
   * These three holders come from passing the found include root to the nested class's bind; any
   * exception thrown there propagates out of this bind before the constructor runs.
   */
  @NonNull
  public final GenericErrorBinding genericErrorBinding;

  @NonNull
  public final ShimmerFiveDigitsBinding loadingLayoutBinding;

  @NonNull
  public final ToolbarBinding4 toolbarBinding;

  private FragmentFiveDigitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CardView faqsCard,
      @NonNull TextView footerTitle, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView headerSubtitle, @NonNull TextView headerTitle,
      @NonNull TextView moreFirstText, @NonNull TextView moreSecondText,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull CardView searchCard, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView topInfoText, @NonNull GenericErrorBinding genericErrorBinding,
      @NonNull ShimmerFiveDigitsBinding loadingLayoutBinding,
      @NonNull ToolbarBinding4 toolbarBinding) {
    this.rootView = rootView;
    this.container = container;
    this.faqsCard = faqsCard;
    this.footerTitle = footerTitle;
    this.headerLayout = headerLayout;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.moreFirstText = moreFirstText;
    this.moreSecondText = moreSecondText;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.searchCard = searchCard;
    this.swipeRefresh = swipeRefresh;
    this.topInfoText = topInfoText;
    this.genericErrorBinding = genericErrorBinding;
    this.loadingLayoutBinding = loadingLayoutBinding;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiveDigitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens below and only
    // when asked. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_five_digits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiveDigitsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves the failing one behind. Example: if
    // every view up to fiveDigitsSearchCardView is present but fiveDigitsSwipeRefreshLayout is
    // not, id still holds the swipe-refresh ID, and that name is reported.
    missingId: {
      // This cast comes before any child lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException even when every child exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fiveDigitsFaqsCardView;
      // findChildViewById is generic, and the result is cast when assigned to the typed local. A
      // view found under this ID but of another class therefore throws ClassCastException, not the
      // missing-ID error.
      CardView faqsCard = ViewBindings.findChildViewById(rootView, id);
      if (faqsCard == null) {
        break missingId;
      }

      id = R.id.fiveDigitsFooterTitleTextView;
      TextView footerTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      id = R.id.fiveDigitsHeaderConstraintLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.fiveDigitsHeaderSubtitleTextView;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.fiveDigitsHeaderTitleTextView;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.fiveDigitsMoreFirstTextView;
      TextView moreFirstText = ViewBindings.findChildViewById(rootView, id);
      if (moreFirstText == null) {
        break missingId;
      }

      id = R.id.fiveDigitsMoreSecondTextView;
      TextView moreSecondText = ViewBindings.findChildViewById(rootView, id);
      if (moreSecondText == null) {
        break missingId;
      }

      id = R.id.fiveDigitsNestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.fiveDigitsRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fiveDigitsSearchCardView;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.fiveDigitsSwipeRefreshLayout;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.fiveDigitsTopInfoTextView;
      TextView topInfoText = ViewBindings.findChildViewById(rootView, id);
      if (topInfoText == null) {
        break missingId;
      }

      id = R.id.genericError;
      // Included layouts are fetched as plain View because only their root is needed here; the
      // typed fields inside come from the nested bind on the next step.
      View genericError = ViewBindings.findChildViewById(rootView, id);
      if (genericError == null) {
        break missingId;
      }
      // The nested bind runs before the loadingLayout and toolbar lookups, so if it throws, those
      // later IDs are never checked.
      GenericErrorBinding genericErrorBinding = GenericErrorBinding.bind(genericError);

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Same pattern as the error include: a missing loadingLayout root breaks out with its ID,
      // otherwise its contents are bound by ShimmerFiveDigitsBinding.
      ShimmerFiveDigitsBinding loadingLayoutBinding = ShimmerFiveDigitsBinding.bind(loadingLayout);

      id = R.id.toolbar_include_id;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is bound last; only after it succeeds is the full holder built.
      ToolbarBinding4 toolbarBinding = ToolbarBinding4.bind(toolbar);

      return new FragmentFiveDigitsBinding((ConstraintLayout) rootView, container, faqsCard,
          footerTitle, headerLayout, headerSubtitle, headerTitle, moreFirstText, moreSecondText,
          nestedScrollView, recyclerView, searchCard, swipeRefresh, topInfoText, genericErrorBinding,
          loadingLayoutBinding, toolbarBinding);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message names the
    // exact layout ID that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
