package gr.fenvomex.vodafone.common.urban.action;

import com.urbanairship.actions.a_2;
import com.urbanairship.actions.d_2;

import arguments.ActionArguments;

public class DCVMAction extends a_2 {

    /**
     * Ignores the arguments; every call returns d_2.d().
     */
    @Override
    public d_2 d(ActionArguments args) {
        return d_2.d();
    }

}
