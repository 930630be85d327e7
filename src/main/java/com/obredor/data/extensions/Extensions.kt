/*
 * Gives every value a property that returns the value itself unchanged.
 */
package com.obredor.data.extensions

val <T> T.exhaustive: T
    get() = this
