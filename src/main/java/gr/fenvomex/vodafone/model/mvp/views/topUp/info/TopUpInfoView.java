/*
 * Extends TopUpBaseView with top-up methods, balance info and a last-update timestamp.
 */
package gr.fenvomex.vodafone.model.mvp.views.topUp.info;

import com.obredor.network.messages.cu.parser.topUp.info.balance.Balance;
import com.obredor.network.messages.cu.parser.topUp.info.methods.TopUpMethods;

import gr.fenvomex.vodafone.model.mvp.views.topUp.base.TopUpBaseView;

public interface TopUpInfoView extends TopUpBaseView {
    void setTopUpMethods(TopUpMethods topUpResponse);

    void setLastUpdateTimestamp(long lastUpdatedTimestamp);

    /**
     * Takes a boxed Long, unlike the primitive long timestamp above; emptyExpirationDate below is
     * a separate callback that takes no argument.
     */
    void showExpirationDate(Long expirationDate);

    void emptyExpirationDate();

    void setBalanceInfo(Balance balanceInfo);
}
