/*
 * Defines an Airship action that does no work, so running it under whatever name it is registered
 * with yields only the empty result from perform.
 */
package gr.fenvomex.vodafone.common.urban.action;

import com.urbanairship.actions.Action;
import com.urbanairship.actions.ActionArguments;
import com.urbanairship.actions.ActionResult;

public class DCVMAction extends Action {

    /**
     * Ignores the arguments; every call returns ActionResult.newEmptyResult().
     */
    @Override
    public ActionResult perform(ActionArguments args) {
        return ActionResult.newEmptyResult();
    }

}
