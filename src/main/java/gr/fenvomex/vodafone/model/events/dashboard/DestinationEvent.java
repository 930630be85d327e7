/*
 * Holds two int positions given to the constructor and exposes them through getters; no setters
 * exist, so the values stay fixed after construction.
 */
package gr.fenvomex.vodafone.model.events.dashboard;

public class DestinationEvent {

    private int destinationPosition;
    private int bundleCategoryPosition;

    /**
     * Neither value is range-checked, so negative markers pass through unchanged.
     */
    public DestinationEvent(int destinationPosition, int bundleCategoryPosition) {
        this.destinationPosition = destinationPosition;
        this.bundleCategoryPosition = bundleCategoryPosition;
    }

    public int getDestinationPosition() {
        return destinationPosition;
    }

    public int getBundleCategoryPosition() {
        return bundleCategoryPosition;
    }
}
