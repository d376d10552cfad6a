/*
 * Answers every operation at once and keeps state only in a one-slot replay flow, which clear
 * empties and refills with an empty entry list.
 */
package app.operation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import scf.state.EntryState

/**
 * The emulator's stand-in for the vehicle status operations, chosen by ACUDevice when
 * EmulatorDetector.isEmulator: it keeps the state in memory and every operation succeeds at once.
 */
class FakeOperationHandler : OperationHandler {
    private val mutableState = MutableSharedFlow<EntryState>(replay = 1)
    override val state: Flow<EntryState> = mutableState

    override suspend fun start(): Boolean = true

    override suspend fun stop(): Boolean = true

    override fun clear() {
        // Dropping the cached value before the empty emit means no subscriber receives the state
        // from before clear.
        mutableState.resetReplayCache()
        mutableState.tryEmit(EntryState(listOf()))
    }

    override suspend fun restore(poolId: Int): OperationResult =
        OperationResult.Successful
}
