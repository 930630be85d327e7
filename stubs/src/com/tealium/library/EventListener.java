// Stand-in for Tealium's listener base type (com.tealium:library is not served).
package com.tealium.library;

public interface EventListener {
}
