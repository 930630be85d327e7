/*
 * A horizontal scroll view holds one LinearLayout of equally weighted tabs and draws the wave
 * itself in onDraw. setViewPager builds the tabs once, from the adapter's count at that moment, so
 * it must be called after the pager has its adapter. It also registers a page listener that writes
 * scrollPosition and scrollOffset, and onDraw reads them to place the wave between the current tab
 * and the next. Selection styling goes to the adapter's interface when it has one, otherwise to
 * the tab's selected state.
 */
package gr.fenvomex.vodafone.custom.tabs.waveTabStrip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import gr.fenvomex.vodafone.R;

/**
 * The tab row of a ViewPager. Each tab's view comes from the pager's adapter (ViewTabProvider or
 * TabAdapter, else the page title), and a wave (CurveStrip) under the row follows the pages as
 * they scroll.
 */
public class WaveSlidingTabStrip extends HorizontalScrollView {

    /** Builds each tab's view and restyles it when its selection changes. */
    public interface ViewTabProvider {
        View getTab(ViewGroup parent, int position, boolean isSelected);

        void onTabSelected(View view, int position, boolean selected);
    }

    /** The same contract under the names other pagers use. */
    public interface TabAdapter {
        View createTabView(ViewGroup container, int position, boolean selected);

        void onTabSelected(View tab, int position, boolean selected);
    }

    /**
     * The scroll view's only child. Its children are the tabs in page order, so child index equals
     * page index, which select and onDraw rely on.
     */
    private final LinearLayout tabsLayout;
    /**
     * Gets the wave's span and the scroll fraction on every draw. It is built with a 3dp value,
     * the red color and an 8dp value.
     */
    private final CurveStrip curveStrip;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    /**
     * Page that the wave starts from, written by onPageScrolled and read in onDraw.
     */
    private int scrollPosition;
    /**
     * Fraction from 0 to 1 of the way toward the next page.
     */
    private float scrollOffset;

    public WaveSlidingTabStrip(Context context) {
        this(context, null);
    }

    public WaveSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density turns dp into pixels: on a density-2 screen the 12dp padding is 24px and the 1dp
        // stroke is 2px.
        float density = getResources().getDisplayMetrics().density;
        setHorizontalScrollBarEnabled(false);
        // Stretches tabsLayout to the strip's width, so the weight-1 tabs share it when they fit.
        setFillViewport(true);
        // Scroll views skip onDraw by default; without this the wave would never be drawn.
        setWillNotDraw(false);
        tabsLayout = new LinearLayout(context);
        // Reserves 12dp below the tabs, while onDraw passes the strip's full height to the wave.
        tabsLayout.setPadding(0, 0, 0, (int) (12 * density));
        addView(tabsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int red = ContextCompat.getColor(context, R.color.colorRed);
        curveStrip = new CurveStrip((int) (3 * density), red, 8 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density);
    }

    /**
     * Changes only the wave, then redraws.
     */
    public void setAmplitude(int amplitude) {
        curveStrip.setAmplitude(amplitude);
        invalidate();
    }

    /** Builds one tab per page and keeps the selection and the wave in step with the pager. */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // onPageScrolled fires on every scroll step while dragging, so the wave follows the
        // finger. onPageSelected restyles the tabs.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                scrollPosition = position;
                scrollOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Decides which tab is built as selected and where the wave starts. scrollOffset keeps its
        // old value, which is 0 at first.
        scrollPosition = pager.getCurrentItem();
        // Clears old tabs so a second call rebuilds them instead of adding more.
        tabsLayout.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // A pager without an adapter gets zero tabs, so the fallback branch never reads a null
        // adapter.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            boolean selected = i == scrollPosition;
            View tab;
            // If an adapter implements both interfaces, ViewTabProvider wins, here and in select.
            if (adapter instanceof ViewTabProvider) {
                tab = ((ViewTabProvider) adapter).getTab(tabsLayout, i, selected);
            } else if (adapter instanceof TabAdapter) {
                tab = ((TabAdapter) adapter).createTabView(tabsLayout, i, selected);
            } else {
                // Fallback tab: a centered TextView with the page title.
                TextView title = new TextView(getContext());
                title.setGravity(Gravity.CENTER);
                title.setText(adapter.getPageTitle(i));
                tab = title;
            }
            final int position = i;
            // A tap only moves the pager; the tab styling then comes back through onPageSelected.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // Width 0 with weight 1 gives every tab an equal share of the row.
            tabsLayout.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /**
     * Restyles every tab, with selected true only for the given index.
     */
    private void select(int position) {
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < tabsLayout.getChildCount(); i++) {
            View tab = tabsLayout.getChildAt(i);
            if (adapter instanceof ViewTabProvider) {
                ((ViewTabProvider) adapter).onTabSelected(tab, i, i == position);
            } else if (adapter instanceof TabAdapter) {
                ((TabAdapter) adapter).onTabSelected(tab, i, i == position);
            } else {
                // Plain tabs rely on the selected state so their selector drawables and colors
                // react.
                tab.setSelected(i == position);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt returns null out of range, for example with no pages, and then no wave is
        // drawn.
        View tab = tabsLayout.getChildAt(scrollPosition);
        if (tab == null) {
            return;
        }
        // Example: current tab spans 0 to 200, the next 200 to 400, and the offset is 0.25, so
        // start becomes 50 and end 250.
        float start = tab.getLeft();
        float end = tab.getRight();
        // On the last page there is no next tab, so the span stays on that tab.
        View next = tabsLayout.getChildAt(scrollPosition + 1);
        if (next != null) {
            start += (next.getLeft() - start) * scrollOffset;
            end += (next.getRight() - end) * scrollOffset;
        }
        // The casts truncate the span to whole pixels.
        curveStrip.calculate((int) start, (int) end, getHeight(), scrollOffset);
        // Draws with the 1dp stroke paint set up in the constructor.
        curveStrip.draw(canvas, linePaint, ContextCompat.getColor(getContext(), R.color.colorRed));
    }
}
