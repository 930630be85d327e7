/*
 * Holds fixed int identifiers named after card view attributes: background colour, corner radius,
 * elevation, maximum elevation, overlap and compat padding flags, style, and content padding
 * overall and per side.
 */
package cardview;

public final class CardViewAttr {
    public static final int cardBackgroundColor = 2130968771;
    public static final int cardCornerRadius = 2130968772;
    public static final int cardElevation = 2130968773;
    public static final int cardMaxElevation = 2130968775;
    public static final int cardPreventCornerOverlap = 2130968776;
    public static final int cardUseCompatPadding = 2130968777;
    public static final int cardViewStyle = 2130968778;
    /**
     * The values are not consecutive, so code must refer to each constant by name rather than
     * computing one from another.
     */
    public static final int contentPadding = 2130968930;
    public static final int contentPaddingBottom = 2130968931;
    public static final int contentPaddingLeft = 2130968933;
    public static final int contentPaddingRight = 2130968934;
    public static final int contentPaddingTop = 2130968936;
}
