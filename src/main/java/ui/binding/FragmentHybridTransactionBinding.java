/*
 * Binds the hybrid transaction screen: a header, three analysis cards, payment and registration
 * text rows, a shimmer placeholder, a loader, an error panel and a toolbar inside a
 * swipe-to-refresh scroll area. bind resolves each child by id in a fixed order and wraps every
 * included sub-layout in its own binding. It stops at the first absent view with a
 * NullPointerException carrying that view's resource name. inflate creates the layout and hands it
 * to bind, and the private constructor only stores the results, so the fields stay fixed for the
 * binding's life.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class FragmentHybridTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnalysisCardBinding billAnalysisCard;

  @NonNull
  public final AnalysisCardBinding billPdfCard;

  @NonNull
  public final AnalysisCardBinding billingCard;

  @NonNull
  public final AppCompatTextView fullNameLabel;

  @NonNull
  public final GenericErrorBinding genericError;

  /**
   * Binding of the included header layout, bound from id hybridTransactionHeader.
   */
  @NonNull
  public final BillDueHeaderBinding hybridTransactionHeader;

  /**
   * Binding of the included loader layout, bound from the view with id hybridTransactionLoader.
   */
  @NonNull
  public final RelativeLayoutBinding hybridTransactionLoader;

  /**
   * Holds the root view itself rather than a child found by id.
   */
  @NonNull
  public final ConstraintLayout hybridTransactionRoot;

  @NonNull
  public final NestedScrollView hybridTransactionScrollView;

  @NonNull
  public final ShimmerFrameLayout hybridTransactionShimmer;

  /**
   * Bound from id hybridTransactionSwipeRefreshLayout; the field name drops the Layout suffix.
   */
  @NonNull
  public final SwipeRefreshLayout hybridTransactionSwipeRefresh;

  @NonNull
  public final AppCompatTextView lastPaymentAmount;

  @NonNull
  public final LinearLayoutCompat lastPaymentContainer;

  @NonNull
  public final AppCompatTextView lastPaymentLabel;

  @NonNull
  public final AppCompatTextView lastPaymentTimestamp;

  @NonNull
  public final AppCompatTextView lastPaymentTimestampLabel;

  @NonNull
  public final AppCompatTextView registrationNum;

  @NonNull
  public final ConstraintLayout registrationNumContainer;

  @NonNull
  public final AppCompatTextView registrationNumLabel;

  /**
   * Bound from id toolbar_include_id through ToolbarBinding4, the same id the dashboard binding
   * reads.
   */
  @NonNull
  public final ToolbarBinding4 toolbarInclude;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private FragmentHybridTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnalysisCardBinding billAnalysisCard, @NonNull AnalysisCardBinding billPdfCard,
      @NonNull AnalysisCardBinding billingCard, @NonNull AppCompatTextView fullNameLabel,
      @NonNull GenericErrorBinding genericError,
      @NonNull BillDueHeaderBinding hybridTransactionHeader,
      @NonNull RelativeLayoutBinding hybridTransactionLoader,
      @NonNull ConstraintLayout hybridTransactionRoot,
      @NonNull NestedScrollView hybridTransactionScrollView,
      @NonNull ShimmerFrameLayout hybridTransactionShimmer,
      @NonNull SwipeRefreshLayout hybridTransactionSwipeRefresh,
      @NonNull AppCompatTextView lastPaymentAmount,
      @NonNull LinearLayoutCompat lastPaymentContainer, @NonNull AppCompatTextView lastPaymentLabel,
      @NonNull AppCompatTextView lastPaymentTimestamp,
      @NonNull AppCompatTextView lastPaymentTimestampLabel, @NonNull AppCompatTextView registrationNum,
      @NonNull ConstraintLayout registrationNumContainer,
      @NonNull AppCompatTextView registrationNumLabel, @NonNull ToolbarBinding4 toolbarInclude) {
    this.rootView = rootView;
    this.billAnalysisCard = billAnalysisCard;
    this.billPdfCard = billPdfCard;
    this.billingCard = billingCard;
    this.fullNameLabel = fullNameLabel;
    this.genericError = genericError;
    this.hybridTransactionHeader = hybridTransactionHeader;
    this.hybridTransactionLoader = hybridTransactionLoader;
    this.hybridTransactionRoot = hybridTransactionRoot;
    this.hybridTransactionScrollView = hybridTransactionScrollView;
    this.hybridTransactionShimmer = hybridTransactionShimmer;
    this.hybridTransactionSwipeRefresh = hybridTransactionSwipeRefresh;
    this.lastPaymentAmount = lastPaymentAmount;
    this.lastPaymentContainer = lastPaymentContainer;
    this.lastPaymentLabel = lastPaymentLabel;
    this.lastPaymentTimestamp = lastPaymentTimestamp;
    this.lastPaymentTimestampLabel = lastPaymentTimestampLabel;
    this.registrationNum = registrationNum;
    this.registrationNumContainer = registrationNumContainer;
    this.registrationNumLabel = registrationNumLabel;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHybridTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout parameters. attachToParent set to true
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_hybrid_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if it throws, the view stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHybridTransactionBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup lands after this block with id set to the failing view; the success
    // path returns from inside the block.
    missingId: {
      id = R.id.billAnalysisCardView;
      // The card ids end in View while the fields drop it. These views are included layouts, so
      // each is wrapped by AnalysisCardBinding.bind right after its null check.
      View billAnalysisCardView = ViewBindings.findChildViewById(rootView, id);
      if (billAnalysisCardView == null) {
        break missingId;
      }
      // Binding the card now means a card missing its own required children fails inside
      // AnalysisCardBinding before later ids here are tried.
      AnalysisCardBinding binding_billAnalysisCardView = AnalysisCardBinding.bind(billAnalysisCardView);

      id = R.id.billPdfCardView;
      View billPdfCardView = ViewBindings.findChildViewById(rootView, id);
      if (billPdfCardView == null) {
        break missingId;
      }
      AnalysisCardBinding binding_billPdfCardView = AnalysisCardBinding.bind(billPdfCardView);

      id = R.id.billingCardView;
      View billingCardView = ViewBindings.findChildViewById(rootView, id);
      if (billingCardView == null) {
        break missingId;
      }
      AnalysisCardBinding binding_billingCardView = AnalysisCardBinding.bind(billingCardView);

      id = R.id.fullNameLabel;
      AppCompatTextView fullNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (fullNameLabel == null) {
        break missingId;
      }

      id = R.id.genericError;
      View genericError = ViewBindings.findChildViewById(rootView, id);
      if (genericError == null) {
        break missingId;
      }
      // Error panel wrapped in its own binding, as in the dashboard screen.
      GenericErrorBinding binding_genericError = GenericErrorBinding.bind(genericError);

      id = R.id.hybridTransactionHeader;
      View hybridTransactionHeader = ViewBindings.findChildViewById(rootView, id);
      if (hybridTransactionHeader == null) {
        break missingId;
      }
      BillDueHeaderBinding binding_hybridTransactionHeader = BillDueHeaderBinding.bind(hybridTransactionHeader);

      id = R.id.hybridTransactionLoader;
      View hybridTransactionLoader = ViewBindings.findChildViewById(rootView, id);
      if (hybridTransactionLoader == null) {
        break missingId;
      }
      RelativeLayoutBinding binding_hybridTransactionLoader = RelativeLayoutBinding.bind(hybridTransactionLoader);

      // No lookup: the root doubles as hybridTransactionRoot. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      ConstraintLayout hybridTransactionRoot = (ConstraintLayout) rootView;

      id = R.id.hybridTransactionScrollView;
      NestedScrollView hybridTransactionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (hybridTransactionScrollView == null) {
        break missingId;
      }

      id = R.id.hybridTransactionShimmer;
      // Typed lookup: a view with this id that is not a ShimmerFrameLayout fails with
      // ClassCastException at this assignment, not with the missing-view exception.
      ShimmerFrameLayout hybridTransactionShimmer = ViewBindings.findChildViewById(rootView, id);
      if (hybridTransactionShimmer == null) {
        break missingId;
      }

      id = R.id.hybridTransactionSwipeRefreshLayout;
      // The variable is typed to AndroidX SwipeRefreshLayout, so the view under this id must be
      // that class or a subclass of it.
      SwipeRefreshLayout hybridTransactionSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (hybridTransactionSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.lastPaymentAmount;
      AppCompatTextView lastPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentAmount == null) {
        break missingId;
      }

      id = R.id.lastPaymentContainer;
      LinearLayoutCompat lastPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentContainer == null) {
        break missingId;
      }

      id = R.id.lastPaymentLabel;
      AppCompatTextView lastPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentLabel == null) {
        break missingId;
      }

      id = R.id.lastPaymentTimestamp;
      AppCompatTextView lastPaymentTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentTimestamp == null) {
        break missingId;
      }

      id = R.id.lastPaymentTimestampLabel;
      AppCompatTextView lastPaymentTimestampLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentTimestampLabel == null) {
        break missingId;
      }

      id = R.id.registrationNum;
      AppCompatTextView registrationNum = ViewBindings.findChildViewById(rootView, id);
      if (registrationNum == null) {
        break missingId;
      }

      id = R.id.registrationNumContainer;
      ConstraintLayout registrationNumContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationNumContainer == null) {
        break missingId;
      }

      id = R.id.registrationNumLabel;
      AppCompatTextView registrationNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (registrationNumLabel == null) {
        break missingId;
      }

      // Last lookup; the toolbar is an included layout, so a failure in ToolbarBinding4.bind can
      // still happen after this null check passes.
      id = R.id.toolbar_include_id;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarBinding4 binding_toolbarInclude = ToolbarBinding4.bind(toolbarInclude);

      // Arguments follow the constructor's order; the first argument and hybridTransactionRoot are
      // the same view.
      return new FragmentHybridTransactionBinding((ConstraintLayout) rootView,
          binding_billAnalysisCardView, binding_billPdfCardView, binding_billingCardView,
          fullNameLabel, binding_genericError, binding_hybridTransactionHeader,
          binding_hybridTransactionLoader, hybridTransactionRoot, hybridTransactionScrollView,
          hybridTransactionShimmer, hybridTransactionSwipeRefresh, lastPaymentAmount,
          lastPaymentContainer, lastPaymentLabel, lastPaymentTimestamp, lastPaymentTimestampLabel,
          registrationNum, registrationNumContainer, registrationNumLabel, binding_toolbarInclude);
    }
    // If, say, lastPaymentLabel is absent, the lookups up to lastPaymentContainer succeed, id
    // still holds R.id.lastPaymentLabel, and the message ends with id/lastPaymentLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
