/*
 * Kinds of burger menu rows; parceling stores the name, not value.
 */
package app.menu2

enum class BurgerMenuViewType(val value: Int) {
    ITEM(0),
    VERSION(1),
    LANGUAGE(2)
}
