// Stand-in for the Airship SDK's InAppMessageListener: told when an in-app message shows and closes.
package com.urbanairship.iam;

public interface InAppMessageListener {
    void onMessageDisplayed(String scheduleId, InAppMessage message);
    void onMessageFinished(String scheduleId, InAppMessage message, ResolutionInfo resolutionInfo);
}
