package app.acu3

import app.control.ControlMessage
import kotlinx.coroutines.flow.Flow

/** The unit's answers that carry service values (service containers by device), as they arrive. */
fun responseFlow(communication: ACUCommunication): Flow<ControlMessage.ControlResponse.ServiceValueResponse> =
    communication.serviceValueFlow()

/**
 * The unit's messages that are no answer to a request: events, which also carry service
 * containers (a service whose value changed, or failed, on the unit's side).
 */
fun failureFlow(communication: ACUCommunication): Flow<ControlMessage.EventMessage> = communication.eventFlow()
