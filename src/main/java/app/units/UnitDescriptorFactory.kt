/*
 * Builds a zero five-byte value by running a zero-filled tuple through FiveByteValue's own parser.
 */
package app.units

import app.rawdata.RawDataTuple
import app.unsigned.FiveByteValue

/** Five-byte values for the emulator's message list (ItemCache): the creation date it shows. */
object UnitDescriptorFactory {
    /**
     * The !! throws if the parser rejects that tuple.
     */
    object Default {
        /** All five bytes zero: the emulated unit has no clock. */
        fun create(): FiveByteValue =
            FiveByteValue.parser.parse("UnitDescriptorFactory", RawDataTuple(FiveByteValue.getDescriptor(), ByteArray(5), null))!!
    }
}
