/*
 * Gson-mapped user record of five String fields, each bound to the JSON key of the same name.
 */
package app.subscription;

import com.google.gson.annotations.SerializedName;

public class UserProfile {

    @SerializedName("userName")
    public String userName;

    @SerializedName("phoneNumber")
    public String phoneNumber;

    @SerializedName("emailAddress")
    public String emailAddress;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("lastName")
    public String lastName;
}
