/*
 * Gives a list of GiftingStatusDXLResponseItem its own named, non-generic class.
 */
package app.gifting5

class GiftingCharacteristicList : ArrayList<GiftingStatusDXLResponseItem>()
