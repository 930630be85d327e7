// Stand-in for the Airship SDK's OpenExternalUrlAction: opens the value's URL with ACTION_VIEW.
package com.urbanairship.actions;

import android.content.Intent;
import android.net.Uri;
import com.urbanairship.UAirship;

public class OpenExternalUrlAction extends Action {
    @Override
    public ActionResult perform(ActionArguments arguments) {
        // Unlike the SDK, acceptsArguments is not overridden, so a non-string value gets here and
        // gives an empty result.
        String url = arguments.getValue().getString();
        if (url == null) return ActionResult.newEmptyResult();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        UAirship.getApplicationContext().startActivity(intent);
        return ActionResult.newResult(arguments.getValue());
    }
}
