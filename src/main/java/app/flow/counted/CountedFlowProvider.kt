/*
 * Contract pairing a Flow of values with an Int count.
 */
package app.flow.counted

import kotlinx.coroutines.flow.Flow

interface CountedFlowProvider<T> {
    fun flow(): Flow<T>
    val count: Int
}
