/*
 * Two-parameter function type, callable as f(a, b) through operator invoke.
 */
package util.functions

interface Function2<P1, P2, R> : BaseFunction<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
