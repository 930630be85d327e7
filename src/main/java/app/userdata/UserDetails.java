/*
 * Gson model of a user record whose five fields map from capitalised JSON keys such as "Name" and
 * "MSISDN"; only the email has a getter.
 */
package app.userdata;

import com.google.gson.annotations.SerializedName;

public class UserDetails {

    @SerializedName("Name")
    private String name;

    @SerializedName("Email")
    private String email;

    @SerializedName("MSISDN")
    private String msisdn;

    @SerializedName("Success")
    private boolean success;

    @SerializedName("Timestamp")
    private long timestamp;

    public String getEmail() {
        return email;
    }
}
