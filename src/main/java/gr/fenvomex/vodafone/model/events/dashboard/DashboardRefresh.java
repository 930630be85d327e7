package gr.fenvomex.vodafone.model.events.dashboard;

/**
 * Simple event to notify the dashboard's need to refresh itself to update the necessary fragments
 */
public class DashboardRefresh {

    private boolean isRefresh;

    public DashboardRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    /**
     * Mutable, so a change is seen by every holder of this same event instance.
     */
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
