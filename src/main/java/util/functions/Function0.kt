/*
 * Function type with no parameters, callable as f() through operator invoke.
 */
package util.functions

interface Function0<R> : BaseFunction<R> {
    operator fun invoke(): R
}
