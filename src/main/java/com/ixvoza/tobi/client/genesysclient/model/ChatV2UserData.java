/*
 * Turns the customer fields into the nested map sent with a chat request: names, nickname and
 * media origin at the top, plus a userData sub-map with contact, login, notification and chat-mode
 * values. The map is built on the first call and then reused.
 */
package com.ixvoza.tobi.client.genesysclient.model;

import java.util.HashMap;
import java.util.Map;

/**
 * User data for the Chat Request, built lazily into a map
 */
public class ChatV2UserData {

    private String firstName;
    private String lastName;
    private String userName;
    private String emailAddress;
    private String language;
    private String customerPhoneNumber;
    private String loginType;
    private String loggedIn;
    private String authDxlToken;
    private String emailNotification;
    private String pushNotificationDeviceId;
    private String pushNotificationType;
    private String faqsFlag;
    private String mediaOrigin;
    private String chatSource;
    private String vuid;
    private String gctiAsyncChatMode;
    private String hashedMsisdn;

    private Map<String, Object> messageData;

    public Map<String, Object> getMessageData() {

        // Built only once, so field values set after the first call never reach the map, and every
        // caller gets the same mutable instance.
        if (messageData == null) {

            messageData = new HashMap<String, Object>();

            messageData.put("firstName", firstName);
            messageData.put("lastName", lastName);
            // The user name is sent under the key "nickname".
            messageData.put("nickname", userName);
            messageData.put("MediaOrigin", mediaOrigin);

            // These keys mix naming styles, such as "chat_source" and "VUID_", and must match
            // exactly; HashMap keeps null values, so unset fields still appear as keys mapped to
            // null.
            Map<String, Object> userData = new HashMap<String, Object>();

            userData.put("emailAddress", emailAddress);
            userData.put("emailNotification", emailNotification);
            userData.put("language", language);
            userData.put("customerPhoneNumber", customerPhoneNumber);
            userData.put("chat_source", chatSource);

            userData.put("loggedIn", loggedIn);
            userData.put("loginType", loginType);
            userData.put("authDxlToken", authDxlToken);

            userData.put("faqsFlag", faqsFlag);

            userData.put("push_notification_deviceid", pushNotificationDeviceId);
            userData.put("push_notification_type", pushNotificationType);

            userData.put("GCTI_Chat_AsyncMode", gctiAsyncChatMode);
            userData.put("VUID_", vuid);
            userData.put("HashedMSISDN_", hashedMsisdn);

            messageData.put("userData", userData);
        }
        return messageData;
    }
}
