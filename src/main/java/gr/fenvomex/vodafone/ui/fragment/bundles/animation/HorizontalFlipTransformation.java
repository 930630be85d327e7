/*
 * Makes ViewPager2 pages flip about their vertical axis in place instead of sliding, by pinning
 * each page over the current one and rotating it; only the page nearer the centre is shown.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.animation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class HorizontalFlipTransformation implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setTranslationX(-position * page.getWidth());
        page.setCameraDistance(12000);

        if (position < 0.5 && position > -0.5) {
            page.setVisibility(View.VISIBLE);
        } else {
            page.setVisibility(View.INVISIBLE);
        }
        if (position < -1) {
            page.setAlpha(0);
        } else if (position <= 0) {
            page.setAlpha(1);
            // For example, position -0.5 gives 270 degrees (edge-on) and 0 gives 360, facing the
            // viewer.
            page.setRotationY(180 * (1 - Math.abs(position) + 1));
        } else if (position <= 1) {
            page.setAlpha(1);
            page.setRotationY(-180 * (1 - Math.abs(position) + 1));
        } else {
            page.setAlpha(0);
        }
    }
}
