/*
 * A named list of number strings with a mutable barred flag, false by default.
 */
package com.obredor.data.model.psms

class BarredFiveDigit(
    val name: String,
    val numberList: ArrayList<String>,
    var isBarred: Boolean = false
)
