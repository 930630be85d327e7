// Stand-in for the Tealium tag-bridge remote command (the library is not served): a named command that the tag side runs with a JSON payload.
package com.tealium.internal.tagbridge;

import org.json.JSONObject;

public abstract class RemoteCommand {

    private final String commandName;

    private final String description;

    public RemoteCommand(String commandName, String description) {
        this.commandName = commandName;
        this.description = description;
    }

    protected abstract void onInvoke(Response response) throws Exception;

    /** What the tag side sent with the call; send() answers it. */
    public static class Response {

        private final JSONObject requestPayload;

        private boolean sent;

        public Response(JSONObject requestPayload) {
            this.requestPayload = requestPayload;
        }

        public JSONObject getRequestPayload() {
            return requestPayload;
        }

        public void send() {
            sent = true;
        }
    }
}
