/*
 * Connects SettingsSuccessFragment to its inflated layout. It finds eight views by id for the
 * fragment's package-private fields, and links the back arrow and the dashboard button to
 * backArrowClicked and goToDashBoardButtonClicked through debounced listeners. Those two views are
 * both fields and click targets, so each is found once, cast for the field and also kept here so
 * that unbind can detach its listener. unbind clears all of it and returns early on a repeat call.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.settings.success;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.generic.AnimateHorizontalProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsSuccessFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks that unbinding has already happened.
     */
    private SettingsSuccessFragment target;
    private View arrowBackView;
    private View goToDashBoardView;

    public SettingsSuccessFragment_ViewBinding(final SettingsSuccessFragment target, View source) {
        this.target = target;
        target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTextView, "field 'toolbarTitleTextView'", AppCompatTextView.class);
        target.successTitleTextView = Utils.findRequiredViewAsType(source, R.id.successTitleTextView, "field 'successTitleTextView'", AppCompatTextView.class);
        target.successTextView = Utils.findRequiredViewAsType(source, R.id.successTextView, "field 'successTextView'", AppCompatTextView.class);
        target.successTextSubtitleView = Utils.findRequiredViewAsType(source, R.id.successTextSubtitleView, "field 'successTextSubtitleView'", AppCompatTextView.class);
        // Looked up once, with a description that names both the field and the method so either
        // use is identified in a lookup error.
        View view = Utils.findRequiredView(source, R.id.arrowBackImageView, "field 'arrowBackImageView' and method 'backArrowClicked'");
        // castView checks that the found view is an AppCompatImageView and throws with the field
        // description if it is not.
        target.arrowBackImageView = Utils.castView(view, R.id.arrowBackImageView, "field 'arrowBackImageView'", AppCompatImageView.class);
        arrowBackView = view;
        // The debounced listener ignores rapid repeat clicks, so one tap produces a single
        // backArrowClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backArrowClicked();
            }
        });
        target.buttonProgressBar = Utils.findRequiredViewAsType(source, R.id.buttonProgressBar, "field 'buttonProgressBar'", AnimateHorizontalProgressBar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        // Same pattern as the back arrow: one lookup serves both the FrameLayout field and the
        // click handler.
        view = Utils.findRequiredView(source, R.id.goToDashBoardButton, "field 'goToDashBoardButton' and method 'goToDashBoardButtonClicked'");
        target.goToDashBoardButton = Utils.castView(view, R.id.goToDashBoardButton, "field 'goToDashBoardButton'", FrameLayout.class);
        goToDashBoardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToDashBoardButtonClicked();
            }
        });
    }

    /**
     * Clears the fields and detaches the click listeners.
     */
    public void unbind() {
        SettingsSuccessFragment target = this.target;
        // A second call stops here, before the already-null listener views would be dereferenced.
        if (target == null) return;
        this.target = null;

        target.toolbarTitleTextView = null;
        target.successTitleTextView = null;
        target.successTextView = null;
        target.successTextSubtitleView = null;
        target.arrowBackImageView = null;
        target.buttonProgressBar = null;
        target.appBarLayout = null;
        target.goToDashBoardButton = null;

        // Detaching the listeners drops the anonymous classes' references to the fragment.
        arrowBackView.setOnClickListener(null);
        arrowBackView = null;
        goToDashBoardView.setOnClickListener(null);
        goToDashBoardView = null;
    }
}
