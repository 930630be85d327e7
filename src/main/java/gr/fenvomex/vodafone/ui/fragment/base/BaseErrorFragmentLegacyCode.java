/*
 * Base for fragments that show an error panel without a reload action. showError fills or hides
 * the panel from an ErrorUI, and hideError hides it. The views must be bound before either method
 * runs.
 */
package gr.fenvomex.vodafone.ui.fragment.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import error.ErrorUI;

import app.binding.BaseFragment;

import gr.fenvomex.vodafone.R;

public abstract class BaseErrorFragmentLegacyCode extends BaseFragment {

    @BindView(R.id.genericErrorConstraintLayout)
    ConstraintLayout genericErrorConstraintLayout;
    @BindView(R.id.genericErrorTitleTextView)
    TextView genericErrorTitleTextView;
    @BindView(R.id.genericErrorSubtitleTextView)
    TextView genericErrorSubtitleTextView;
    @BindView(R.id.genericErrorImageView)
    ImageView genericErrorImageView;

    /**
     * When getShow() is false, only the container becomes GONE and the old texts and image remain
     * for the next show; the drawable id is resolved against appCompatActivity.
     */
    protected void showError(ErrorUI errorUi) {
        if (errorUi.getShow()) {
            genericErrorConstraintLayout.setVisibility(View.VISIBLE);
            genericErrorTitleTextView.setText(errorUi.getTitle());
            genericErrorSubtitleTextView.setText(errorUi.getSubtitle());
            genericErrorImageView.setImageDrawable(ContextCompat.getDrawable(appCompatActivity, errorUi.getDrawableId()));
        } else {
            genericErrorConstraintLayout.setVisibility(View.GONE);
        }
    }

    protected void hideError() {
        genericErrorConstraintLayout.setVisibility(View.GONE);
    }

}
