/*
 * Shows the active bundles in a list and opens the details, confirmation or refill screens on top
 * of it. onCreate reads the deep-link flag and bundle code from the arguments. The activity-scoped
 * ActivatedBundlesViewModel is fed with BundlesViewModel's bundles, and each response it publishes
 * replaces the stored list and calls initLayout. initLayout either fills the RecyclerView or shows
 * the empty-state panel, and for a matching deep link it also pushes the refill details screen.
 * Every navigation adds a new fragment into R.id.fragmentContainer on the activity's back stack,
 * with this fragment acting as the row, type and refill click listener.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.activatedBundles;

import android.graphics.Color;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Slide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.adapter.bundle.activatedBundles.ActivatedBundlesRecyclerViewAdapter;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.callbacks.bundles.activatedBundles.OnActivatedBundleListener;
import gr.fenvomex.vodafone.callbacks.bundles.activatedBundles.OnActivatedBundleRefillListener;
import gr.fenvomex.vodafone.callbacks.bundles.activatedBundles.OnActivatedBundleTypeListener;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.confirmation.BundlesConfirmationFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.details.BundleDetailsFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.details.BundleDetailsRefillFragment;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class ActivatedBundlesFragment extends BaseFragment implements OnActivatedBundleListener,
    OnActivatedBundleTypeListener, OnActivatedBundleRefillListener {

  /**
   * Fixed category title that is passed to BundleDetailsFragment whenever a row is opened.
   */
  private static final String bundleCategoryTitle = "Bundles Active";

  /**
   * Keys for the arguments bundle. newInstance writes the values under these keys and onCreate
   * reads them back, so both must use the same key for each value.
   */
  private static String ARGUMENT_ACTIVATED_BUNDLES_LIST = "arguments_bundles_list";
  private static String ARGUMENT_BUNDLES_DEEP_LINK_REDIRECTION = "arguments_bundles_deep_link";
  private static String ARGUMENT_ACTIVATED_BUNDLE_CODE = "arguments_bundle_code";

  private ActivatedBundlesViewModel viewModel;
  /**
   * Remains null until the first activated-bundles response arrives. initLayout and
   * isBundleAvailable both read it, so they rely on that response having been delivered.
   */
  private ArrayList<BundleModel> activatedBundlesList = null;
  ActivatedBundlesRecyclerViewAdapter activatedBundlesRecyclerViewAdapter;
  @BindView(R.id.activatedBundlesRecyclerView)
  RecyclerView activatedBundlesRecyclerView;
  @BindView(R.id.bundlesEmptyTextView)
  androidx.appcompat.widget.AppCompatTextView bundlesEmptyTextView;
  @BindView(R.id.genericErrorConstraintLayout)
  ConstraintLayout genericErrorConstraintLayout;
  @BindView(R.id.genericErrorImageView)
  ImageView genericErrorImageView;
  @BindView(R.id.genericErrorTitleTextView)
  TextView genericErrorTitleTextView;
  /**
   * onCreate sets these from the arguments and every onResume clears them. Only a layout built
   * before the first resume can therefore act on the deep link.
   */
  private boolean isDeepLinkRedirection;
  private String activatedBundleCode;
  private BundlesViewModel bundlesViewModel;
  private Unbinder unbinder;

  /**
   * The flag and code are stored as arguments so that they survive when the system re-creates the
   * fragment. If code is null, the deep-link branch in initLayout is skipped.
   */
  public static ActivatedBundlesFragment newInstance(boolean isDeepLinkRedirection, String code) {
    Bundle args = new Bundle();

    args.putBoolean(ARGUMENT_BUNDLES_DEEP_LINK_REDIRECTION, isDeepLinkRedirection);
    args.putString(ARGUMENT_ACTIVATED_BUNDLE_CODE, code);

    ActivatedBundlesFragment fragment = new ActivatedBundlesFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.layout_bundles_activated_bundles, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    // The views are bound before super.onViewCreated, so the view fields are already set when the
    // base implementation runs.
    unbinder = ButterKnife.bind(this, view);
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    // unbind nulls the view fields and throws if it is called twice, so the reference is cleared
    // after its first use.
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
    super.onDestroyView();
  }

  @Override
  protected void initViewModel() {
    // Both view models are scoped to the hosting activity, which lets the bundle data held in
    // BundlesViewModel reach this screen and any other fragment in the same activity.
    viewModel = ViewModelProviders.of(appCompatActivity, viewModelFactory)
        .get(ActivatedBundlesViewModel.class);
    bundlesViewModel = ViewModelProviders.of(appCompatActivity, viewModelFactory)
        .get(BundlesViewModel.class);
  }

  @Override
  protected void observeViewModel() {
    viewModel.getShowLoader().observe(this, this::showLoading);
    // Observers use this fragment as the lifecycle owner, so their updates stop when it is
    // destroyed. Each new response overwrites activatedBundlesList and rebuilds the layout.
    viewModel.mapQuataTorAndPublish(bundlesViewModel.getBundles());
    viewModel.getActivatedBundles().observe(this, response -> {
      activatedBundlesList = response.getActivatedBundlesArrayList();
      initLayout();
    });
  }


  @Override
  public void onStart() {
    super.onStart();

  }

  @Override
  public void onStop() {
    super.onStop();

  }

  @Override
  public void onResume() {
    super.onResume();
    // Clearing the deep-link state here means a later initLayout, for example after a new
    // response, does not push the refill screen a second time.
    isDeepLinkRedirection = false;
    activatedBundleCode = null;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      isDeepLinkRedirection = bundle.getBoolean(ARGUMENT_BUNDLES_DEEP_LINK_REDIRECTION);
      activatedBundleCode = bundle.getString(ARGUMENT_ACTIVATED_BUNDLE_CODE);
    }
  }

  @Override
  public void setUserVisibleHint(boolean visible) {
    super.setUserVisibleHint(visible);

    // A screen view is logged only when the fragment becomes visible and an application object is
    // reachable. The cast requires the application to be a CuApplication.
    if (visible && (getActivity() != null) && (getActivity().getApplication() != null)) {
      ((CuApplication) getActivity().getApplication()).logScreenView(getResources().getString(R.string.screen_name_active_bundles));
    }
  }

  @Override
  public void initLayout() {
    // A response can arrive after the fragment has lost its activity. Returning early avoids using
    // the fragment manager and context in that state.
    if (getActivity() == null) {
      return;
    }
    // Refill details open only when the deep-link code matches an active bundle that has a refill.
    // The list below is still built, so going back returns to it.
    if (isDeepLinkRedirection && activatedBundleCode != null && isBundleAvailable(
        activatedBundleCode)) {
      BundleDetailsRefillFragment newFragment = BundleDetailsRefillFragment
          .newInstance(activatedBundleCode);
      Slide slideTransition = new Slide();
      newFragment.setEnterTransition(slideTransition);
      setExitTransition(new Fade());

      // commitAllowingStateLoss lets the transaction go through even after the activity has saved
      // its state, but the change is not kept if that state is later restored.
      getActivity().getSupportFragmentManager()
          .beginTransaction()
          .add(R.id.fragmentContainer, newFragment)
          .addToBackStack("GENERIC_BACK_STACK")
          .commitAllowingStateLoss();
    }
    // The same text constant fills the empty label here and the error-panel title below.
    bundlesEmptyTextView.setText(textConstantsManagerCU.getText(
        "Bundles_Active_Bundles_No_Active_Bundles_Error",
        getString(R.string.dashboard_screen_empty_destination_bundles)));

    // With three bundles the error panel is hidden and the adapter shows three rows that animate
    // in through ScaleInAnimationAdapter. With zero bundles the panel is shown instead.
    if (activatedBundlesList.size() > 0) {
      genericErrorConstraintLayout.setVisibility(View.GONE);
      activatedBundlesRecyclerViewAdapter = new ActivatedBundlesRecyclerViewAdapter(getContext(),
          activatedBundlesList, this, this, this);
      activatedBundlesRecyclerView
          .setAdapter(new ScaleInAnimationAdapter(activatedBundlesRecyclerViewAdapter));
      activatedBundlesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
      activatedBundlesRecyclerView.setNestedScrollingEnabled(true);
    } else {
      genericErrorConstraintLayout.setVisibility(View.VISIBLE);
      genericErrorTitleTextView.setText(textConstantsManagerCU.getText(
          "Bundles_Active_Bundles_No_Active_Bundles_Error",
          getString(R.string.dashboard_screen_empty_destination_bundles)));
      genericErrorTitleTextView.setTextColor(Color.parseColor("#315AD0"));
      genericErrorImageView.setImageDrawable(ContextCompat
          .getDrawable(appCompatActivity, R.drawable.ic_no_content));
    }
  }

  @Override
  public void onActivatedBundleClicked(View view, int position, BundleModel bundleModel) {
    if (getActivity() == null) {
      return;
    }

    // Opens the bundle details with the fixed category title and slides the new screen in over a
    // fading exit.
    BundleDetailsFragment newFragment = BundleDetailsFragment
        .newInstance(bundleCategoryTitle, bundleModel);
    Slide slideTransition = new Slide();
    newFragment.setEnterTransition(slideTransition);
    setExitTransition(new Fade());

    getActivity().getSupportFragmentManager()
        .beginTransaction()
        .add(R.id.fragmentContainer, newFragment)
        .addToBackStack("GENERIC_BACK_STACK")
        .commitAllowingStateLoss();
  }

  @Override
  public void onActivatedBundleTypeClicked(View view, int position, BundleModel bundleModel,
      int typePosition) {
    if (getActivity() == null) {
      return;
    }

    // typePosition tells the confirmation screen which of the bundle's types was tapped.
    BundlesConfirmationFragment newFragment = BundlesConfirmationFragment
        .newInstance(bundleModel, typePosition, true);
    Slide slideTransition = new Slide();
    newFragment.setEnterTransition(slideTransition);
    setExitTransition(new Fade());

    getActivity().getSupportFragmentManager()
        .beginTransaction()
        .add(R.id.fragmentContainer, newFragment)
        .addToBackStack("GENERIC_BACK_STACK")
        .commitAllowingStateLoss();
  }

  @Override
  public void onActivatedBundleRefillClicked(View view, int position, BundleModel bundleModel) {
    if (getActivity() == null) {
      return;
    }

    // The refill screen receives the whole model here, while the deep-link path passes only the
    // code.
    BundleDetailsRefillFragment newFragment = BundleDetailsRefillFragment
        .newInstance(bundleModel);
    Slide slideTransition = new Slide();
    newFragment.setEnterTransition(slideTransition);
    setExitTransition(new Fade());

    getActivity().getSupportFragmentManager()
        .beginTransaction()
        .add(R.id.fragmentContainer, newFragment)
        .addToBackStack("GENERIC_BACK_STACK")
        .commitAllowingStateLoss();
  }

  /**
   * Scans the list in order and returns true at the first bundle whose refill code equals
   * refillCode and that has a refill. For example, a bundle with code X but no refill is skipped
   * and the scan continues; if no bundle qualifies, it returns false. refillCode must be non-null,
   * because equals is called on it.
   */
  public boolean isBundleAvailable(String refillCode) {
    for (BundleModel model : activatedBundlesList) {
      if (refillCode.equals(model.getRefillInfo().getRefillCode()) && model.getRefillInfo()
          .hasRefill()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int getBottomTabIndex() {
    return 1;
  }

  public void showLoading(boolean loading) {
  }

  public void loadQuataTor(boolean forceRefresh) {
  }
}
