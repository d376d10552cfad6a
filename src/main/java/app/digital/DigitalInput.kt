/*
 * Wraps the single boolean state of a digital input. create reads byte 0 of a service value and
 * returns null when there is no boolean there. getValue encodes the state back into a service
 * value.
 */
package app.digital

import app.bytes.UByteArrayKt
import app.digital.value.DigitalValue
import app.service.ServiceValue
import app.values.Outcome

/** The state a digital input service reports: its service value is the one boolean byte. */
data class DigitalInput(val digitalValue: DigitalValue) : Outcome.Failure() {
    override fun getValue(): ServiceValue = ServiceValue(digitalValue.encoded)

    companion object {
        /** Null when the service value holds no boolean byte. */
        @JvmStatic
        fun create(serviceValue: ServiceValue): DigitalInput? =
            (UByteArrayKt.parseBoolAtIndex(serviceValue.bytes, 0).first as Boolean?)?.let { DigitalInput(DigitalValue(it)) }
    }
}
