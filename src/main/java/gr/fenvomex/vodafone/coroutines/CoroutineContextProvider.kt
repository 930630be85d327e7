/*
 * Supplies the IO and Main dispatchers as lazily read coroutine contexts through an injectable,
 * open class.
 */
package gr.fenvomex.vodafone.coroutines

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

import kotlin.coroutines.CoroutineContext

open class CoroutineContextProvider @Inject constructor() {

    val IO: CoroutineContext by lazy { Dispatchers.IO }

    val Main: CoroutineContext by lazy { Dispatchers.Main }
}
