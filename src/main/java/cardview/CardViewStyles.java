/*
 * Fixed int identifiers named after the base, default, dark and light card view styles.
 */
package cardview;

public final class CardViewStyles {
    public static final int Base_CardView = 2132017184;
    public static final int CardView = 2132017458;
    public static final int CardView_Dark = 2132017459;
    public static final int CardView_Light = 2132017460;
}
