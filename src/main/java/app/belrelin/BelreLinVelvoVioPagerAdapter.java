package app.belrelin;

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

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.custom.tabs.waveTabStrip.WaveSlidingTabStrip;
import gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio.list.BelreLinVelvoVioListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import com.obredor.network.messages.cu.parser.belreLin.velvoVio.BelreLinVelvoVio;

/**
 * Supplies the tab views and, per position, the list fragment for the my-codes pager. The page
 * count comes from tabTitles, so each title must have a matching page.
 */
public class BelreLinVelvoVioPagerAdapter extends FragmentStatePagerAdapter implements WaveSlidingTabStrip.TabAdapter {

    private BelreLinVelvoVio selection;
    private ArrayList<String> tabTitles;
    private Context context;
    private int selectedPosition;
    private boolean useLightText;
    private Activity activity;

    public BelreLinVelvoVioPagerAdapter(Context context, FragmentManager fm, Activity activity, BelreLinVelvoVio selection, boolean useLightText, ArrayList<String> tabTitles) {
        super(fm);
        this.context = context;
        this.activity = activity;
        this.selection = selection;
        this.useLightText = useLightText;
        this.tabTitles = tabTitles;
    }

    @Override
    public View createTabView(ViewGroup container, int position, boolean selected) {
        LayoutInflater li = LayoutInflater.from(context);
        View tab = li.inflate(R.layout.row_tab_cu_around_my_codes, container, false);
        AppCompatTextView tv = (AppCompatTextView) tab.findViewById(R.id.activationTypeTitleTextView);
        tv.setText(tabTitles.get(position));
        if (useLightText)
            tv.setTextColor(ContextCompat.getColor(context, selected ? R.color.colorWhite : R.color.colorGray));
        else
            tv.setTextColor(ContextCompat.getColor(context, selected ? R.color.colorBlack : R.color.colorGray));
        return tab;
    }

    @Override
    public void onTabSelected(View tab, int position, boolean selected) {
        // Only a selection updates selectedPosition, so the deselect call for the old tab cannot
        // overwrite it. Until the first selection it stays 0.
        if (selected) selectedPosition = position;
        AppCompatTextView tv = (AppCompatTextView) tab.findViewById(R.id.activationTypeTitleTextView);
        // This colour choice must match createTabView so a tab looks the same when first built and
        // when it is reselected.
        if (useLightText)
            tv.setTextColor(ContextCompat.getColor(context, selected ? R.color.colorWhite : R.color.colorGray));
        else
            tv.setTextColor(ContextCompat.getColor(context, selected ? R.color.colorBlack : R.color.colorGray));

        // Only the tab gaining selection is reported, not the one losing it.
        if (selected) {
            trackPageView(position);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 gets list type 1, so a third title would show another copy
        // of the second list.
        if (position == 0) return BelreLinVelvoVioListFragment.newInstance(0, selection, useLightText);
        else return BelreLinVelvoVioListFragment.newInstance(1, selection, useLightText);
    }

    @Override
    public int getCount() {
        return tabTitles.size();
    }
    private void trackPageView(int position){
        CuApplication cuApplication = (CuApplication) activity.getApplication();
        cuApplication.setVolatileDataSources();

        // LinkedHashMap keeps the keys in insertion order, so the event key stays first.
        HashMap data = new LinkedHashMap<>();
        data.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString());
        data.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "CU Around");
        // Position 0 is reported as active codes and every other position as overdue codes. This
        // must stay in step with w().
        if (position == 0) {
            data.put(TealiumHelper.PageKey.PAGE_NAME.toString(),  "CU Around Active Codes");
            data.put(TealiumHelper.PageKey.PAGE_TYPE.toString(),  "CU Around Active Codes");
        } else {
            data.put(TealiumHelper.PageKey.PAGE_NAME.toString(),  "CU Around Overdue Codes");
            data.put(TealiumHelper.PageKey.PAGE_TYPE.toString(),  "CU Around Overdue Codes");
        }
        ((CuApplication) activity.getApplication()).trackPageView(data);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
