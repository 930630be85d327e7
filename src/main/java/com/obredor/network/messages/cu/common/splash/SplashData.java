package com.obredor.network.messages.cu.common.splash;

import com.obredor.network.messages.cu.parser.resources.ResourcesParser;
import com.obredor.network.messages.cu.parser.settings.SettingsParser;

/**
 * Class used to store the settings and resources parsers for the splash step
 */
public class SplashData {

    //region VARIABLES

    private SettingsParser settingsParser;
    private ResourcesParser resourcesParser;

    //endregion

    //region CONSTRUCTOR

    public SplashData() {
        // Starts with no parsers, so isSuccess stays false until both are set.
        settingsParser = null;
        resourcesParser = null;
    }

    //endregion

    //region METHODS

    /**
     * Checks responses are successful
     *
     * @return boolean
     */
    public boolean isSuccess() {

        // Both parsers must be set, report success and carry a response. A null parser or a
        // missing response gives false, so this can be called before either parser is assigned.
        if (settingsParser != null && settingsParser.isSuccess() && settingsParser.getResponse() != null) {
            if (resourcesParser != null && resourcesParser.isSuccess() && resourcesParser.getResponse() != null) {
                return true;
            }
        }

        return false;
    }

    //endregion

    //region GETTERS&SETTERS

    public void setSettingsParser(SettingsParser settingsParser) {
        this.settingsParser = settingsParser;
    }

    public void setResourcesParser(ResourcesParser resourcesParser) {
        this.resourcesParser = resourcesParser;
    }

    public SettingsParser getSettingsParser() {
        return settingsParser;
    }

    public ResourcesParser getResourcesParser() {
        return resourcesParser;
    }

    //endregion
}
