// Stand-in for the Airship SDK's ActionResult: what running an action gave back.
package com.urbanairship.actions;

public class ActionResult {
    private final ActionValue value;

    private ActionResult(ActionValue value) { this.value = value; }

    public static ActionResult newEmptyResult() { return new ActionResult(new ActionValue(null)); }
    public static ActionResult newResult(ActionValue value) { return new ActionResult(value); }
    public ActionValue getValue() { return value; }
}
