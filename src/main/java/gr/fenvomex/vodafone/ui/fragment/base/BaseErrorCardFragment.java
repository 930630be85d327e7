/*
 * Gives fragments an error card whose widgets are bound by ButterKnife and driven by ErrorUI
 * values. handleErrorUI either shows the card and fills its title, subtitle, image and reload
 * label, or it hides the card. A click on the reload view runs tryAgain, which by default leaves
 * the screen by popping the back stack.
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

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.errors.ErrorUI;

public abstract class BaseErrorCardFragment extends BaseFragment {
    @BindView(R.id.genericErrorConstraintLayout)
    ConstraintLayout genericErrorConstraintLayout;
    @BindView(R.id.genericErroTitleTextView)
    TextView genericErrorTitleTextView;
    @BindView(R.id.genericErrorSubtitleTextView)
    TextView genericErrorSubtitleTextView;
    @BindView(R.id.genericErroImageView)
    ImageView genericErrorImageView;
    @BindView(R.id.genericErrorReloadTextView)
    AppCompatTextView genericErrorReloadTextView;


    /**
     * The click is routed through onDismissErrorView, so subclasses can change the reaction by
     * overriding that method without touching the binding.
     */
    @OnClick(R.id.genericErrorReloadView)
    public void tryAgain() {
        onDismissErrorView();
    }

    public void handleErrorUI(ErrorUI errorUI) {
        if (errorUI.getShow()) {
            genericErrorConstraintLayout.setVisibility(View.VISIBLE);
            genericErrorTitleTextView.setText(errorUI.getTitle());
            genericErrorSubtitleTextView.setText(errorUI.getSubtitle());
            // The ErrorUI drawable id is resolved against appCompatActivity, so the fragment must
            // be attached and the id must be a real drawable resource.
            genericErrorImageView.setImageDrawable(ContextCompat.getDrawable(appCompatActivity, errorUI.getDrawableId()));
            // The label is looked up in textConstantsManagerCU under the key Try_again_Btn_Label,
            // with the bundled error_reload_button_text string passed as the second argument.
            genericErrorReloadTextView.setText(textConstantsManagerCU.getText("Try_again_Btn_Label", getResources().getString(R.string.error_reload_button_text)));

        } else {
            genericErrorConstraintLayout.setVisibility(View.GONE);
        }
    }

    protected void hideError() {
        genericErrorConstraintLayout.setVisibility(View.GONE);
    }

    /**
     * isAdded guard: once the fragment is detached, the click is ignored instead of reaching the
     * back stack.
     */
    protected void onDismissErrorView() {
        if (!isAdded())
            return;
        tryPopBackStack();
    }
}
