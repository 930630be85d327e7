/*
 * Row type ids handed to RecyclerView; each value must stay distinct.
 */
package offers

enum class OfferViewType(val value: Int) {
    GENERIC(1),
    PRE2KART(2),
    PREPAY(3),
    PRODUCT_SELECTOR(4),
    QUALEVO(5)
}
