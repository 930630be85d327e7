// Stand-in for Tealium's DispatchSendListener (com.tealium:library is not served): told of each dispatch just before it is sent.
package com.tealium.internal.listeners;

import com.tealium.internal.data.Dispatch;
import com.tealium.library.EventListener;

public interface DispatchSendListener extends EventListener {
    void onDispatchSend(Dispatch dispatch);
}
