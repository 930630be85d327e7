package gr.fenvomex.vodafone.model.mvp.views.splash;

import com.obredor.network.messages.cu.parser.resources.mobile.Resources;
import com.obredor.network.messages.cu.parser.settings.SettingsResponse;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

import java.util.List;

/**
 * response is a boxed Boolean, so it may be null as well as true or false. hasCredentials is a
 * primitive and always has a value.
 */
public interface SplashView extends BaseView {
    /**
     * Handles the response and the credentials of the user.
     *
     * @param response       if response was successful or not.
     * @param hasCredentials if user has credentials.
     */
    void handleCredentialsResponse(Boolean response, boolean hasCredentials);

    /**
     * Sets content url.
     *
     * @param response settings response.
     */
    void setContentUrl(SettingsResponse response);

    /**
     * Sets universal resources.
     *
     * @param resources universal resources.
     */
    void setUniversalResources(List<Resources> resources);
}
