package app.acu2

import app.acu3.AcuCommunication
import app.acu3.StateFlowAcu4
import app.rawdata.Command
import app.rawdata.Response
import kotlinx.coroutines.flow.first

/**
 * Waits for the first [messaging.ReadStateMessageResponse] from the ACU that belongs to [message].
 */
internal suspend fun CollectResponseCoroutine(acuComm: AcuCommunication, message: Command): Response =

    StateFlowAcu4(acuComm)
        .MappedFlow()
        .KeyFilteredFlow(message)
        .first()
