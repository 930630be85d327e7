/*
 * Supplies the random base with the calling thread's ThreadLocalRandom on each request.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import randombase.JavaRandomBase

internal class ThreadLocalRandomSource : JavaRandomBase() {
    override fun  getRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
