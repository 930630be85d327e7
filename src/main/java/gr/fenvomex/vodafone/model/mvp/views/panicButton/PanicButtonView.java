package gr.fenvomex.vodafone.model.mvp.views.panicButton;

import com.obredor.network.messages.cu.parser.dashboard.panicButton.PanicButtonParser;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

/**
 * The panic button result is passed as the parser object itself, not as a separate response type.
 */
public interface PanicButtonView extends BaseView {
    /**
     * Show loading.
     *
     * @param loading true, if progress bar should be displayed; false otherwise.
     */
    void showLoading(boolean loading);

    /**
     * Sets panic button response.
     * @param panicButtonResponse panic button response.
     */
    void setPanicButtonResponse(PanicButtonParser panicButtonResponse);
}
