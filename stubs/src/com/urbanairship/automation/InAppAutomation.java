// Stand-in for the Airship SDK's InAppAutomation: gives the in-app message manager.
package com.urbanairship.automation;

import com.urbanairship.iam.InAppMessageManager;

public class InAppAutomation {
    private static final InAppAutomation instance = new InAppAutomation();

    public static InAppAutomation shared() { return instance; }
    public InAppMessageManager getInAppMessageManager() { return InAppMessageManager.INSTANCE; }
}
