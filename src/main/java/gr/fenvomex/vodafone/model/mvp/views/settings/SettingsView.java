package gr.fenvomex.vodafone.model.mvp.views.settings;

import com.obredor.network.messages.cu.parser.gdprSettings.userCpm.UserCpmResult;
import com.obredor.network.messages.cu.parser.resources.mobile.Resources;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

import java.util.List;

/**
 * Settings content comes from a user CPM result. The description and text constants are set
 * through their own separate calls.
 */
public interface SettingsView extends BaseView {
    /**
     * Displays or not the progress bar.
     *
     * @param loading true if loading should be visible; false otherwise.
     */
    void showLoading(boolean loading);

    /**
     * Shows content page for settings.
     */
    void setContentPage(UserCpmResult userCpmResult);

    /**
     * Sets description.
     *
     * @param description description string.
     */
    void setDescription(String description);

    /**
     * Load text constants by id.
     *
     * @param resources list of constants.
     */
    void setTextConstantsById(List<Resources> resources);
}
