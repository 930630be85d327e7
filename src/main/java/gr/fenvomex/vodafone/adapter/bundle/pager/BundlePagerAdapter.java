/*
 * Drives a bundles pager together with a WaveSlidingTabStrip, which asks this adapter for custom
 * tab views. Page 0 is a container of bundle categories and any other position is the list of
 * activated bundles. getItem builds each fragment from the values given to the constructor and
 * keeps the latest one of each kind, which getCurrentItem and refreshQuataTor read later.
 * onTabSelected recolours a tab, records the selected position for getCurrentPage and, on
 * selection only, sends an analytics page view through the application. The tab count comes from
 * the titles list, not from the category list.
 */
package gr.fenvomex.vodafone.adapter.bundle.pager;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel;
import com.obredor.network.messages.cu.parser.bundles.categories.BalanceAndCrystalsResponse;
import com.obredor.network.messages.cu.parser.bundles.categories.BundleCategory;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.common.tealium.TealiumMap;
import gr.fenvomex.vodafone.custom.tabs.waveTabStrip.WaveSlidingTabStrip;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activatedBundles.ActivatedBundlesFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.BundleContainerFragment;

import java.util.ArrayList;
import java.util.Map;

public class BundlePagerAdapter extends FragmentStatePagerAdapter implements WaveSlidingTabStrip.ViewTabProvider {

    /**
     * Page positions; getItem, getCurrentItem, setTabIcon and the tracking method all compare
     * against these.
     */
    private static final int BUNDLE_CATEGORIES = 0;
    private static final int ACTIVATED_BUNDLES = 1;
    /**
     * Set only inside getItem, so they stay null until the pager first creates the matching page.
     */
    private BundleContainerFragment bundleContainerFragment;
    private ActivatedBundlesFragment activatedBundlesFragment;
    private ArrayList<BundleCategory> bundleCategoryList;
    private ArrayList<String> bundleTitleArray;
    private Context mContext;
    private Activity activity;
    private BundleCategory bundleCategory;
    private String bundleCode;
    private boolean isDeepLinkRedirection;
    /**
     * Stays 0, the categories tab, until a tab reports selection.
     */
    private int currentPosition;
    private String activatedBundleCode;
    private BalanceAndCrystalsResponse balanceAndCrystalsResponse;

    private ArrayList<BundleModel> activatedBundlesList;

    public BundlePagerAdapter(Context context, FragmentManager fm, Activity activity,
                              ArrayList<BundleCategory> bundleCategories,
                              ArrayList<String> titles, BundleCategory bundleCategory, String bundleCode, boolean
                                      isDeepLinkRedirection, String activatedBundleCode,
                              BalanceAndCrystalsResponse balanceAndCrystalsResponse) {
        super(fm);
        mContext = context;
        this.activity = activity;
        bundleCategoryList = bundleCategories;
        bundleTitleArray = titles;
        this.bundleCategory = bundleCategory;
        this.bundleCode = bundleCode;
        this.isDeepLinkRedirection = isDeepLinkRedirection;
        this.activatedBundleCode = activatedBundleCode;
        this.balanceAndCrystalsResponse = balanceAndCrystalsResponse;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gets the categories container. Every other position, including any beyond 1
        // if more titles are given, gets a new activated-bundles fragment. Each new instance
        // replaces the one stored before.
        if (position == BUNDLE_CATEGORIES) {
            bundleContainerFragment = BundleContainerFragment.newInstance(bundleCategoryList, bundleCategory, bundleCode,
                    isDeepLinkRedirection, balanceAndCrystalsResponse);
            return bundleContainerFragment;
        } else {
            activatedBundlesFragment = ActivatedBundlesFragment.newInstance(isDeepLinkRedirection, activatedBundleCode);
            return activatedBundlesFragment;
        }
    }

