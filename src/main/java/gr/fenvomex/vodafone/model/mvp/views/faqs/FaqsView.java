package gr.fenvomex.vodafone.model.mvp.views.faqs;

import com.obredor.network.messages.cu.parser.terms.TermsResponse;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

/**
 * FAQs arrive as a TermsResponse, the same type the terms screen binds to its adapter.
 */
public interface FaqsView extends BaseView {
    /**
     * Sets the FAQs list adapter.
     *
     * @param faqsResponse FAQs response.
     */
    void setFaqsListAdapter(TermsResponse faqsResponse);

    /**
     * Display or not progress bar;
     *
     * @param loading true, if progress bar should be displayed; false otherwise.
     */
    void showLoading(boolean loading);
}
