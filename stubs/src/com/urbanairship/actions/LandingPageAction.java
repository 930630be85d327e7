// Stand-in for the Airship SDK's LandingPageAction: shows the value's URL (here through ACTION_VIEW).
package com.urbanairship.actions;

public class LandingPageAction extends OpenExternalUrlAction {
}
