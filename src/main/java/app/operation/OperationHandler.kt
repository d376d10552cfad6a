/*
 * The operations a vehicle status handler offers: start and stop report success, restore takes a
 * pool id.
 */
package app.operation

import kotlinx.coroutines.flow.Flow

/**
 * Start, stop and restore hand back an Object and take a continuation.
 */
interface OperationHandler {
   suspend fun start(): Boolean

   val state: Flow<*>

   suspend fun stop(): Boolean

   fun clear()

   suspend fun restore(poolId: Int): OperationResult
}
