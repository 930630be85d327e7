// Stand-in for the Airship SDK's NamedUser: the user id the channel is tied to.
package com.urbanairship.push;

public class NamedUser {
    private String id;

    public synchronized String getId() { return id; }
    public synchronized void setId(String id) { this.id = id; }
}
