/*
 * Callback that receives a view, a position and the CampaignItem for a child long action.
 */
package app.ui.listeners2;

import android.view.View;

import app.campaigns.CampaignItem;

public interface OnChildLongActionListener {
    void onChildLongAction(View view, int position, CampaignItem campaignItem);
}
