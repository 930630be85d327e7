/*
 * Hosts the bundle category screens in a child container and opens detail and info cards on the
 * activity's main container. newInstance packs five arguments and onCreate unpacks them; they
 * decide the first child shown. A given category opens SelectedBundleCategoryFragment directly,
 * and no category shows the category list. Child screens call back through the three listener
 * interfaces: category clicks swap the child with a shared-element transition, while bundle and
 * crystal-info clicks add fragments to the activity's back stack. onBackPressed lets a shown
 * SelectedBundleCategoryFragment handle back first.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.categories;

import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.Fade;
import android.transition.Slide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel;
import com.obredor.network.messages.cu.parser.bundles.categories.BalanceAndCrystalsResponse;
import com.obredor.network.messages.cu.parser.bundles.categories.BundleCategory;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.callbacks.bundles.categories.OnBundleCategoryListener;
import gr.fenvomex.vodafone.callbacks.bundles.categories.OnBundlesByCategoryListener;
import gr.fenvomex.vodafone.callbacks.bundles.categories.OnCrystalsInfoClickListener;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment;
import gr.fenvomex.vodafone.ui.fragment.base.content.card.ContentBBCardFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.list.BundleCategoriesListFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.selected.SelectedBundleCategoryFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.details.BundleDetailsFragment;

import java.util.ArrayList;

public class BundleContainerFragment extends BaseFragment implements OnBundleCategoryListener, OnBundlesByCategoryListener,
        OnCrystalsInfoClickListener {

    /**
     * These keys are shared by newInstance and onCreate, and each key's value type must match on
     * both sides.
     */
    private static String ARGUMENT_ACTIVATED_BUNDLES_LIST = "arguments_bundles_list";
    private static String ARGUMENT_ACTIVATED_BUNDLE_CODE = "argument_activated_bundle_code";
    private static String ARGUMENT_BALANCE_AND_CRYSTALS = "arguments_balance_and_crystals";
    private static String ARGUMENT_BUNDLE_CATEGORY = "arguments_bundle_category";

    private static String ARGUMENT_BUNDLES_DEEP_LINK_REDIRECTION = "arguments_bundles_deep_link";

    private ArrayList<BundleCategory> bundleCategoryList;
    private boolean isDeepLinkRedirection;
    private String bundleCode;
    private BundleCategory bundleCategory;
    private BalanceAndCrystalsResponse balanceAndCrystalsResponse;

    public BundleContainerFragment() {
    }

    /**
     * bundleCategory and bundleCode may be null. A non-null bundleCategory makes initLayout skip
     * the category list.
     */
    public static BundleContainerFragment newInstance(final ArrayList<BundleCategory> bundleCategoryList,
                                                      BundleCategory bundleCategory, String bundleCode,
                                                      boolean isDeepLinkRedirection, BalanceAndCrystalsResponse balanceAndCrystalsResponse) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARGUMENT_ACTIVATED_BUNDLES_LIST, bundleCategoryList);
        args.putParcelable(ARGUMENT_BUNDLE_CATEGORY, bundleCategory);
        args.putString(ARGUMENT_ACTIVATED_BUNDLE_CODE, bundleCode);
        args.putBoolean(ARGUMENT_BUNDLES_DEEP_LINK_REDIRECTION, isDeepLinkRedirection);
        args.putParcelable(ARGUMENT_BALANCE_AND_CRYSTALS, balanceAndCrystalsResponse);
        BundleContainerFragment fragment = new BundleContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_bundles_container, container, false);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Children are added only on first creation. After a restore the child fragment manager
        // already holds the restored children, so adding them again would stack duplicates.
        if (savedInstanceState == null) {
            initLayout();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field stays null or false. initLayout's fallback then returns
        // without adding anything, because bundleCategoryList is null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundleCategoryList = bundle.getParcelableArrayList(ARGUMENT_ACTIVATED_BUNDLES_LIST);
            bundleCategory = bundle.getParcelable(ARGUMENT_BUNDLE_CATEGORY);
            bundleCode = bundle.getString(ARGUMENT_ACTIVATED_BUNDLE_CODE);
            isDeepLinkRedirection = bundle.getBoolean(ARGUMENT_BUNDLES_DEEP_LINK_REDIRECTION);
            balanceAndCrystalsResponse = bundle.getParcelable(ARGUMENT_BALANCE_AND_CRYSTALS);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A screen view is logged only when the fragment becomes visible while attached to an
        // activity with an application. The cast requires that application to be a CuApplication.
        if (isVisibleToUser && getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication()).logScreenView(getResources().getString(R.string.screen_name_bundles));
        }
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void observeViewModel() {

    }

    @Override
    public void initLayout() {
        // Despite the names, a stored category goes through setBundleCategoryListFragment, which
        // shows the selected-category screen. With no category, the list is shown.
        if (bundleCategory != null) {
            setBundleCategoryListFragment(bundleCategory);
        } else {
            setSelectedBundleListFragment(false);
        }
    }

    @Override
    public void onBundlesByCategoryClicked(View view, int position, String categoryType, BundleModel bundleModel) {
        // A detached fragment ignores the click, because the activity's fragment manager is
        // needed.
        if (getActivity() == null) {
            return;
        }
        BundleDetailsFragment bundleDetailsFragment = BundleDetailsFragment.newInstance(categoryType, bundleModel);
        bundleDetailsFragment.setEnterTransition(new Slide());
        // The new fragment slides in while this one fades out. commitAllowingStateLoss lets the
        // add go through even after state was saved, but it may then be lost on restore.
        setExitTransition(new Fade());
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, bundleDetailsFragment).addToBackStack("GENERIC_BACK_STACK").commitAllowingStateLoss();
    }

    @Override
    public void onBundleCategoryItemClicked(View view, int position, BundleCategory bundleCategory) {
        setSelectedBundleFragment(view, bundleCategory);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public int getBottomTabIndex() {
        return 1;
    }


    /**
     * When isFragmentPopped is true and a SelectedBundleCategoryFragment is on top, the child back
     * stack is popped instead of adding a list. Every other case replaces the child container with
     * a new BundleCategoriesListFragment.
     */
    public void setSelectedBundleListFragment(boolean isFragmentPopped) {
        if (getActivity() == null || bundleCategoryList == null) {
            return;
        }
        if (isFragmentPopped) {
            Fragment fragment = getChildFragmentManager().findFragmentById(R.id.childContainerFrameLayout);
            if (fragment != null && fragment instanceof SelectedBundleCategoryFragment) {
                getChildFragmentManager().popBackStack();
                return;
            }
        }

        BundleCategoriesListFragment categoriesListFragment = BundleCategoriesListFragment.newInstance(bundleCategoryList);
        // Each replace is recorded under this class's simple name, so one popBackStack undoes one
        // step.
        getChildFragmentManager().beginTransaction().replace(R.id.childContainerFrameLayout, categoriesListFragment).addToBackStack(getClass().getSimpleName()).commit();
    }

    private void setSelectedBundleFragment(View view, BundleCategory bundleCategory) {
        SelectedBundleCategoryFragment selectedBundleCategoryFragment =
                SelectedBundleCategoryFragment.newInstance(bundleCategory, balanceAndCrystalsResponse);
        // The tapped view's bounds animate over 400 ms. addSharedElement pairs it with the view in
        // the new fragment whose transition name equals bundleCategory.getKey().
        ChangeBounds changeBoundsTransaction = new ChangeBounds();
        changeBoundsTransaction.setDuration(400);
        selectedBundleCategoryFragment.setAllowEnterTransitionOverlap(true);
        selectedBundleCategoryFragment.setAllowReturnTransitionOverlap(true);
        selectedBundleCategoryFragment.setSharedElementEnterTransition(changeBoundsTransaction);
        getChildFragmentManager().beginTransaction().replace(R.id.childContainerFrameLayout, selectedBundleCategoryFragment).
                addToBackStack(getClass().getSimpleName()).addSharedElement(view, bundleCategory.getKey()).commit();
    }

    private void setBundleCategoryListFragment(BundleCategory bundleCategory) {
        // This overload also passes bundleCode and the deep-link flag. There is no shared element,
        // since no list item was tapped.
        SelectedBundleCategoryFragment selectedBundleCategoryFragment =
                SelectedBundleCategoryFragment.newInstance(bundleCategory, bundleCode, isDeepLinkRedirection, balanceAndCrystalsResponse);
        getChildFragmentManager().beginTransaction().replace(R.id.childContainerFrameLayout, selectedBundleCategoryFragment).
                addToBackStack(getClass().getSimpleName()).commit();
    }

    /**
     * Opens details for a known bundle model and category type in the same way
     * onBundlesByCategoryClicked does.
     */
    public void deepLinkBundleDetails(BundleModel bundleModel, String categoryType) {
        BundleDetailsFragment bundleDetailsFragment = BundleDetailsFragment.newInstance(categoryType, bundleModel);
        bundleDetailsFragment.setEnterTransition(new Slide());
        setExitTransition(new Fade());
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, bundleDetailsFragment).addToBackStack("GENERIC_BACK_STACK").commitAllowingStateLoss();
    }


    @Override
    public boolean onBackPressed(BaseActivity activity) {
        // Returns true whenever a SelectedBundleCategoryFragment is shown, consuming the press. If
        // that child returns false, one child step is popped. Any other child, or none, leaves the
        // press to the caller.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.childContainerFrameLayout);
        if (fragment != null && fragment instanceof SelectedBundleCategoryFragment) {
            if (!((SelectedBundleCategoryFragment) fragment).onBackPressed(activity)) {
                getChildFragmentManager().popBackStack();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onInfoCrystalsClicked(String crystalsTitle, String crystalsDescription, String crystalsUrl) {
        if (getActivity() == null) {
            return;
        }
        // Passes the fixed string "crystal_info" along with the title, description and url. It
        // uses the same slide/fade transitions and state-loss-tolerant commit as the bundle
        // details.
        ContentBBCardFragment fragment = ContentBBCardFragment.newInstance(getContext(), crystalsTitle, crystalsDescription,
                "crystal_info", crystalsUrl);
        fragment.setEnterTransition(new Slide());
        setExitTransition(new Fade());
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, fragment).addToBackStack("GENERIC_BACK_STACK").commitAllowingStateLoss();
    }
}
