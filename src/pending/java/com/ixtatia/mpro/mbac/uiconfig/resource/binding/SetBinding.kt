/*
 * Models, as serializable data, the writes and commands a UI control can send to a vehicle
 * service, with each variant carrying the device, service and type IDs of its target. A caller
 * passes a BindingEvaluator to apply with a boolean, to SetBitsetBinding.setBit for a
 * read-modify-write of one bit, or to the start, stop and interval calls of SetCyclicalCommand.
 * Every evaluator call here builds a RangeRequest from deviceId, serviceId, serviceType and
 * valueType. compositeId reaches the evaluator only through the service read by setBit and the
 * BitsetValue it writes.
 */
package com.ixtatia.mpro.mbac.uiconfig.resource.binding

import kotlinx.serialization.Serializable
import vehicle.BindingEvaluator
import vehicle.BitsetValue
import vehicle.RangeRequest

@Serializable
sealed class SetBinding {

    abstract fun apply(vehicle: BindingEvaluator, value: Boolean)

    /**
     * valueType and compositeId default to null, so kotlinx treats them as optional and decodes a
     * missing key as null.
     */
    @Serializable
    data class SetBooleanBinding(
        val deviceId: String,
        val serviceId: Int,
        val serviceType: Int,
        val valueType: Int? = null,
        val compositeId: Int? = null,
        val targetBoolean: TargetBoolean
    ) : SetBinding() {

        @Serializable
        data class TargetBoolean(
            val boolean: Boolean
        )

        override fun apply(vehicle: BindingEvaluator, value: Boolean) {
        }
    }

    @Serializable
    data class SetNumberBinding(
        val deviceId: String,
        val serviceId: Int,
        val serviceType: Int,
        val valueType: Int? = null,
        val compositeId: Int? = null,
        val targetNumber: TargetNumber
    ) : SetBinding() {

        @Serializable
        data class TargetNumber(
            val number: Int
        )

        override fun apply(vehicle: BindingEvaluator, value: Boolean) {
        }
    }

