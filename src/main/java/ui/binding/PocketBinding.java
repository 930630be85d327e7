/*
 * Wraps the fragment_pocket layout, which has a MotionLayout root, in typed fields for its child
 * views and for two included sub-layouts. inflate creates the tree and passes its root to bind.
 * bind looks children up by id in a fixed order and stops with a NullPointerException that names
 * the first absent id. Two found views are not stored as views but handed to
 * PocketLoaderBinding.bind and ToolbarBinding4.bind, so their fields hold nested bindings.
 * pocketMainLayout is the root itself rather than a looked-up child, and on success the private
 * constructor stores everything in final fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.generic.TextViewWithLoaderView;
import gr.fenvomex.vodafone.views.pocket.PocketStepsView;

/**
 * No field is reassigned after construction, so a binding stays tied to the tree bind received.
 */
public final class PocketBinding implements ViewBinding {
  /**
   * Same object as pocketMainLayout; both are the view passed to bind, cast to MotionLayout.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; it only finds it.
   */
  @NonNull
  public final RecyclerView pocketActiveCouponsRecyclerView;

  @NonNull
  public final TextView pocketActiveCouponsTextView;

  @NonNull
  public final TextView pocketBonusTextView;

  @NonNull
  public final TextView pocketCardBalanceTextView;

  @NonNull
  public final TextView pocketCardTopLeftTitleTextView;

  @NonNull
  public final CardView pocketCardView;

  @NonNull
  public final TextView pocketCreateCouponContinueTextView;

  @NonNull
  public final ImageView pocketCreateCouponImageView;

  /**
   * Custom view from the app's generic views; the view with this id must be a
   * TextViewWithLoaderView or a subclass, else the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextViewWithLoaderView pocketDataTextView;

  /**
   * bind attaches no listeners or input filters to this EditText.
   */
  @NonNull
  public final EditText pocketEditText;

  @NonNull
  public final TextView pocketEmptyActiveCouponsTextView;

  /**
   * Looked up under the id of the same name and, like every child here except pocketMainLayout,
   * required for bind to succeed.
   */
  @NonNull
  public final TextView dalriRoTextView;

  @NonNull
  public final ImageView pocketInfoBalanceImageView;

  @NonNull
  public final TextView pocketInfoBalanceTextView;

  /**
   * Holds the binding returned by PocketLoaderBinding.bind for the view with id
   * pocketLoaderLayout, not that view itself.
   */
  @NonNull
  public final PocketLoaderBinding pocketLoaderLayout;

  @NonNull
  public final ImageView pocketLogoImageView;

  @NonNull
  public final TextView pocketLogoTextView;

  /**
   * Never looked up: bind assigns the root itself, so it equals getRoot() and can never be the id
   * named in the missing-view message.
   */
  @NonNull
  public final MotionLayout pocketMainLayout;

  @NonNull
  public final TextView pocketNotEligibleTextView;

  @NonNull
  public final AppCompatButton pocketPartnersButton;

  /**
   * bind sets no range or change listener on the SeekBar; the two SeekBar text views are separate
   * required lookups.
   */
  @NonNull
  public final SeekBar pocketSeekBar;

  @NonNull
  public final TextView pocketSeekBarEndTextView;

  @NonNull
  public final TextView pocketSeekBarStartTextView;

  /**
   * Custom steps view from the app's pocket views; it is required and must be a PocketStepsView or
   * a subclass under its id.
   */
  @NonNull
  public final PocketStepsView pocketStepsView;

  @NonNull
  public final TextView pocketTellMeMoreTextView;

  @NonNull
  public final TextView pocketTitleTextView;

  /**
   * Declared and looked up as a TextView although its name mentions an image view; the view with
   * this id must be a TextView or a subclass.
   */
  @NonNull
  public final TextView pocketTopRightTitleImageView;

  @NonNull
  public final TextView pocketTrialTextView;

  /**
   * Binding returned by ToolbarBinding4.bind for the view found under toolbar_include_id, an id
   * whose name differs from this field's.
   */
  @NonNull
  public final ToolbarBinding4 toolbarInclude;

