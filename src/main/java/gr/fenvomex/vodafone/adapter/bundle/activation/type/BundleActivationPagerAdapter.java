/*
 * Supplies the pages and tab views for choosing how a bundle is activated, with one page per
 * activation type. Each page is a BundleActivationByTypeFragment created from the shared bundle
 * and a type code of 0 or 1. The adapter also serves as the WaveSlidingTabStrip tab provider:
 * getTab inflates a text label from the title list and colours it by selection state, and
 * onTabSelected recolours that same view when the selection moves. A private helper can also pick
 * a per-type icon drawable for a tab.
 */
package gr.fenvomex.vodafone.adapter.bundle.activation.type;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.custom.tabs.waveTabStrip.WaveSlidingTabStrip;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type.BundleActivationByTypeFragment;

import java.util.ArrayList;

public class BundleActivationPagerAdapter extends FragmentStatePagerAdapter implements WaveSlidingTabStrip.ViewTabProvider {
    private Context mContext;
    private BundleModel bundleModel;
    /**
     * The tab titles are indexed by page position, and their count also sets the number of pages.
     */
    private ArrayList<String> activationTypeTitleArray;

    public BundleActivationPagerAdapter(Context mContext, FragmentManager fm, BundleModel bundleModel, ArrayList<String> activationTypeTitleArray) {
        super(fm);
        this.mContext = mContext;
        this.bundleModel = bundleModel;
        this.activationTypeTitleArray = activationTypeTitleArray;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 maps to type 0, and any other position maps to type 1, so a title list longer
        // than two would repeat type 1 on the extra pages.
        if (position == 0) {
            return BundleActivationByTypeFragment.newInstance(0, bundleModel);
        }
        return BundleActivationByTypeFragment.newInstance(1, bundleModel);
    }

    @Override
    public int getCount() {
        // Pages come from the title list size, so a list of two titles gives exactly the two types
        // that getItem produces.
        return activationTypeTitleArray.size();
    }

    @Override
    public View getTab(ViewGroup pager, int position, boolean selected) {
        // getTab inflates the label without attaching it; the strip adds the returned view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_tab_activation_type, pager, false);
        AppCompatTextView activationTypeTitleTextView = view.findViewById(R.id.activationTypeTitleTextView);

        activationTypeTitleTextView.setText(activationTypeTitleArray.get(position));
        activationTypeTitleTextView.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.colorBlack : R.color.colorGray));

        return view;
    }

    @Override
    public void onTabSelected(View view, int position, boolean selected) {
        AppCompatTextView activationTypeTitleTextView = view.findViewById(R.id.activationTypeTitleTextView);
        // The tab view is looked up again by id because the strip passes back the view that getTab
        // created.
        activationTypeTitleTextView.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.colorBlack : R.color.colorGray));
    }

    /**
     * Returns the icon for a tab: position 1 uses the recurring icons and every other position
     * uses the ad-hoc icons, each in a selected or unselected variant.
     */
    private Drawable setTabIcon(int position, boolean selected) {
        // mutate() gives this drawable its own state, so later changes to it do not affect other
        // users of the same resource.
        Drawable drawable = ContextCompat.getDrawable(mContext, selected ? R.mipmap.ic_type_ad_hoc_selected : R.mipmap.ic_type_ad_hoc_unselected).mutate();
        if (position == 0) {
            drawable = ContextCompat.getDrawable(mContext, selected ? R.mipmap.ic_type_ad_hoc_selected : R.mipmap.ic_type_ad_hoc_unselected).mutate();
        } else if (position == 1) {
            drawable = ContextCompat.getDrawable(mContext, selected ? R.mipmap.ic_type_recurring_selected : R.mipmap.ic_type_recurring_unselected).mutate();
        }
        return drawable;
    }
}
