package gr.fenvomex.vodafone.model.mvp.views.gifting.status;

import com.obredor.network.messages.cu.parser.gifting.status.Status;
import com.obredor.network.messages.cu.parser.resources.mobile.Resources;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

import java.util.List;

/**
 * The last update time is a primitive long, so it cannot be null. Text constants come as a list of
 * resources, as on the offers screen.
 */
public interface GiftingStatusView extends BaseView {
    /**
     * Shows or hides progress bar.
     *
     * @param loading if loading visible or not.
     */
    void showLoading(boolean loading);

    /**
     * Sets last update timestamp.
     *
     * @param lastUpdatedTimestamp the last update timestamp.
     */
    void setLastUpdateTimestamp(long lastUpdatedTimestamp);

    /**
     * Sets gifting info.
     * @param status the gifting info status.
     */
    void setGiftingInfo(Status status);

    /**
     * Invisible all UI elements.
     */
    void invisibleViews();

    /**
     * Sets text constants by Id.
     * @param resources list of text constants.
     */
    void setTextConstantsById(List<Resources> resources);
}
