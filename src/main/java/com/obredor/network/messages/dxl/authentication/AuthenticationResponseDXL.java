/*
 * Holds an authentication reply as public String fields with no SerializedName annotations, so
 * each JSON key maps by field name under default naming; the expiry and issue values stay strings
 * and must be parsed before use.
 */
package com.obredor.network.messages.dxl.authentication;

public class AuthenticationResponseDXL {
    public String token_type;
    public String scope;
    public String access_token;
    public String jws;
    public String refresh_token;
    public String error;
    public String description;
    public String refresh_token_expires;
    public String issued_at;
    public String expires_at;
    public String expires_in;
}
