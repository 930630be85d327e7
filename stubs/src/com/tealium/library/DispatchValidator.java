// Stand-in for Tealium's DispatchValidator (com.tealium:library is not served): decides whether a dispatch is held back.
package com.tealium.library;

import com.tealium.internal.data.Dispatch;

public abstract class DispatchValidator {
    protected boolean shouldQueue(Dispatch dispatch, boolean shouldQueue) {
        return shouldQueue;
    }
}