  /**
   * Arguments are positional and many share the TextView type, so reordering them in bind would
   * compile yet store views in the wrong fields.
   */
  private PocketBinding(@NonNull MotionLayout rootView,
      @NonNull RecyclerView pocketActiveCouponsRecyclerView,
      @NonNull TextView pocketActiveCouponsTextView, @NonNull TextView pocketBonusTextView,
      @NonNull TextView pocketCardBalanceTextView,
      @NonNull TextView pocketCardTopLeftTitleTextView, @NonNull CardView pocketCardView,
      @NonNull TextView pocketCreateCouponContinueTextView,
      @NonNull ImageView pocketCreateCouponImageView,
      @NonNull TextViewWithLoaderView pocketDataTextView, @NonNull EditText pocketEditText,
      @NonNull TextView pocketEmptyActiveCouponsTextView,
      @NonNull TextView dalriRoTextView, @NonNull ImageView pocketInfoBalanceImageView,
      @NonNull TextView pocketInfoBalanceTextView,
      @NonNull PocketLoaderBinding pocketLoaderLayout, @NonNull ImageView pocketLogoImageView,
      @NonNull TextView pocketLogoTextView, @NonNull MotionLayout pocketMainLayout,
      @NonNull TextView pocketNotEligibleTextView,
      @NonNull AppCompatButton pocketPartnersButton, @NonNull SeekBar pocketSeekBar,
      @NonNull TextView pocketSeekBarEndTextView, @NonNull TextView pocketSeekBarStartTextView,
      @NonNull PocketStepsView pocketStepsView, @NonNull TextView pocketTellMeMoreTextView,
      @NonNull TextView pocketTitleTextView, @NonNull TextView pocketTopRightTitleImageView,
      @NonNull TextView pocketTrialTextView, @NonNull ToolbarBinding4 toolbarInclude) {
    this.rootView = rootView;
    this.pocketActiveCouponsRecyclerView = pocketActiveCouponsRecyclerView;
    this.pocketActiveCouponsTextView = pocketActiveCouponsTextView;
    this.pocketBonusTextView = pocketBonusTextView;
    this.pocketCardBalanceTextView = pocketCardBalanceTextView;
    this.pocketCardTopLeftTitleTextView = pocketCardTopLeftTitleTextView;
    this.pocketCardView = pocketCardView;
    this.pocketCreateCouponContinueTextView = pocketCreateCouponContinueTextView;
    this.pocketCreateCouponImageView = pocketCreateCouponImageView;
    this.pocketDataTextView = pocketDataTextView;
    this.pocketEditText = pocketEditText;
    this.pocketEmptyActiveCouponsTextView = pocketEmptyActiveCouponsTextView;
    this.dalriRoTextView = dalriRoTextView;
    this.pocketInfoBalanceImageView = pocketInfoBalanceImageView;
    this.pocketInfoBalanceTextView = pocketInfoBalanceTextView;
    this.pocketLoaderLayout = pocketLoaderLayout;
    this.pocketLogoImageView = pocketLogoImageView;
    this.pocketLogoTextView = pocketLogoTextView;
    this.pocketMainLayout = pocketMainLayout;
    this.pocketNotEligibleTextView = pocketNotEligibleTextView;
    this.pocketPartnersButton = pocketPartnersButton;
    this.pocketSeekBar = pocketSeekBar;
    this.pocketSeekBarEndTextView = pocketSeekBarEndTextView;
    this.pocketSeekBarStartTextView = pocketSeekBarStartTextView;
    this.pocketStepsView = pocketStepsView;
    this.pocketTellMeMoreTextView = pocketTellMeMoreTextView;
    this.pocketTitleTextView = pocketTitleTextView;
    this.pocketTopRightTitleImageView = pocketTopRightTitleImageView;
    this.pocketTrialTextView = pocketTrialTextView;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * Returns MotionLayout so callers can drive transitions on the root without a cast.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so parent only supplies layout parameters, then adds the root by
   * hand if asked; the binding wraps the inflated root, not parent.
   */
  @NonNull
  public static PocketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pocket, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects an inflated fragment_pocket tree. It searches rootView's descendants by id, treats
   * each null as a missing view, and builds the two included bindings from views it finds along
   * the way.
   */
  @NonNull
  public static PocketBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Every null check breaks out to the code after this block with id still holding the failed
    // lookup; falling through to the return means every required view was found.
    missingId: {
      // The lookups run in this order, so when several views are absent the message names only the
      // earliest, for example pocketActiveCouponsRecyclerView before pocketTrialTextView.
      id = R.id.pocketActiveCouponsRecyclerView;
      RecyclerView pocketActiveCouponsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pocketActiveCouponsRecyclerView == null) {
        break missingId;
      }

      id = R.id.pocketActiveCouponsTextView;
      TextView pocketActiveCouponsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketActiveCouponsTextView == null) {
        break missingId;
      }

