// Stand-in for the Airship SDK's ShareAction: shares the value's text through the system chooser.
package com.urbanairship.actions;

import android.content.Intent;
import com.urbanairship.UAirship;

public class ShareAction extends Action {
    @Override
    public ActionResult perform(ActionArguments arguments) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, arguments.getValue().getString());
        UAirship.getApplicationContext().startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return ActionResult.newEmptyResult();
    }
}
