// Stand-in for Tealium's RemoteCommand (com.tealium:library is not served): a named command the tag manager can invoke with a payload.
package com.tealium.internal.tagbridge;

import org.json.JSONObject;

public abstract class RemoteCommand {
    private final String commandName;
    private final String description;

    public RemoteCommand(String commandName, String description) {
        this.commandName = commandName;
        this.description = description;
    }

    public String getCommandName() {
        return commandName;
    }

    public String getDescription() {
        return description;
    }

    protected abstract void onInvoke(Response response) throws Exception;

    /** runs the command with the given payload */
    public void invoke(JSONObject payload) throws Exception {
        onInvoke(new Response(commandName, payload));
    }

    public static class Response {
        private final String commandId;
        private final JSONObject requestPayload;
        private boolean sent;

        public Response(String commandId, JSONObject requestPayload) {
            this.commandId = commandId;
            this.requestPayload = requestPayload;
        }

        public String getCommandId() {
            return commandId;
        }

        public JSONObject getRequestPayload() {
            return requestPayload;
        }

        public void send() {
            // Only sets a flag here; the library's send passes the response back to the tag
            // management web view that invoked the command.
            sent = true;
        }

        public boolean isSent() {
            return sent;
        }
    }
}
