// Stand-in for the Airship SDK's InAppMessage: an in-app message shown by id.
package com.urbanairship.iam;

public class InAppMessage {
    private final String name;

    public InAppMessage(String name) { this.name = name; }

    public String getName() { return name; }
}
