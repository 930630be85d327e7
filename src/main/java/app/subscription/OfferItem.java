/*
 * Pair of action and category strings, set by the constructor and publicly writable.
 */
package app.subscription;

public class OfferItem{
    public String action;
    public String category;

    public OfferItem(String action, String category) {
        this.action = action;
        this.category = category;
    }
}
