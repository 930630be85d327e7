/*
 * Ten parameter types plus result R; declares no invoke, only the BaseFunction marker.
 */
package util.functions

interface Function10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> : BaseFunction<R>
