/*
 * Packs three values into one Int at bit offsets 0, 8 and 16, and reads each back masked to 0–255;
 * packBytes(1, 2, 3) gives 0x030201.
 */
package app.text.style

private fun packBytes(first: Int, second: Int, third: Int): Int {
    return first or
        (second shl 8) or
        (third shl 16)
}


private fun firstByte(packed: Int): Int {
    return packed and 0xFF
}


private fun secondByte(packed: Int): Int {
    return (packed shr 8) and 0xFF
}


private fun thirdByte(packed: Int): Int {
    return (packed shr 16) and 0xFF
}
