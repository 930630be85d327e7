package com.obredor.network.session;

import com.obredor.network.messages.dxl.authentication.AuthenticationResponseDXL;

/**
 * Session contract for DXL authentication. The access token, refresh token and authorization
 * header are read through it, and updateAuthenticationData takes each new DXL authentication
 * response.
 */
public interface DXLSessionOld {

    /**
     * Determines if the user is logged in.
     * @return {@code true} if the user is logged in, {@code false} otherwise.
     */
    boolean isLoggedIn();

    /**
     * Logs the user out.
     */
    void logout();

    /**
     * Updates the session with the given {@code AuthenticationResponseDXL}.
     * @param authenticationResponse The current authentication response coming from the DXL endpoint.
     */
    void updateAuthenticationData(AuthenticationResponseDXL authenticationResponse);

    /**
     * Get the DXL access token.
     * @return The DXL access token.
     */
    String getAccessToken();

    /**
     * Get the DXL refresh token.
     * @return The DXL refresh token.
     */
    String getRefreshToken();

    /**
     * Get the DXL authorization header.
     * @return The DXL authorization header.
     */
    String getAuthorizationHeader();
}