    public void refreshQuataTor() {
        // Does nothing until the activated-bundles page has been created.
        if (activatedBundlesFragment == null) return;
        activatedBundlesFragment.loadQuataTor(true);
    }

    @Override
    public int getCount() {
        return bundleTitleArray.size(); // Tab Count
    }

    @Override
    public View getTab(ViewGroup parent, int position, boolean isSelected) {

        // Inflated with attachToRoot false, leaving the tab strip to add the view to parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_tab_bundle_custom, parent, false);

        AppCompatTextView titleTV = view.findViewById(R.id.bundleTitleTextView);
        AppCompatImageView iconIV = view.findViewById(R.id.bundleCategoryImageView);

        titleTV.setText(bundleTitleArray.get(position));
        titleTV.setTextColor(ContextCompat.getColor(mContext,
                isSelected ? R.color.colorWhite : R.color.colorGray));
        iconIV.setImageDrawable(setTabIcon(position, isSelected));

        return view;
    }

    @Override
    public void onTabSelected(View view, int position, boolean selected) {

        // Deselection callbacks leave the stored value as it is, so it holds the last tab reported
        // as selected.
        currentPosition = selected ? position : currentPosition;

        AppCompatTextView titleTV = view.findViewById(R.id.bundleTitleTextView);
        AppCompatImageView iconIV = view.findViewById(R.id.bundleCategoryImageView);

        titleTV.setTextColor(ContextCompat.getColor(mContext, selected ?
                R.color.colorWhite : R.color.colorGray));
        iconIV.setImageDrawable(setTabIcon(position, selected));

        // Tracking runs only on selection; the matching deselection of the other tab sends
        // nothing.
        if (selected) setTealiumTrackingForBundleType(position);

    }

    /**
     * Returns a fresh mutated drawable, so changing one tab's icon does not affect other users of
     * the same resource. Position 0 uses the packet icons and position 1 the active-packet icons.
     * Any other position keeps the packet icon chosen first. The selected flag picks between the
     * selected and unselected variant in each case.
     */
    private Drawable setTabIcon(int position, boolean isSelected) {
        Drawable icon = ContextCompat.getDrawable(mContext, isSelected ?
                R.mipmap.ic_bundle_packet_selected : R.mipmap.ic_bundle_packet_unselected).mutate();

        switch (position) {
            case BUNDLE_CATEGORIES:
                icon = ContextCompat.getDrawable(mContext, isSelected ?
                        R.mipmap.ic_bundle_packet_selected : R.mipmap.ic_bundle_packet_unselected).mutate();
                break;
            case ACTIVATED_BUNDLES:
                icon = ContextCompat.getDrawable(mContext, isSelected ?
                        R.mipmap.ic_active_packet_selected : R.mipmap.ic_active_packet_unselected).mutate();
                break;
            default:
                break;
        }
        return icon;
    }

    /**
     * Returns the fragment getItem last created for that position, or null if none exists yet. As
     * in getItem, any position other than 0 maps to the activated-bundles page.
     */
    public BaseFragment getCurrentItem(int position) {
        if (position == BUNDLE_CATEGORIES) return bundleContainerFragment;
        else return activatedBundlesFragment;
    }

    public int getCurrentPage() {
        return currentPosition;
    }

    /**
     * The activity's application must be a CuApplication, or the casts throw.
     * setVolatileDataSources is called on it before the map is built and sent. Position 0 reports
     * the page name and type "Bundles" and any other position "Bundles Active", both with the
     * page-view event.
     */
    private void setTealiumTrackingForBundleType(int position) {

        ((CuApplication) activity.getApplication()).setVolatileDataSources();

        Map<String, Object> map = new TealiumMap();
        map.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString());

        if (position == BUNDLE_CATEGORIES) {

            map.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Bundles");
            map.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Bundles");
        } else {
            map.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Bundles Active");
            map.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Bundles Active");
        }

        ((CuApplication) activity.getApplication()).trackPageView(map);

    }
}
