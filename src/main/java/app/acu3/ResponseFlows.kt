package app.acu3

import app.rawdata.Transmittable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The RawData responses received from the ACU (the replies that request/response callers such
 * as AcuTransmitter match by transaction id).
 */
val ACUCommunication.responseFlow: Flow<Transmittable.Response>
    get() = incomingMessages.filterIsInstance<Transmittable.Response>()
