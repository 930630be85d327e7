/*
 * Callback that receives a view, a position and the CampaignItem for a child action.
 */
package app.ui.listeners2;

import android.view.View;

import app.campaigns.CampaignItem;

public interface OnChildActionListener {
    void onChildAction(View view, int position, CampaignItem campaignItem);
}
