package gr.fenvomex.vodafone.model.events.dashboard;

/**
 * Event for handling selection of bottom navigation (eg, deep linking)
 */
public class DashboardEvent {

    /**
     * It indicates the action performed
     */
    private int screenType;
    /**
     * It contains the position of the item in the bottom bar
     */
    private int destinationPosition;
    /**
     * It contains which bundle category must be opened, -1 if none.
     */
    private int bundleCategoryPosition;

    /**
     * Sets both positions to -1, which for bundleCategoryPosition means no category to open.
     */
    public DashboardEvent(int screenType) {
        this(screenType, -1, -1);
    }

    /**
     * Positions are stored as given, with no range checks.
     */
    public DashboardEvent(int screenType, int destinationPosition, int bundleCategoryPosition) {
        this.screenType = screenType;
        this.destinationPosition = destinationPosition;
        this.bundleCategoryPosition = bundleCategoryPosition;
    }

    public int getScreenType() {
        return screenType;
    }

    public int getDestinationPosition() {
        return destinationPosition;
    }

    public int getBundleCategoryPosition() {
        return bundleCategoryPosition;
    }

}