    @Serializable
    data class SetBitsetBinding(
        val deviceId: String,
        val serviceId: Int,
        val serviceType: Int,
        val valueType: Int? = null,
        val compositeId: Int? = null,
        val targetBit: TargetBit
    ) : SetBinding() {

        /**
         * bitPosition becomes the shift count of a Long, and Kotlin uses only its low six bits, so
         * 64 acts like 0 and 65 acts like 1.
         */
        @Serializable
        data class TargetBit(
            val bitPosition: Int,
            val bitOperation: BitOperation
        )

        /**
         * With NONE, setBit still reads the value but returns false without writing.
         */
        enum class BitOperation {
            NONE, SET, CLEAR
        }

        override fun apply(vehicle: BindingEvaluator, value: Boolean) {
        }

        /**
         * Compares the same six constructor fields that hashCode mixes, which keeps the two
         * consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetBitsetBinding) return false

            if (deviceId != other.deviceId) return false
            if (serviceId != other.serviceId) return false
            if (serviceType != other.serviceType) return false
            if (valueType != other.valueType) return false
            if (compositeId != other.compositeId) return false
            if (targetBit != other.targetBit) return false

            return true
        }

        override fun hashCode(): Int {
            var result = deviceId.hashCode()
            result = 31 * result + serviceId
            result = 31 * result + serviceType
            // A null ID hashes as 0, the same as an explicit 0, although equals still tells null
            // and 0 apart.
            result = 31 * result + (valueType ?: 0)
            result = 31 * result + (compositeId ?: 0)
            result = 31 * result + targetBit.hashCode()
            return result
        }

        // Reads the current bitset, applies the target bit operation and writes the result back.
        suspend fun setBit(vehicle: BindingEvaluator): Boolean {
            // The read uses all five IDs, including compositeId, unlike the RangeRequest used for
            // the write.
            val service = BindingComponent.DraderioService(
                deviceId, serviceId, serviceType, valueType, compositeId
            )

            // If fetchValues returns null or an empty list, the block is skipped and control
            // reaches the final return false. Only the first value is used.
            vehicle.fetchValues(service)?.firstOrNull()?.let { result ->
                when (targetBit.bitOperation) {
                    // This is a non-local return from setBit, so nothing is written.
                    BitOperation.NONE -> return false
                    // Example: bits 5 (0b0101) with bitPosition 1 gives the mask 2, and 5 or 2 =
                    // 7.
                    BitOperation.SET -> result.bits or (1L shl targetBit.bitPosition)
                    // Example: bits 5 with bitPosition 2 gives the inverted mask ~4, and 5 and ~4
                    // = 1, which clears only that bit.
                    BitOperation.CLEAR -> result.bits and (1L shl targetBit.bitPosition).inv()
                }.let { value ->
                    RangeRequest(deviceId, serviceId, serviceType, valueType).takeIf {
                        // takeIf keeps the request only when write reports true. A false result
                        // yields null, so the next let is skipped and setBit falls through to
                        // false.
                        vehicle.write(it, BitsetValue(value, compositeId))
                    }
                }?.let { return true }
            }

            // Reached when no value was read or the write failed.
            return false
        }
    }

    @Serializable
    data class SetCommandBinding(
        val deviceId: String,
        val serviceId: Int,
        val serviceType: Int,
        val valueType: Int? = null,
        val compositeId: Int? = null,
        val commandId: Int,
        val targetTag: Int,
        val targetIndex: Int,
        val targetLocation: IntArray
    ) : SetBinding() {
        /**
         * The boolean goes to send unchanged, addressed only by the four request IDs.
         */
        override fun apply(vehicle: BindingEvaluator, value: Boolean) {
            RangeRequest(deviceId, serviceId, serviceType, valueType).let {
                vehicle.send(it, value)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetCommandBinding) return false

            if (deviceId != other.deviceId) return false
            if (serviceId != other.serviceId) return false
            if (serviceType != other.serviceType) return false
            if (valueType != other.valueType) return false
            if (compositeId != other.compositeId) return false
            if (commandId != other.commandId) return false
            if (targetTag != other.targetTag) return false
            if (targetIndex != other.targetIndex) return false
            // A generated data-class equals would compare IntArray by reference, so two bindings
            // decoded from identical input would differ. contentEquals compares the array elements
            // instead.
            if (!targetLocation.contentEquals(other.targetLocation)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = deviceId.hashCode()
            result = 31 * result + serviceId
            result = 31 * result + serviceType
            result = 31 * result + (valueType ?: 0)
            result = 31 * result + (compositeId ?: 0)
            result = 31 * result + commandId
            result = 31 * result + targetTag
            result = 31 * result + targetIndex
            // contentHashCode matches the contentEquals check above, which keeps equal bindings in
            // the same hash bucket.
            result = 31 * result + targetLocation.contentHashCode()
            return result
        }
    }

    @Serializable
    data class SetCyclicalCommand(
        val deviceId: String,
        val serviceId: Int,
        val serviceType: Int,
        val valueType: Int? = null,
        val compositeId: Int? = null,
        val commandId: Int,
        val targetTag: Int,
        val targetIndex: Int,
        val targetLocation: IntArray,
        val stopCommandId: Int,
        val intervalMs: Int
    ) : SetBinding() {
        override fun apply(vehicle: BindingEvaluator, value: Boolean) {
            RangeRequest(deviceId, serviceId, serviceType, valueType).let {
                vehicle.send(it, value)
            }
        }

        /**
         * Each targetLocation element is narrowed with toByte, which keeps its low eight bits. For
         * example, 300 becomes 44 and 255 becomes -1.
         */
        suspend fun start(vehicle: BindingEvaluator) = vehicle.sendCyclical(
            RangeRequest(deviceId, serviceId, serviceType, valueType),
            commandId, targetTag, targetIndex, targetLocation.map { it.toByte() }.toByteArray()
        )

        /**
         * Mirrors start with stopCommandId, so a stop reaches the same target tag, index and
         * location that start used.
         */
        suspend fun stop(vehicle: BindingEvaluator) = vehicle.sendCyclical(
            RangeRequest(deviceId, serviceId, serviceType, valueType),
            stopCommandId, targetTag, targetIndex, targetLocation.map { it.toByte() }.toByteArray()
        )

        /**
         * Returns a Pair of intervalMs and the request result. The interval is not applied here
         * and is only handed back to the caller.
         */
        suspend fun startWithInterval(vehicle: BindingEvaluator) =
            intervalMs to vehicle.request(
                RangeRequest(deviceId, serviceId, serviceType, valueType)
            )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetCyclicalCommand) return false

            if (deviceId != other.deviceId) return false
            if (serviceId != other.serviceId) return false
            if (serviceType != other.serviceType) return false
            if (valueType != other.valueType) return false
            if (compositeId != other.compositeId) return false
            if (commandId != other.commandId) return false
            if (targetTag != other.targetTag) return false
            if (targetIndex != other.targetIndex) return false
            // Arrays compare by content here too, for the same reason as in SetCommandBinding.
            if (!targetLocation.contentEquals(other.targetLocation)) return false
            if (stopCommandId != other.stopCommandId) return false
            if (intervalMs != other.intervalMs) return false

            return true
        }

        /**
         * The 31-multiplier mix wraps on Int overflow, which is harmless for hashing. Each field
         * changes the result, so the order of these lines affects the hash values.
         */
        override fun hashCode(): Int {
            var result = deviceId.hashCode()
            result = 31 * result + serviceId
            result = 31 * result + serviceType
            result = 31 * result + (valueType ?: 0)
            result = 31 * result + (compositeId ?: 0)
            result = 31 * result + commandId
            result = 31 * result + targetTag
            result = 31 * result + targetIndex
            result = 31 * result + targetLocation.contentHashCode()
            result = 31 * result + stopCommandId
            result = 31 * result + intervalMs
            return result
        }
    }
}
