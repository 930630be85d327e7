package gr.fenvomex.vodafone.model.mvp.views.buzzer;

import com.obredor.network.messages.cu.parser.buzzer.BuzzerEligibility;
import com.obredor.network.messages.cu.parser.resources.mobile.Resources;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

import java.util.List;

/**
 * Interface to define desired methods for the buzzer View
 */

public interface BuzzerView extends BaseView {
    /**
     * Check if user is eligible to proxy and update Buzzer UI accordingly
     *
     * @param isEligible       boolean
     * @param buzzerEligibilty BuzzerEligibility
     */
    void checkUserEligibility(boolean isEligible, BuzzerEligibility buzzerEligibilty);

    /**
     * Text resources for this screen, looked up by id; delivered separately from
     * checkUserEligibility.
     */
    void setTextConstantsById(List<Resources> resources);
}
