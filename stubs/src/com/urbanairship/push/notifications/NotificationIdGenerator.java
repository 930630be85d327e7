// Stand-in for the Airship SDK's NotificationIdGenerator: increasing notification ids.
package com.urbanairship.push.notifications;

import java.util.concurrent.atomic.AtomicInteger;

public class NotificationIdGenerator {
    private static final AtomicInteger next = new AtomicInteger(1000);

    public static int nextID() { return next.getAndIncrement(); }
}
