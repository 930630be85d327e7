/*
 * Concrete ArrayList type for a JSON array of sharing response items.
 */
package app.sharing

import java.util.ArrayList

class SharingAmountsResponseItemList : ArrayList<SharingAmountsResponseItem>()
