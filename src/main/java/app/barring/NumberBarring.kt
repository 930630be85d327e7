/*
 * Holds a named group of phone-number strings and whether that group is barred.
 */
package app.barring

import java.util.ArrayList

class NumberBarring(
    val name: String,
    val numberList: ArrayList<String>,
    var isBarred: Boolean = false
) {

}
