package com.ixvoza.lib.seclibng.comms;

/** The library's server answered a request with an error status. */
public class ProtocolException extends Exception {
    public ProtocolException(String message) {
        super(message);
    }
}
