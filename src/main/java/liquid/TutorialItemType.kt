/*
 * Kinds of tutorial item; their names are what items write to a parcel.
 */
package liquid

enum class TutorialItemType {
    IMAGE,
    VIDEO,
    UNKNOWN
}
