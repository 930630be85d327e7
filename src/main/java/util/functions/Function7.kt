/*
 * Seven parameter types plus result R; declares no invoke, only the BaseFunction marker.
 */
package util.functions

interface Function7<P1, P2, P3, P4, P5, P6, P7, R> : BaseFunction<R>
