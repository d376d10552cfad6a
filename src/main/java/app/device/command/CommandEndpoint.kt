/*
 * Wraps a targeted command so it can be sent once, or repeated on a timer, through the injected
 * sendCommand suspend function. Everything runs on a scope built from the given dispatcher.
 * startCyclicCommand reports activity through setCyclicCommandActive, records the id, and starts a
 * loop that sends and then waits out the rest of the interval. stopCyclicCommand cancels that loop
 * and sends the given id one last time. activeCommandId and periodicJob are shared state that
 * cancelPeriodicJob always resets together, and send passes its numeric value to the
 * onCommandCompleted hook.
 */
package app.device.command

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import logging.Logs
import kotlin.math.max

class CommandEndpoint(
    private val definition: Command.CommandDefinition.TargetedCommand,
    private val sendCommand: suspend (commandId: Int?) -> Unit,
    private val setCyclicCommandActive: (isActive: Boolean) -> Unit,
    dispatcher: CoroutineDispatcher,
) : Command {
    private val scope = CoroutineScope(dispatcher)

    override fun getDefinition(): Command.CommandDefinition.TargetedCommand = definition

    open fun onCommandCompleted(commandId: Int) {
    }

    override fun send(value: Any) {
        // A value that is not a Number throws ClassCastException, and fractions are truncated, so
        // 2.7 arrives as 2.
        onCommandCompleted((value as Number).toInt())
    }

    override fun clear() {
    }

    /** Id of command expected to be sent cyclically. */
    private var activeCommandId: Int? = null

    /** Job which sends a command cyclically. */
    private var periodicJob: Job? = null

    /** Cancels active [periodicJob]. */
    private fun cancelPeriodicJob() {
        periodicJob?.run {
            if (isActive) {
                Logs.info(TAG, "Cancel active periodicJob")
            }
            cancel()
        }
        // Both fields are cleared even when no job existed, so the next startCyclicCommand with
        // any id is treated as a new command.
        periodicJob = null
        activeCommandId = null
    }

    /**
     * Creates and starts a [periodicJob].
     *
     * Job which is executing a given [action] cyclically every [interval] milliseconds.
     */
    private fun startPeriodicJob(
        scope: CoroutineScope,
        interval: Long,
        commandId: Int,
        action: suspend () -> Unit,
    ) {
        // Any earlier loop is cancelled first, so this endpoint runs at most one cyclic command at
        // a time.
        cancelPeriodicJob()
        activeCommandId = commandId

        // Started once assigned: the loop below reads periodicJob.
        periodicJob = scope.launch(start = CoroutineStart.LAZY) {
            Logs.info(TAG, "Periodic job launched!")
            // The loop ends when the field is nulled or its job stops being active, and
            // cancellation also interrupts the pending delay.
            while (periodicJob?.isActive == true) {
                // request activity
                val lastExecution = Clock.System.now().toEpochMilliseconds()
                Logs.debug(TAG, "Execute two way activity action")
                action()

                // never run action less than 'interval' milliseconds form last execution (if possible).
                val delayMillis = (interval - (Clock.System.now().toEpochMilliseconds() - lastExecution)).coerceAtLeast(0)
                Logs.debug(TAG, "Delay next operation for: ${delayMillis}ms")
                delay(delayMillis)
            }
        }
        periodicJob?.start()
    }

    fun sendCommandOnce(command: Int) {
        // This launch is not tracked, so cancelPeriodicJob does not stop it.
        scope.launch { sendCommand(command) }
    }

    fun startCyclicCommand(commandId: Int, commandInterval: Int) {
        // Starting the id that is already running does nothing, so its timing is not reset, while
        // a different id replaces the running loop.
        if ((activeCommandId == null) || (activeCommandId != commandId)) {
            setCyclicCommandActive(true)
            startPeriodicJob(
                scope = scope,
                interval = max(commandInterval, MINIMUM_POLLING_INTERVAL).toLong(),
                commandId = commandId
            ) {
                Logs.info(
                    TAG,
                    " executeCyclicCommand commandId : " + commandId + "  " + commandInterval
                )
                // send command according to predefined interval
                sendCommand(commandId)
            }
        }
    }

    fun stopCyclicCommand(commandId: Int) {
        // Nothing happens when no cyclic command is active, and the given id is not checked
        // against the active one; it is only the id sent after cancelling.
        if (activeCommandId != null) {
            setCyclicCommandActive(false)
            cancelPeriodicJob()

            // The final send runs in its own coroutine after the loop has been cancelled.
            scope.launch {
                Logs.info(TAG, " stopCyclicCommand : " + commandId)
                sendCommand(commandId)
            }
        }
    }

    internal companion object {
        private const val TAG = "CommandEndpoint"

        /**
         * Lower bound for the interval of a cyclic command.
         */
        private const val MINIMUM_POLLING_INTERVAL = 300 // ms
    }
}
