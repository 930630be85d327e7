/*
 * Routes each Kotlin Random method to a single call on the object that getRandom returns, so a
 * subclass decides which generator serves each draw.
 */
package randombase

import kotlin.random.Random

/** A Kotlin Random that draws from the java.util.Random its subclass supplies on each call. */
abstract class JavaRandomBase : Random() {

    abstract fun getRandom(): java.util.Random

    /**
     * Keeps the top bitCount bits of an int, so 8 gives 0 to 255. Zero is handled apart because on
     * the JVM an unsigned shift by 32 shifts by nothing.
     */
    override fun nextBits(bitCount: Int): Int =
        if (bitCount == 0) 0 else getRandom().nextInt() ushr (32 - bitCount)

    override fun nextInt(): Int = getRandom().nextInt()

    override fun nextInt(until: Int): Int = getRandom().nextInt(until)

    override fun nextLong(): Long = getRandom().nextLong()

    override fun nextBoolean(): Boolean = getRandom().nextBoolean()

    override fun nextDouble(): Double = getRandom().nextDouble()

    override fun nextFloat(): Float = getRandom().nextFloat()

    override fun nextBytes(array: ByteArray): ByteArray = array.also { getRandom().nextBytes(it) }
}
