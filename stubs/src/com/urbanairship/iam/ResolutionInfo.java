// Stand-in for the Airship SDK's ResolutionInfo: how an in-app message was closed ("button_click", "message_click", ...).
package com.urbanairship.iam;

public class ResolutionInfo {
    private final String type;

    public ResolutionInfo(String type) { this.type = type; }

    public String getType() { return type; }
}
