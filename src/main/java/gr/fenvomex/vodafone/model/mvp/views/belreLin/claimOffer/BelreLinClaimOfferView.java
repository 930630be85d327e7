/*
 * Screen contract for claiming an offer: a loading toggle and two outcome callbacks, where success
 * receives the ClaimCoupon and failure receives a message.
 */
package gr.fenvomex.vodafone.model.mvp.views.belreLin.claimOffer;

import com.obredor.network.messages.cu.parser.belreLin.coupon.ClaimCoupon;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

public interface BelreLinClaimOfferView extends BaseView {
    void showLoading(boolean loading);

    void onClaimSucceed(ClaimCoupon claimCoupon);

    void onClaimFailed(String message);
}
