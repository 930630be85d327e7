/*
 * Holds eight permission flags, each kept as a String, and moves them between Android components
 * as a Parcelable. Values come in through the all-arguments constructor, the String setters, or
 * the boolean setters, which store the text form of the flag. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel is read back in sequence
 * with no field names. CREATOR is the entry point Android uses to rebuild an instance from that
 * data.
 */
package com.obredor.network.messages.cu.common.settings;

import android.os.Parcel;
import android.os.Parcelable;

public class SettingsModel implements Parcelable{

    private String advancedPermission;
    private String basicPermission;
    private String callPermission;
    private String directPermission;
    private String emailPermission;
    private String ivrPermission;
    private String moipPermission;
    private String smsPermission;

    /**
     * Returns a new instance holding the same eight values rather than this object, so later
     * setter calls on either one do not affect the other; the Strings themselves are shared, which
     * is harmless because Strings cannot change.
     */
    public SettingsModel getSettingsModel(){
        return new SettingsModel(advancedPermission, basicPermission, callPermission, directPermission, emailPermission, ivrPermission, moipPermission, smsPermission);
    }

    //region CONSTRUCTOR

    public SettingsModel(String advancedPermission, String basicPermission, String callPermission, String directPermission, String emailPermission, String ivrPermission, String moipPermission, String smsPermission) {
        this.advancedPermission = advancedPermission;
        this.basicPermission = basicPermission;
        this.callPermission = callPermission;
        this.directPermission = directPermission;
        this.emailPermission = emailPermission;
        this.ivrPermission = ivrPermission;
        this.moipPermission = moipPermission;
        this.smsPermission = smsPermission;
    }

    /**
     * Leaves every permission null until a setter is called; writeString accepts null and
     * readString returns it as null, so such an object still survives a Parcel round trip.
     */
    public SettingsModel() {
    }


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

    /**
     * The boolean overloads store String.valueOf of the flag, so true becomes "true" and false
     * becomes "false"; the getters therefore return text, and callers comparing it must use that
     * same spelling.
     */
    public void setAdvancedPermission(boolean advancedPermission) {
        this.advancedPermission = String.valueOf(advancedPermission);
    }

    public void setBasicPermission(boolean basicPermission) {
        this.basicPermission = String.valueOf(basicPermission);
    }

    public void setCallPermission(boolean callPermission) {
        this.callPermission = String.valueOf(callPermission);
    }

    public void setDirectPermission(boolean directPermission) {
        this.directPermission = String.valueOf(directPermission);
    }

    public void setEmailPermission(boolean emailPermission) {
        this.emailPermission = String.valueOf(emailPermission);
    }

    public void setIvrPermission(boolean ivrPermission) {
        this.ivrPermission = String.valueOf(ivrPermission);
    }

    public void setMoipPermission(boolean moipPermission) {
        this.moipPermission = String.valueOf(moipPermission);
    }

    public void setSmsPermission(boolean smsPermission) {
        this.smsPermission = String.valueOf(smsPermission);
    }

    public String getAdvancedPermission() {
        return advancedPermission;
    }

    public String getBasicPermission() {
        return basicPermission;
    }

    public String getCallPermission() {
        return callPermission;
    }

    public String getDirectPermission() {
        return directPermission;
    }

    public String getEmailPermission() {
        return emailPermission;
    }

    public String getIvrPermission() {
        return ivrPermission;
    }

    public String getMoipPermission() {
        return moipPermission;
    }

    public String getSmsPermission() {
        return smsPermission;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is advanced, basic, call, direct, email, ivr, moip, sms; adding or
        // reordering a field needs the same change in the Parcel constructor, or each value is
        // read into the wrong field.
        dest.writeString(this.advancedPermission);
        dest.writeString(this.basicPermission);
        dest.writeString(this.callPermission);
        dest.writeString(this.directPermission);
        dest.writeString(this.emailPermission);
        dest.writeString(this.ivrPermission);
        dest.writeString(this.moipPermission);
        dest.writeString(this.smsPermission);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; CREATOR calls this to
     * rebuild the object.
     */
    protected SettingsModel(Parcel in) {
        this.advancedPermission = in.readString();
        this.basicPermission = in.readString();
        this.callPermission = in.readString();
        this.directPermission = in.readString();
        this.emailPermission = in.readString();
        this.ivrPermission = in.readString();
        this.moipPermission = in.readString();
        this.smsPermission = in.readString();
    }

    /**
     * Required static field that the Android Parcelable framework looks up to rebuild
     * SettingsModel objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<SettingsModel> CREATOR = new Parcelable.Creator<SettingsModel>() {
        @Override
        public SettingsModel createFromParcel(Parcel source) {
            return new SettingsModel(source);
        }

        @Override
        public SettingsModel[] newArray(int size) {
            return new SettingsModel[size];
        }
    };
}
