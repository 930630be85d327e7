/*
 * Three-parameter function type, callable as f(a, b, c) through operator invoke.
 */
package util.functions

interface Function3<P1, P2, P3, R> : BaseFunction<R> {
    operator fun invoke(
        p1: P1,
        p2: P2,
        p3: P3
    ): R
}
