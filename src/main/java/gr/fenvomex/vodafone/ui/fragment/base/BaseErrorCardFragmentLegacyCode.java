/*
 * Base for fragments that show an error card with a reload action. showErrorCard shows or hides
 * the card based on ErrorUI. A tap on the reload view goes through tryAgain to retryLoad, which by
 * default pops the back stack if needed. Subclasses may override retryLoad, and the views must be
 * bound before any of these methods run.
 */
package gr.fenvomex.vodafone.ui.fragment.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import error.ErrorUI;

import app.binding.BaseFragment;

import gr.fenvomex.vodafone.R;

public abstract class BaseErrorCardFragmentLegacyCode extends BaseFragment {

    @BindView(R.id.genericErrorConstraintLayout)
    ConstraintLayout genericErrorConstraintLayout;
    @BindView(R.id.genericErrorTitleTextView)
    TextView genericErrorTitleTextView;
    @BindView(R.id.genericErrorSubtitleTextView)
    TextView genericErrorSubtitleTextView;
    @BindView(R.id.genericErrorImageView)
    ImageView genericErrorImageView;
    @BindView(R.id.genericErrorReloadTextView)
    AppCompatTextView genericErrorReloadTextView;

    /**
     * When shown, fills title, subtitle and image, resolving the drawable id against
     * appCompatActivity. The reload label comes from textConstantsManagerCU, with the resource
     * string as fallback. When hidden, only the container is set to GONE.
     */
    public void showErrorCard(ErrorUI errorUi) {
        if (errorUi.getShow()) {
            genericErrorConstraintLayout.setVisibility(View.VISIBLE);
            genericErrorTitleTextView.setText(errorUi.getTitle());
            genericErrorSubtitleTextView.setText(errorUi.getSubtitle());
            genericErrorImageView.setImageDrawable(ContextCompat.getDrawable(appCompatActivity, errorUi.getDrawableId()));
            genericErrorReloadTextView.setText(textConstantsManagerCU.getText("Try_again_Btn_Label", getResources().getString(R.string.error_reload_button_text)));
        } else {
            genericErrorConstraintLayout.setVisibility(View.GONE);
        }
    }

    protected void retryLoad() {
        // A fragment that is no longer attached to an activity skips the retry, because it has no
        // back stack to pop.
        if (!this.isAdded()) return;

        popBackStackIfNeeded();
    }

    protected void hideErrorCard() {
        genericErrorConstraintLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.genericErrorReloadView)
    public void tryAgain() {
        retryLoad();
    }

}
