// Stand-in for the Airship SDK's ActionRunRequest: runs a registered action by name.
package com.urbanairship.actions;

import android.os.Bundle;
import com.urbanairship.UAirship;

public class ActionRunRequest {
    private final String name;
    private ActionValue value;
    private int situation;
    private Bundle metadata;

    private ActionRunRequest(String name) { this.name = name; }

    public static ActionRunRequest createRequest(String name) { return new ActionRunRequest(name); }
    public ActionRunRequest setValue(ActionValue value) { this.value = value; return this; }
    public ActionRunRequest setSituation(int situation) { this.situation = situation; return this; }
    public ActionRunRequest setMetadata(Bundle metadata) { this.metadata = metadata; return this; }

    /** Runs the action at once on the calling thread; an unknown name gives an empty result. */
    public ActionResult run() {
        Action action = UAirship.isFlying() ? UAirship.shared().getActionRegistry().getAction(name) : null;
        ActionArguments arguments = new ActionArguments(situation, value, metadata);
        if (action == null || !action.acceptsArguments(arguments)) return ActionResult.newEmptyResult();
        return action.perform(arguments);
    }
}
