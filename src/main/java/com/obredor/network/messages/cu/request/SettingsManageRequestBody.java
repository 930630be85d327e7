/*
 * Builds the JSON body for a settings update request: Gson writes each of the eight permission
 * strings under its annotated key. One constructor copies all eight from a SettingsModel, the
 * other leaves them null so the setters can fill them one at a time; the class has no getters, so
 * the values are only read back through serialization.
 */
package com.obredor.network.messages.cu.request;

import com.obredor.network.messages.cu.common.settings.SettingsModel;
import com.google.gson.annotations.SerializedName;

public class SettingsManageRequestBody {

    /**
     * model must not be null, or the first getter call throws NullPointerException; each field
     * takes the String reference the model returns.
     */
    public SettingsManageRequestBody(SettingsModel model) {
        advancedPermission = model.getAdvancedPermission();
        basicPermission = model.getBasicPermission();
        callPermission = model.getCallPermission();
        directPermission = model.getDirectPermission();
        emailPermission = model.getEmailPermission();
        ivrPermission = model.getIvrPermission();
        moipPermission = model.getMoipPermission();
        smsPermission = model.getSmsPermission();
    }

    /**
     * Leaves every permission null; under Gson's default settings null fields are omitted when
     * serializing, so unset permissions are left out of the body rather than sent as null.
     */
    public SettingsManageRequestBody() {


    }

    @SerializedName("AdvancedPermission")
    private String advancedPermission;

    @SerializedName("BasicPermission")
    private String basicPermission;

    @SerializedName("CallPermission")
    private String callPermission;

    @SerializedName("DirectPermission")
    private String directPermission;

    @SerializedName("EmailPermission")
    private String emailPermission;

    @SerializedName("IvrPermission")
    private String ivrPermission;

    @SerializedName("MoipPermission")
    private String moipPermission;

    @SerializedName("SmsPermission")
    private String smsPermission;

    public void setAdvancedPermission(String advancedPermission) {
        this.advancedPermission = advancedPermission;
    }

    public void setBasicPermission(String basicPermission) {
        this.basicPermission = basicPermission;
    }

    public void setCallPermission(String callPermission) {
        this.callPermission = callPermission;
    }

    public void setDirectPermission(String directPermission) {
        this.directPermission = directPermission;
    }

    public void setEmailPermission(String emailPermission) {
        this.emailPermission = emailPermission;
    }

    public void setIvrPermission(String ivrPermission) {
        this.ivrPermission = ivrPermission;
    }

    public void setMoipPermission(String moipPermission) {
        this.moipPermission = moipPermission;
    }

    public void setSmsPermission(String smsPermission) {
        this.smsPermission = smsPermission;
    }
}
