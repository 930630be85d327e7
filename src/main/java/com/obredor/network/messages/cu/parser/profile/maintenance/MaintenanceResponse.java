/*
 * Holds the maintenance reply: a maintenance flag, a success flag and a timestamp, each filled by
 * Gson from its PascalCase JSON key; missing keys leave false or 0.
 */
package com.obredor.network.messages.cu.parser.profile.maintenance;

import com.google.gson.annotations.SerializedName;

public class MaintenanceResponse {
    @SerializedName("HasMaintenance")
    private boolean hasMaintenance;
    /**
     * The JSON key "Success" lands in the field isSuccess, while the accessors are named isSuccess
     * and setSuccess.
     */
    @SerializedName("Success")
    private boolean isSuccess;
    @SerializedName("Timestamp")
    private long timestamp;

    /**
     * The getter is named like the field, not getHasMaintenance, so callers read it as
     * hasMaintenance().
     */
    public boolean hasMaintenance() {
        return hasMaintenance;
    }

    public void setHasMaintenance(boolean hasMaintenance) {
        this.hasMaintenance = hasMaintenance;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
