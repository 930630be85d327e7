/*
 * Adds extension terms to the inherited TopUpBaseView callbacks, so an implementer must also
 * handle top-up info, text constants and loading.
 */
package gr.fenvomex.vodafone.model.mvp.views.topUp.extension;

import com.obredor.network.messages.cu.parser.topUp.extension.terms.TermsExtensionResponse;

import gr.fenvomex.vodafone.model.mvp.views.topUp.base.TopUpBaseView;

public interface TopUpExtensionInfoView extends TopUpBaseView {
    void setTermsExtension(TermsExtensionResponse termsExtensionResponse);
}
