/*
 * Gives fragments an error panel with a title, subtitle and image, bound by ButterKnife and shown
 * or hidden from an ErrorUI. Unlike the card variant, it has no reload button or click handling;
 * hideError and a false getShow both just set the panel to GONE.
 */
package gr.fenvomex.vodafone.ui.fragment.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.errors.ErrorUI;

public abstract class BaseErrorFragment extends BaseFragment {

    @BindView(R.id.genericErrorConstraintLayout)
    ConstraintLayout genericErrorConstraintLayout;
    @BindView(R.id.genericErroTitleTextView)
    TextView genericErrorTitleTextView;
    @BindView(R.id.genericErrorSubtitleTextView)
    TextView genericErrorSubtitleTextView;
    @BindView(R.id.genericErroImageView)
    ImageView genericErrorImageView;

    protected void handleErrorUI(ErrorUI errorUI) {
        if (errorUI.getShow()) {
            genericErrorConstraintLayout.setVisibility(View.VISIBLE);
            genericErrorTitleTextView.setText(errorUI.getTitle());
            genericErrorSubtitleTextView.setText(errorUI.getSubtitle());
            // The drawable is resolved with appCompatActivity as context, so the fragment must be
            // attached when this runs.
            genericErrorImageView.setImageDrawable(ContextCompat.getDrawable(appCompatActivity, errorUI.getDrawableId()));
        } else {
            // GONE rather than INVISIBLE, so the hidden panel takes up no layout space.
            genericErrorConstraintLayout.setVisibility(View.GONE);
        }
    }

    protected void hideError() {
        genericErrorConstraintLayout.setVisibility(View.GONE);
    }
}
