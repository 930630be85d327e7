package gr.fenvomex.vodafone.model.mvp.views.terms;

import com.obredor.network.messages.cu.parser.terms.TermsResponse;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

/**
 * Terms use the same TermsResponse type as the FAQs screen and are bound to an adapter.
 */
public interface TermsView extends BaseView {
    /**
     * Shows progress bar.
     *
     * @param loading true if progress bar should be visible; false otherwise.
     */
    void showLoading(boolean loading);

    /**
     * Bind all the terms group response to the adapter.
     *
     * @param termsGroupResponse the response.
     */
    void setTermsAdapter(TermsResponse termsGroupResponse);
}
