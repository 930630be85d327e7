/*
 * One-parameter function type; operator invoke lets instances be called as f(x).
 */
package util.functions

interface Function1<P1, R> : BaseFunction<R> {
    operator fun invoke(p1: P1): R
}
