/*
 * Builds the two-page swipe view, with its tabs, that is shown when a bundle cannot be activated.
 * Each page is a BundleActivationNotEligibleTopUpFragment that receives the same bundle, error
 * message and balance and differs only by a type code of 0 or 1. The adapter also serves as the
 * WaveSlidingTabStrip tab provider. getTab inflates each tab label from the shared title list, and
 * onTabSelected later recolours it as the selection changes.
 */
package gr.fenvomex.vodafone.adapter.bundle.activation.eligible;

import android.content.Context;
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
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleTopUpFragment;

import java.util.ArrayList;

public class BundleActivationNotEligiblePagerAdapter extends FragmentStatePagerAdapter implements WaveSlidingTabStrip.ViewTabProvider {

    /**
     * Page positions double as the type code handed to each fragment: position 0 is the online
     * type and position 1 the extension type.
     */
    private static final int TYPE_ONLINE = 0;
    private static final int TYPE_EXTENSION = 1;

    private Context mContext;
    private BundleModel bundleModel;
    /**
     * The bundle, error message and balance are passed unchanged to every page, so all pages show
     * the same data.
     */
    private String errorMessage;
    private float balance;
    private ArrayList<String> activationTypeTitleArray;

    public BundleActivationNotEligiblePagerAdapter(Context mContext, FragmentManager fm, BundleModel bundleModel, String errorMessage, float balance, ArrayList<String> activationTypeTitleArray) {
        super(fm);
        this.mContext = mContext;
        this.bundleModel = bundleModel;
        this.errorMessage = errorMessage;
        this.balance = balance;
        this.activationTypeTitleArray = activationTypeTitleArray;
    }

    @Override
    public Fragment getItem(int position) {
        // Only position 0 gets the online type; every other position gets the extension type,
        // including any position above 1 if the title list is longer than two.
        if (position == TYPE_ONLINE) {
            return BundleActivationNotEligibleTopUpFragment.newInstance(TYPE_ONLINE, bundleModel, errorMessage, balance);
        }
        return BundleActivationNotEligibleTopUpFragment.newInstance(TYPE_EXTENSION, bundleModel, errorMessage, balance);
    }

    @Override
    public int getCount() {
        // The title list alone sets the page count, so it must hold exactly one title per page and
        // stay in step with the types chosen in getItem.
        return activationTypeTitleArray.size();
    }

    @Override
    public View getTab(ViewGroup pager, int position, boolean selected) {
        // The view is inflated with attachToRoot false, so the tab strip that calls this method is
        // the one that adds it to its layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_tab_activation_type, pager, false);
        AppCompatTextView activationTypeTitleTextView = view.findViewById(R.id.activationTypeTitleTextView);

        activationTypeTitleTextView.setText(activationTypeTitleArray.get(position));
        activationTypeTitleTextView.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.colorBlack : R.color.colorGray));

        return view;
    }

    @Override
    public void onTabSelected(View view, int position, boolean selected) {
        AppCompatTextView activationTypeTitleTextView = view.findViewById(R.id.activationTypeTitleTextView);
        // This recolours the existing tab in place with the same black/gray pair as getTab, so a
        // tab looks the same whether it was built selected or switched later.
        activationTypeTitleTextView.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.colorBlack : R.color.colorGray));
    }
}
