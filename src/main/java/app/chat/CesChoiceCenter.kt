/*
 * A numbered choice that records whether it is currently selected.
 */
package app.chat

data class CesChoiceCenter(val number: Int = 0, var isSelected: Boolean = false)
