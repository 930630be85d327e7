// Stand-in for the Airship SDK's Action: the base of actions run by name from a push or the app.
package com.urbanairship.actions;

public abstract class Action {
    public abstract ActionResult perform(ActionArguments arguments);

    public boolean acceptsArguments(ActionArguments arguments) { return true; }
}
