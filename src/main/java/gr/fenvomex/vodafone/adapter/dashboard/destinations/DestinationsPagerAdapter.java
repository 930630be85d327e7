/*
 * Supplies the dashboard's three balance tabs (data, voice and SMS) to a pager, together with the
 * custom tab views that WaveSlidingTabStrip asks for. The tab labels and headline values are
 * computed once in the constructor from the UserBalance. Each page is a new DestinationFragment
 * that receives that same balance, its position and the display flags. When a tab becomes
 * selected, the adapter recolors that tab's texts and sends a Tealium navigation event through the
 * application.
 */
package gr.fenvomex.vodafone.adapter.dashboard.destinations;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obredor.data.old.TextConstantsUtils;
import com.obredor.network.messages.cu.common.dashboard.destinations.tab.DestinationTab;
import com.obredor.network.messages.cu.parser.dashboard.balance.userbalance.UserBalance;
import com.obredor.utils.VodafoneAppUtils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.common.tealium.TealiumMap;
import gr.fenvomex.vodafone.custom.tabs.waveTabStrip.WaveSlidingTabStrip;
import gr.fenvomex.vodafone.ui.fragment.dashboard.destinations.DestinationFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DestinationsPagerAdapter extends FragmentStatePagerAdapter implements WaveSlidingTabStrip.ViewTabProvider {

    /**
     * Used for inflating tab views, resolving colors and looking up labels, so it must be set
     * before the tab list is built.
     */
    private Context context;
    /**
     * Used only to reach the application when sending analytics.
     */
    private Activity activity;
    private List<DestinationTab> destinationTabList;
    private UserBalance userBalance;
    private int screenType;
    private boolean shouldAnimate;
    private boolean isBundleCheckerVisible;

    public DestinationsPagerAdapter(FragmentManager fragmentManager,
                                    Activity activity,
                                    Context context,
                                    UserBalance userBalance,
                                    int screenType,
                                    boolean shouldAnimate,
                                    boolean isBundleCheckerVisible) {
        super(fragmentManager);
        this.context = context;
        this.activity = activity;
        // This must stay after the context assignment, because getDestinationsTabs reads the
        // context field to look up labels; moving it earlier would hand a null context to
        // TextConstantsUtils. It uses the userBalance parameter, since the field is assigned only
        // afterwards.
        this.destinationTabList = getDestinationsTabs(userBalance);
        this.userBalance = userBalance;
        this.screenType = screenType;
        this.shouldAnimate = shouldAnimate;
        this.isBundleCheckerVisible = isBundleCheckerVisible;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from the precomputed tab labels, so they do not follow later changes to the
        // balance.
        return destinationTabList.get(position).getCategory();
    }


    @Override
    public int getCount() {
        // This is always three, since the list is built only in the constructor and always gets
        // three entries.
        return destinationTabList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a fresh fragment on each call, and FragmentStatePagerAdapter calls this only when
        // it needs a new fragment for that position. The position maps to the tab order fixed in
        // getDestinationsTabs.
        return DestinationFragment.newInstance(
                context,
                userBalance,
                position,
                screenType,
                shouldAnimate,
                isBundleCheckerVisible
        );
    }


    @Override
    public View getTab(ViewGroup root, int position, boolean selected) {
        // Builds a tab showing the label and the value, white when selected and gray otherwise;
        // the two color conditions are written differently but give the same color for a given
        // state.
        View view = LayoutInflater.from(context).inflate(R.layout.row_tab_dashboard_custom, root, false);
        AppCompatTextView categoryTextView = view.findViewById(R.id.titleTextView);
        AppCompatTextView valueTextView = view.findViewById(R.id.valueTextView);
        categoryTextView.setText(destinationTabList.get(position).getCategory());
        categoryTextView.setTextColor(
                ContextCompat.getColor(context, selected ? R.color.colorWhite : R.color.colorGray));
        valueTextView.setText(destinationTabList.get(position).getValue());
        valueTextView.setTextColor(
                ContextCompat.getColor(context, !selected ? R.color.colorGray : R.color.colorWhite));
        return view;
    }


    /**
     * As part of the ViewTabProvider contract, this recolors an existing tab view without
     * inflating it again, matching the colors getTab uses. Analytics are sent only when a tab
     * becomes selected, not when it is deselected.
     */
    @Override
    public void onTabSelected(View tab, int position, boolean selected) {
        AppCompatTextView categoryTextView = tab.findViewById(R.id.titleTextView);
        AppCompatTextView valueTextView = tab.findViewById(R.id.valueTextView);
        categoryTextView.setTextColor(
                ContextCompat.getColor(context, selected ? R.color.colorWhite : R.color.colorGray));
        valueTextView.setTextColor(
                ContextCompat.getColor(context, !selected ? R.color.colorGray : R.color.colorWhite));
        if (selected) {
            setTealiumAnalytics();
        }
    }


    /**
     * The order here fixes the tab positions: 0 is data, 1 is voice, 2 is SMS. The data value is
     * the total data formatted to two decimals followed by the lowercased unit, so unit "GB" gives
     * a number followed by "gb". Voice appends an apostrophe to the minutes, so 120 becomes
     * "120'", and SMS is the plain count. A null total balance, or a null data, data unit or
     * minutes value in it, throws during construction.
     */
    private List<DestinationTab> getDestinationsTabs(UserBalance userBalance) {
        List<DestinationTab> destinationTabList = new ArrayList<>();
        destinationTabList.add(
                new DestinationTab(
                        TextConstantsUtils.getInstance(context).getTextConstantsByUniqueKey(
                                "Bundle_Checker_Data_Label",
                                context.getResources().getString(R.string.bundles_screen_data_package_title_text)
                        ),
                        VodafoneAppUtils.INSTANCE.formatCommaSeparatedDecimal(
                                userBalance.getTotalBalance().getData().doubleValue(),
                                "%.2f"
                        ) + userBalance.getTotalBalance().getDataVal().toLowerCase())
        );
        destinationTabList.add(
                new DestinationTab(
                        TextConstantsUtils.getInstance(context).getTextConstantsByUniqueKey(
                                "Bundle_Checker_Voice_Label",
                                context.getResources().getString(R.string.bundles_screen_voice_package_title_text)

                        ),
                        String.valueOf(userBalance.getTotalBalance().getMinutes() + "'")
                )
        );
        destinationTabList.add(
                new DestinationTab(
                        TextConstantsUtils.getInstance(context).getTextConstantsByUniqueKey(
                                "Bundle_Checker_SMS_Label",
                                context.getResources().getString(R.string.bundles_screen_sms_package_title_text)
                        ),
                        String.valueOf(userBalance.getTotalBalance().getSms())
                )
        );
        return destinationTabList;

    }

    /**
     * Sends a single event whose EVENT key is DASHBOARD_NAV_TAB, with no tab index attached; the
     * cast requires the activity's application to be a CuApplication.
     */
    private void setTealiumAnalytics() {
        if (context != null) {
            Map<String, Object> attrs_data = new TealiumMap();
            attrs_data.put(TealiumHelper.EventKey.EVENT.toString(),
                    TealiumHelper.EventKey.DASHBOARD_NAV_TAB.toString());
            ((CuApplication) activity.getApplication()).setTealiumTrackEvent(attrs_data);
        }
    }


}
