/*
 * Wraps a ControlMessage so the application codecs can route it: every instance reports the SCF
 * protocol, and its bytes come from the message's binary form.
 */
package app.acu3

import app.control.ControlMessage
import application.ApplicationCodecs
import protocol.DiagnosticProtocol

/**
 * An SCF control message as the application layer carries it: requests go out in their binary
 * form, responses and events come back decoded into it.
 */
data class ReceivedMessage(val message: ControlMessage) : ApplicationCodecs.Message {
    override fun getApplicationProtocol(): DiagnosticProtocol = DiagnosticProtocol.SCF

    override fun toBytes(): ByteArray = message.toBinary().toBytes()
}
