package gr.fenvomex.vodafone.model.events.bundles;

/**
 * Event for various bundle list events, eg, on item clicked, viewpager scrolled/swiped
 */
public class BundleSelectEvent {

    /**
     * Allowed eventType values; the constructor does not check them, so any int is stored.
     */
    public static final int BUNDLE_CATEGORIES_LIST = 0;
    public static final int BUNDLE_CATEGORIES_ITEM_LIST = 1;
    /**
     * 0: BundleCategories list
     * 1: Single item in bundle list
     */
    private int eventType;

    public BundleSelectEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
