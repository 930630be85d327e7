/*
 * Gives a concrete, non-generic type for a list of response items.
 */
package sharing

import java.util.ArrayList

class SharingResponseItemList : ArrayList<SharingRequestAmountResponseItem>()
