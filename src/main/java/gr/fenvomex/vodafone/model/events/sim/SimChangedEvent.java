package gr.fenvomex.vodafone.model.events.sim;

/**
 * Event for activity to get notified on sim switching
 */
public class SimChangedEvent {

    private boolean isConnectedInWidgetProxy;

    /**
     * The flag is fixed at construction; there is no setter.
     */
    public SimChangedEvent(boolean isConnectedInWidgetProxy) {
        this.isConnectedInWidgetProxy = isConnectedInWidgetProxy;
    }

    public boolean isConnectedInWidgetProxy() {
        return isConnectedInWidgetProxy;
    }
}
