package com.ixvoza.lib.seclibng.interfaces;

/** Holds the hashed id of the signed-in user that events carry. */
public interface UserIdManager {
    String setUserId(String userId);

    String getUserId();
}
