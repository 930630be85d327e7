/*
 * View binding for the fragment_recurring_top_up layout, exposing each named child as a public
 * final field so callers need no findViewById. inflate builds the tree and hands it to bind, which
 * looks up every child by ID in a fixed order, wraps three included layouts in their own binding
 * classes and creates the object only after all are found. The first missing ID ends the search
 * and throws NullPointerException naming that ID. The root must be a ConstraintLayout and fills
 * both rootView and rootLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.custom.constraintLayout.InterceptTouchConstrainLayout;
import gr.fenvomex.vodafone.views.topup.LockableScrollView;
import gr.fenvomex.vodafone.views.topup.RangeSeekBarView;
import gr.fenvomex.vodafone.views.topup.MelsaVikSectionTitleView;

public final class MelsaVikBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The amount, bundle, card and email sections each have an error TextView, a section header and
   * a section parent; the date section has two limit texts and a seekbar instead of an error text.
   */
  @NonNull
  public final TextView amountError;

  @NonNull
  public final MelsaVikSectionTitleView amountSectionHeader;

  /**
   * Typed as InterceptTouchConstrainLayout, like the bundle, card and date parents; only
   * emailSectionParent is a plain ConstraintLayout.
   */
  @NonNull
  public final InterceptTouchConstrainLayout amountSectionParent;

  @NonNull
  public final WormDotsIndicator bundleDotsIndicator;

  @NonNull
  public final TextView bundleError;

  @NonNull
  public final MelsaVikSectionTitleView bundleSectionHeader;

  @NonNull
  public final InterceptTouchConstrainLayout bundleSectionParent;

  @NonNull
  public final ConstraintLayout bundleSmartBanner;

  /**
   * Found independently of bundleDotsIndicator; this class does not connect the pager to the
   * indicator.
   */
  @NonNull
  public final ViewPager2 bundleViewPager;

  @NonNull
  public final TextView cardError;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final MelsaVikSectionTitleView cardSectionHeader;

  @NonNull
  public final InterceptTouchConstrainLayout cardSectionParent;

  @NonNull
  public final ConstraintLayout dataLayoutParent;

  @NonNull
  public final TextView dateLimitLeft;

  @NonNull
  public final TextView dateLimitRight;

  @NonNull
  public final MelsaVikSectionTitleView dateSectionHeader;

  @NonNull
  public final InterceptTouchConstrainLayout dateSectionParent;

  @NonNull
  public final RangeSeekBarView dateSelectSeekbar;

  @NonNull
  public final Space editTextBottomSpace;

  /**
   * The only EditText in this binding; emailError is a separate TextView, so showing an error for
   * this field is up to the caller.
   */
  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final MelsaVikSectionTitleView emailSectionHeader;

  @NonNull
  public final ConstraintLayout emailSectionParent;

  /**
   * A binding for the layout included under R.id.errorLayout rather than a View; the views inside
   * it are reached through this object.
   */
  @NonNull
  public final GenericErrorCardBinding2 errorLayoutBinding;

  @NonNull
  public final AppCompatImageView exitImageView;

  /**
   * Wraps the view found under R.id.genericLoader, so the field name and the ID differ.
   */
  @NonNull
  public final GenericLoaderBinding genericLoaderBinding;

  @NonNull
  public final TextView msisdnTextView;

  @NonNull
  public final AppCompatButton melsaVikButton;

  @NonNull
  public final LottieAnimationView melsaVikLottieLoader;

  /**
   * Not looked up by ID: bind casts the root view itself, so this field and rootView always refer
   * to the same layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LockableScrollView melsaVikScrollView;

  /**
   * Binding for the layout included under R.id.shimmerLayout.
   */
  @NonNull
  public final ShimmerBinding shimmerLayoutBinding;

  @NonNull
  public final TextView titleTextView;

  /**
   * Found under R.id.top_up_amount_list, the only snake_case ID in this binding.
   */
  @NonNull
  public final RecyclerView topUpAmountList;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private MelsaVikBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountError,
                                @NonNull MelsaVikSectionTitleView amountSectionHeader, @NonNull InterceptTouchConstrainLayout amountSectionParent,
                                @NonNull WormDotsIndicator bundleDotsIndicator, @NonNull TextView bundleError,
                                @NonNull MelsaVikSectionTitleView bundleSectionHeader,
                                @NonNull InterceptTouchConstrainLayout bundleSectionParent,
                                @NonNull ConstraintLayout bundleSmartBanner, @NonNull ViewPager2 bundleViewPager,
                                @NonNull TextView cardError, @NonNull RecyclerView cardRecyclerView,
                                @NonNull MelsaVikSectionTitleView cardSectionHeader,
                                @NonNull InterceptTouchConstrainLayout cardSectionParent,
                                @NonNull ConstraintLayout dataLayoutParent, @NonNull TextView dateLimitLeft,
                                @NonNull TextView dateLimitRight,
                                @NonNull MelsaVikSectionTitleView dateSectionHeader,
                                @NonNull InterceptTouchConstrainLayout dateSectionParent,
                                @NonNull RangeSeekBarView dateSelectSeekbar, @NonNull Space editTextBottomSpace,
                                @NonNull EditText emailEditText, @NonNull TextView emailError,
                                @NonNull MelsaVikSectionTitleView emailSectionHeader,
                                @NonNull ConstraintLayout emailSectionParent,
                                @NonNull GenericErrorCardBinding2 errorLayoutBinding,
                                @NonNull AppCompatImageView exitImageView,
                                @NonNull GenericLoaderBinding genericLoaderBinding,
                                @NonNull TextView msisdnTextView, @NonNull AppCompatButton melsaVikButton,
                                @NonNull LottieAnimationView melsaVikLottieLoader,
                                @NonNull ConstraintLayout rootLayout,
                                @NonNull LockableScrollView melsaVikScrollView,
                                @NonNull ShimmerBinding shimmerLayoutBinding, @NonNull TextView titleTextView,
                                @NonNull RecyclerView topUpAmountList) {
    this.rootView = rootView;
    this.amountError = amountError;
    this.amountSectionHeader = amountSectionHeader;
    this.amountSectionParent = amountSectionParent;
    this.bundleDotsIndicator = bundleDotsIndicator;
    this.bundleError = bundleError;
    this.bundleSectionHeader = bundleSectionHeader;
    this.bundleSectionParent = bundleSectionParent;
    this.bundleSmartBanner = bundleSmartBanner;
    this.bundleViewPager = bundleViewPager;
    this.cardError = cardError;
    this.cardRecyclerView = cardRecyclerView;
    this.cardSectionHeader = cardSectionHeader;
    this.cardSectionParent = cardSectionParent;
    this.dataLayoutParent = dataLayoutParent;
    this.dateLimitLeft = dateLimitLeft;
    this.dateLimitRight = dateLimitRight;
    this.dateSectionHeader = dateSectionHeader;
    this.dateSectionParent = dateSectionParent;
    this.dateSelectSeekbar = dateSelectSeekbar;
    this.editTextBottomSpace = editTextBottomSpace;
    this.emailEditText = emailEditText;
    this.emailError = emailError;
    this.emailSectionHeader = emailSectionHeader;
    this.emailSectionParent = emailSectionParent;
    this.errorLayoutBinding = errorLayoutBinding;
    this.exitImageView = exitImageView;
    this.genericLoaderBinding = genericLoaderBinding;
    this.msisdnTextView = msisdnTextView;
    this.melsaVikButton = melsaVikButton;
    this.melsaVikLottieLoader = melsaVikLottieLoader;
    this.rootLayout = rootLayout;
    this.melsaVikScrollView = melsaVikScrollView;
    this.shimmerLayoutBinding = shimmerLayoutBinding;
    this.titleTextView = titleTextView;
    this.topUpAmountList = topUpAmountList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_recurring_top_up and binds it; parent may be null only when attachToParent
   * is false.
   */
  @NonNull
  public static MelsaVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the root joins parent only through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_recurring_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root has already been added to parent when
    // attachToParent is true.
    return bind(root);
  }

  @NonNull
  public static MelsaVikBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it names exactly the child that was missing.
    int id;
    // Each failed null check breaks out of this block to the throw at the end; reaching the return
    // means every lookup succeeded.
    missingId:
    {
      // Lookups run in a fixed order, so when several IDs are missing only the first one in this
      // order is reported.
      id = R.id.amountError;
      // findChildViewById returns the type inferred from the assignment, so a view of another
      // class under this ID fails with ClassCastException rather than taking the null branch.
      TextView amountError = ViewBindings.findChildViewById(rootView, id);
      if (amountError == null) {
        break missingId;
      }

      id = R.id.amountSectionHeader;
      MelsaVikSectionTitleView amountSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (amountSectionHeader == null) {
        break missingId;
      }

      id = R.id.amountSectionParent;
      InterceptTouchConstrainLayout amountSectionParent = ViewBindings.findChildViewById(rootView, id);
      if (amountSectionParent == null) {
        break missingId;
      }

      id = R.id.bundleDotsIndicator;
      WormDotsIndicator bundleDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bundleDotsIndicator == null) {
        break missingId;
      }

      id = R.id.bundleError;
      TextView bundleError = ViewBindings.findChildViewById(rootView, id);
      if (bundleError == null) {
        break missingId;
      }

      id = R.id.bundleSectionHeader;
      MelsaVikSectionTitleView bundleSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (bundleSectionHeader == null) {
        break missingId;
      }

      id = R.id.bundleSectionParent;
      InterceptTouchConstrainLayout bundleSectionParent = ViewBindings.findChildViewById(rootView, id);
      if (bundleSectionParent == null) {
        break missingId;
      }

      id = R.id.bundleSmartBanner;
      ConstraintLayout bundleSmartBanner = ViewBindings.findChildViewById(rootView, id);
      if (bundleSmartBanner == null) {
        break missingId;
      }

      id = R.id.bundleViewPager;
      ViewPager2 bundleViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bundleViewPager == null) {
        break missingId;
      }

      id = R.id.cardError;
      TextView cardError = ViewBindings.findChildViewById(rootView, id);
      if (cardError == null) {
        break missingId;
      }

      id = R.id.cardRecyclerView;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.cardSectionHeader;
      MelsaVikSectionTitleView cardSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardSectionHeader == null) {
        break missingId;
      }

      id = R.id.cardSectionParent;
      InterceptTouchConstrainLayout cardSectionParent = ViewBindings.findChildViewById(rootView, id);
      if (cardSectionParent == null) {
        break missingId;
      }

      // findChildViewById searches the views below rootView, not rootView itself, so this lookup
      // succeeds wherever the view sits in that tree.
      id = R.id.dataLayoutParent;
      ConstraintLayout dataLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (dataLayoutParent == null) {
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

      id = R.id.dateSectionHeader;
      MelsaVikSectionTitleView dateSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateSectionHeader == null) {
        break missingId;
      }

      id = R.id.dateSectionParent;
      InterceptTouchConstrainLayout dateSectionParent = ViewBindings.findChildViewById(rootView, id);
      if (dateSectionParent == null) {
        break missingId;
      }

      id = R.id.dateSelectSeekbar;
      RangeSeekBarView dateSelectSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectSeekbar == null) {
        break missingId;
      }

      // Even a plain Space is required; a layout without it fails bind like any other missing
      // view.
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

      id = R.id.emailSectionHeader;
      MelsaVikSectionTitleView emailSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (emailSectionHeader == null) {
        break missingId;
      }

      id = R.id.emailSectionParent;
      ConstraintLayout emailSectionParent = ViewBindings.findChildViewById(rootView, id);
      if (emailSectionParent == null) {
        break missingId;
      }

      // An included layout is found as a plain View and handed to its own binding class. The views
      // inside it are checked by GenericErrorCardBinding2.bind, not here.
      id = R.id.errorLayout;
      View errorLayoutBinding = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutBinding == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, the exception from that bind propagates
      // from here and the throw at the end of this method is never reached.
      GenericErrorCardBinding2 errorLayoutBinding_ = GenericErrorCardBinding2.bind(errorLayoutBinding);

      id = R.id.exitImageView;
      AppCompatImageView exitImageView = ViewBindings.findChildViewById(rootView, id);
      if (exitImageView == null) {
        break missingId;
      }

      id = R.id.genericLoader;
      View genericLoaderBinding = ViewBindings.findChildViewById(rootView, id);
      if (genericLoaderBinding == null) {
        break missingId;
      }
      // The trailing underscore separates the binding object from the raw View held in
      // genericLoaderBinding.
      GenericLoaderBinding genericLoaderBinding_ = GenericLoaderBinding.bind(genericLoaderBinding);

      id = R.id.msisdnTextView;
      TextView msisdnTextView = ViewBindings.findChildViewById(rootView, id);
      if (msisdnTextView == null) {
        break missingId;
      }

      id = R.id.melsaVikButton;
      AppCompatButton melsaVikButton = ViewBindings.findChildViewById(rootView, id);
      if (melsaVikButton == null) {
        break missingId;
      }

      id = R.id.melsaVikLottieLoader;
      LottieAnimationView melsaVikLottieLoader = ViewBindings.findChildViewById(rootView, id);
      if (melsaVikLottieLoader == null) {
        break missingId;
      }

      // No lookup and no break: the root is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-ID exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.melsaVikScrollView;
      LockableScrollView melsaVikScrollView = ViewBindings.findChildViewById(rootView, id);
      if (melsaVikScrollView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      View shimmerLayoutBinding = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutBinding == null) {
        break missingId;
      }
      // An exception from ShimmerBinding.bind propagates unchanged from this line.
      ShimmerBinding shimmerLayoutBinding_ = ShimmerBinding.bind(shimmerLayoutBinding);

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.top_up_amount_list;
      // Last lookup; once it passes, every value needed by the constructor is non-null.
      RecyclerView topUpAmountList = ViewBindings.findChildViewById(rootView, id);
      if (topUpAmountList == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Neighbouring parameters share
      // types (TextView, MelsaVikSectionTitleView, InterceptTouchConstrainLayout), so
      // swapping two of them still compiles but wires the wrong views.
      return new MelsaVikBinding((ConstraintLayout) rootView, amountError, amountSectionHeader,
          amountSectionParent, bundleDotsIndicator, bundleError, bundleSectionHeader,
          bundleSectionParent, bundleSmartBanner, bundleViewPager, cardError, cardRecyclerView,
          cardSectionHeader, cardSectionParent, dataLayoutParent, dateLimitLeft, dateLimitRight,
          dateSectionHeader, dateSectionParent, dateSelectSeekbar, editTextBottomSpace,
          emailEditText, emailError, emailSectionHeader, emailSectionParent, errorLayoutBinding_,
          exitImageView, genericLoaderBinding_, msisdnTextView, melsaVikButton,
          melsaVikLottieLoader, rootLayout, melsaVikScrollView, shimmerLayoutBinding_,
          titleTextView, topUpAmountList);
    }
    // Only reached through a break, so id always holds a real child ID from one of the lookups
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, for example ending in id/amountError when that view
    // is missing; NullPointerException is unchecked, so callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