      id = R.id.pocketBonusTextView;
      TextView pocketBonusTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketBonusTextView == null) {
        break missingId;
      }

      id = R.id.pocketCardBalanceTextView;
      TextView pocketCardBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketCardBalanceTextView == null) {
        break missingId;
      }

      id = R.id.pocketCardTopLeftTitleTextView;
      TextView pocketCardTopLeftTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketCardTopLeftTitleTextView == null) {
        break missingId;
      }

      id = R.id.pocketCardView;
      CardView pocketCardView = ViewBindings.findChildViewById(rootView, id);
      if (pocketCardView == null) {
        break missingId;
      }

      id = R.id.pocketCreateCouponContinueTextView;
      TextView pocketCreateCouponContinueTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketCreateCouponContinueTextView == null) {
        break missingId;
      }

      id = R.id.pocketCreateCouponImageView;
      ImageView pocketCreateCouponImageView = ViewBindings.findChildViewById(rootView, id);
      if (pocketCreateCouponImageView == null) {
        break missingId;
      }

      id = R.id.pocketDataTextView;
      TextViewWithLoaderView pocketDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketDataTextView == null) {
        break missingId;
      }

      id = R.id.pocketEditText;
      EditText pocketEditText = ViewBindings.findChildViewById(rootView, id);
      if (pocketEditText == null) {
        break missingId;
      }

      id = R.id.pocketEmptyActiveCouponsTextView;
      TextView pocketEmptyActiveCouponsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketEmptyActiveCouponsTextView == null) {
        break missingId;
      }

      id = R.id.dalriRoTextView;
      TextView dalriRoTextView = ViewBindings.findChildViewById(rootView, id);
      if (dalriRoTextView == null) {
        break missingId;
      }

      id = R.id.pocketInfoBalanceImageView;
      ImageView pocketInfoBalanceImageView = ViewBindings.findChildViewById(rootView, id);
      if (pocketInfoBalanceImageView == null) {
        break missingId;
      }

      id = R.id.pocketInfoBalanceTextView;
      TextView pocketInfoBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketInfoBalanceTextView == null) {
        break missingId;
      }

      // The included loader layout is first found as a plain View, since only its root is needed
      // to build the nested binding.
      id = R.id.pocketLoaderLayout;
      View pocketLoaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (pocketLoaderLayout == null) {
        break missingId;
      }
      // Any exception from PocketLoaderBinding.bind propagates from here, before the remaining ids
      // below are checked.
      PocketLoaderBinding binding_pocketLoaderLayout = PocketLoaderBinding.bind(pocketLoaderLayout);

      id = R.id.pocketLogoImageView;
      ImageView pocketLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (pocketLogoImageView == null) {
        break missingId;
      }

      id = R.id.pocketLogoTextView;
      TextView pocketLogoTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketLogoTextView == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is the main layout. This cast throws
      // ClassCastException for a non-MotionLayout root before the constructor's cast repeats it.
      MotionLayout pocketMainLayout = (MotionLayout) rootView;

      id = R.id.pocketNotEligibleTextView;
      TextView pocketNotEligibleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketNotEligibleTextView == null) {
        break missingId;
      }

      id = R.id.pocketPartnersButton;
      AppCompatButton pocketPartnersButton = ViewBindings.findChildViewById(rootView, id);
      if (pocketPartnersButton == null) {
        break missingId;
      }

      id = R.id.pocketSeekBar;
      SeekBar pocketSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketSeekBar == null) {
        break missingId;
      }

      id = R.id.pocketSeekBarEndTextView;
      TextView pocketSeekBarEndTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketSeekBarEndTextView == null) {
        break missingId;
      }

      id = R.id.pocketSeekBarStartTextView;
      TextView pocketSeekBarStartTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketSeekBarStartTextView == null) {
        break missingId;
      }

      id = R.id.pocketStepsView;
      PocketStepsView pocketStepsView = ViewBindings.findChildViewById(rootView, id);
      if (pocketStepsView == null) {
        break missingId;
      }

      id = R.id.pocketTellMeMoreTextView;
      TextView pocketTellMeMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketTellMeMoreTextView == null) {
        break missingId;
      }

      id = R.id.pocketTitleTextView;
      TextView pocketTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketTitleTextView == null) {
        break missingId;
      }

      id = R.id.pocketTopRightTitleImageView;
      TextView pocketTopRightTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (pocketTopRightTitleImageView == null) {
        break missingId;
      }

      id = R.id.pocketTrialTextView;
      TextView pocketTrialTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketTrialTextView == null) {
        break missingId;
      }

      // The include is found by toolbar_include_id, so a missing include is reported under that id
      // name, not toolbarInclude.
      id = R.id.toolbar_include_id;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Throws from ToolbarBinding4.bind if the toolbar layout lacks one of its own required
      // views.
      ToolbarBinding4 binding_toolbarInclude = ToolbarBinding4.bind(toolbarInclude);

      // The root is cast again here and yields the same object already held in pocketMainLayout.
      return new PocketBinding((MotionLayout) rootView, pocketActiveCouponsRecyclerView,
          pocketActiveCouponsTextView, pocketBonusTextView, pocketCardBalanceTextView,
          pocketCardTopLeftTitleTextView, pocketCardView, pocketCreateCouponContinueTextView,
          pocketCreateCouponImageView, pocketDataTextView, pocketEditText,
          pocketEmptyActiveCouponsTextView, dalriRoTextView, pocketInfoBalanceImageView,
          pocketInfoBalanceTextView, binding_pocketLoaderLayout, pocketLogoImageView,
          pocketLogoTextView, pocketMainLayout, pocketNotEligibleTextView, pocketPartnersButton,
          pocketSeekBar, pocketSeekBarEndTextView, pocketSeekBarStartTextView, pocketStepsView,
          pocketTellMeMoreTextView, pocketTitleTextView, pocketTopRightTitleImageView,
          pocketTrialTextView, binding_toolbarInclude);
    }
    // id holds the last value assigned before the break; for example, a missing pocketSeekBar
    // yields its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
