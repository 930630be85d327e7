/*
 * Lists the three button kinds a BigBangState banner can carry.
 */
package app.chat.banner

enum class ButtonType {
    BUTTON_1, BUTTON_2, CARD
}
