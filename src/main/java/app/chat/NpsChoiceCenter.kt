/*
 * Holds a choice number together with its x and y position.
 */
package app.chat

data class NpsChoiceCenter(var x: Float = 0f, var y: Float = 0f, var number: Int = 0)
