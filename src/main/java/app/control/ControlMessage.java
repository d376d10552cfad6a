/*
 * Models the messages exchanged with a device as a hierarchy of value types in three families:
 * requests that can be encoded for sending, responses that carry a result code, and events that
 * carry service containers. Every message names one device, and requests also name a service and
 * expose delivery settings. Only requests produce bytes: toBinary hands the request itself to a
 * matching packet builder, while responses and events throw UnsupportedOperationException. Each
 * concrete class keeps its data in final fields, null-checks its required fields in the
 * constructor, and defines equals, hashCode and toString over its own fields.
 */
package app.control;

import app.service.ActionContainer;
import app.service.ActionId;
import app.service.DeviceId;
import app.service.ServiceId;
import app.service.ServiceValue;
import app.service.ServiceContainer;

import app.bluetooth.session.ByteSource;
import app.bytes.HexKt;
import app.protocol.InvokeActionPacketBuilder;
import app.protocol.ServiceValuePacketBuilder;
import app.protocol.SetServiceValuePacketBuilder;

import kotlin.collections.CollectionsKt;

import sdl.codes.ResultCode;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ControlMessage {

    /**
     * Never null in any concrete message here, since each constructor checks deviceId before
     * storing it.
     */
    public abstract DeviceId getDeviceId();

    /**
     * Encodes the message for sending; only the request types implement it, and the response and
     * event bases throw instead.
     */
    public abstract ByteSource toBinary();

    /**
     * Private, so subclasses outside this class reach it only through the marker constructor
     * below.
     */
    private ControlMessage() {
    }

    /**
     * Nested subclasses call this with null; the marker is ignored and only gives the constructor
     * a signature distinct from the no-argument one.
     */
    public /* synthetic */ ControlMessage(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Base for replies from a device; replies are only read, never encoded, so every response type
     * refuses toBinary.
     */
    public static abstract class ControlResponse extends ControlMessage {
        private ControlResponse() {
            super(null);
        }

        public /* synthetic */ ControlResponse(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override // app.control.ControlMessage
        public ByteSource toBinary() {
            throw new UnsupportedOperationException("Binary representation of response is not supported.");
        }

        /**
         * Result code for a set-value exchange; resultType and deviceId are required, while
         * serviceId is not checked and may be null.
         */
        public static final class SetServiceValueResponse extends ControlResponse {
            private final ResultCode resultType;
            private final DeviceId deviceId;
            private final ServiceId serviceId;

            public SetServiceValueResponse(ResultCode resultType, DeviceId deviceId, ServiceId serviceId) {
                Intrinsics.checkNotNullParameter(resultType, "resultType");
                Intrinsics.checkNotNullParameter(deviceId, "deviceId");
                this.resultType = resultType;
                this.deviceId = deviceId;
                this.serviceId = serviceId;
            }

            @Override // app.control.ControlMessage
            public DeviceId getDeviceId() {
                return this.deviceId;
            }

            public ResultCode getResultType() {
                return this.resultType;
            }

            public final ServiceId getServiceId() {
                return this.serviceId;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SetServiceValueResponse)) {
                    return false;
                }
                SetServiceValueResponse that = (SetServiceValueResponse) other;
                // resultType is compared by reference; deviceId and serviceId go through
                // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
                if (this.resultType != that.resultType) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.serviceId, that.serviceId)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Combines field hashes with the usual factor 31, a null serviceId adding 0; e.g.
                // hashes 1 and 2 with no serviceId give (1*31+2)*31 = 1023.
                int result = ((this.resultType.hashCode() * 31) + this.deviceId.hashCode()) * 31;
                ServiceId serviceId = this.serviceId;
                return result + (serviceId == null ? 0 : serviceId.hashCode());
            }

            @Override
            public String toString() {
                ResultCode resultType = getResultType();
                DeviceId deviceId = getDeviceId();
                ServiceId serviceId = this.serviceId;
                return "ControlResponse.SetServiceValue(resultType=" + resultType + ", deviceId=" + deviceId + ", serviceId=" + serviceId + ")";
            }
        }

        /**
         * Result of an action invocation; only resultType and deviceId are required, so both
         * serviceId and actionContainer may be null.
         */
        public static final class ActionResponse extends ControlResponse {
            private final ResultCode resultType;
            private final DeviceId deviceId;
            private final ServiceId serviceId;
            private final ActionContainer actionContainer;

            public ActionResponse(ResultCode resultType, DeviceId deviceId, ServiceId serviceId, ActionContainer actionContainer) {
                Intrinsics.checkNotNullParameter(resultType, "resultType");
                Intrinsics.checkNotNullParameter(deviceId, "deviceId");
                this.resultType = resultType;
                this.deviceId = deviceId;
                this.serviceId = serviceId;
                this.actionContainer = actionContainer;
            }

            @Override // app.control.ControlMessage
            public DeviceId getDeviceId() {
                return this.deviceId;
            }

            public ResultCode getResultType() {
                return this.resultType;
            }

            public final ServiceId getServiceId() {
                return this.serviceId;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ActionResponse)) {
                    return false;
                }
                ActionResponse that = (ActionResponse) other;
                // Same comparison order as the other responses: result code by reference first,
                // then each nullable field through Intrinsics.areEqual.
                if (this.resultType != that.resultType) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.serviceId, that.serviceId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.actionContainer, that.actionContainer)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                int result = ((this.resultType.hashCode() * 31) + this.deviceId.hashCode()) * 31;
                ServiceId serviceId = this.serviceId;
                // Each nullable field adds 0 when absent, so a response with neither serviceId nor
                // actionContainer hashes to ((r*31+d)*31)*31 for result hash r and device hash d.
                int result2 = (result + (serviceId == null ? 0 : serviceId.hashCode())) * 31;
                ActionContainer actionContainer = this.actionContainer;
                return result2 + (actionContainer != null ? actionContainer.hashCode() : 0);
            }

            @Override
            public String toString() {
                ResultCode resultType = getResultType();
                DeviceId deviceId = getDeviceId();
                ServiceId serviceId = this.serviceId;
                // Stays null, and prints as "null", when there is no container or the container
                // reports no argument list.
                String arguments = null;
                ActionContainer actionContainer = this.actionContainer;
                // With no container the action id also prints as "null" rather than throwing.
                ActionId aid = actionContainer == null ? null : actionContainer.getActionId();
                ActionContainer actionContainer2 = this.actionContainer;
                if (actionContainer2 != null) {
                    List list = actionContainer2.getArguments();
                    if (list != null) {
                        // A limit of -1 disables truncation, so the "..." marker is never used and
                        // every argument is printed, e.g. two arguments a and b give "[a, b]".
                        arguments = CollectionsKt.joinToString(list, ", ", "[", "]", -1, "...", null);
                    }
                }
                return "ControlResponse.Action(resultType=" + resultType + ", deviceId=" + deviceId + ", serviceId=" + serviceId + ", actionId=" + aid + ", arguments=" + arguments + ")";
            }
        }

        /**
         * Values read back from a device; the container list is required but nothing rejects an
         * empty list.
         */
        public static final class ServiceValueResponse extends ControlResponse {
            private final ResultCode resultType;
            private final DeviceId deviceId;
            private final List serviceContainers;

            public ServiceValueResponse(ResultCode resultType, DeviceId deviceId, List serviceContainers) {
                Intrinsics.checkNotNullParameter(resultType, "resultType");
                Intrinsics.checkNotNullParameter(deviceId, "deviceId");
                Intrinsics.checkNotNullParameter(serviceContainers, "serviceContainers");
                this.resultType = resultType;
                this.deviceId = deviceId;
                this.serviceContainers = serviceContainers;
            }

            @Override // app.control.ControlMessage
            public DeviceId getDeviceId() {
                return this.deviceId;
            }

            public ResultCode getResultType() {
                return this.resultType;
            }

            public final List<ServiceContainer> getServiceContainers() {
                return this.serviceContainers;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ServiceValueResponse)) {
                    return false;
                }
                ServiceValueResponse that = (ServiceValueResponse) other;
                if (this.resultType != that.resultType) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.serviceContainers, that.serviceContainers)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // The list's own hashCode depends on its elements and their order, so two
                // responses with the same containers in a different order hash and compare as
                // different.
                return (((this.resultType.hashCode() * 31) + this.deviceId.hashCode()) * 31) + this.serviceContainers.hashCode();
            }

            @Override
            public String toString() {
                ResultCode resultType = getResultType();
                DeviceId deviceId = getDeviceId();
                // Lists every container's toString between brackets, with no limit on how many are
                // shown.
                String containers = CollectionsKt.joinToString(this.serviceContainers, ", ", "[", "]", -1, "...", null);
                return "ControlResponse.ServiceValue(resultType=" + resultType + ", deviceId=" + deviceId + ", serviceContainers=" + containers + ")";
            }
        }
    }

    /**
     * Base for messages sent to a device; it fixes the delivery settings that every request
     * subclass here inherits unchanged.
     */
    public static abstract class ControlRequest extends ControlMessage {
        private final long timeoutMillis;
        private final int maxAttempts;
        private final app.acu3.AcuPriority mode;

        private ControlRequest() {
            super(null);
            // A timeout of 1000 ms, 2 attempts and the default priority; these are constants
            // rather than constructor arguments and take no part in any request's equals or
            // hashCode.
            this.timeoutMillis = 1000L;
            this.maxAttempts = 2;
            this.mode = app.acu3.AcuPriority.Default;
        }

        public /* synthetic */ ControlRequest(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Service the request targets; ServiceValueRequest may return null here, the other two
         * requests never do.
         */
        public abstract ServiceId getServiceId();

        public long getTimeoutMillis() {
            return this.timeoutMillis;
        }

        public int getMaxAttempts() {
            return this.maxAttempts;
        }

        public app.acu3.AcuPriority getMode() {
            return this.mode;
        }

        /**
         * Writes one value to one service on one device; all three fields are required and
         * null-checked.
         */
        public static final class SetServiceValueRequest extends ControlRequest {
            private final DeviceId deviceId;
            private final ServiceId serviceId;
            private final ServiceValue serviceValue;

            public SetServiceValueRequest(DeviceId deviceId, ServiceId serviceId, ServiceValue serviceValue) {
                Intrinsics.checkNotNullParameter(deviceId, "deviceId");
                Intrinsics.checkNotNullParameter(serviceId, "serviceId");
                Intrinsics.checkNotNullParameter(serviceValue, "serviceValue");
                this.deviceId = deviceId;
                this.serviceId = serviceId;
                this.serviceValue = serviceValue;
            }

            @Override // app.control.ControlMessage
            public ByteSource toBinary() {
                // Delegates encoding to the builder, passing this request whole rather than its
                // individual fields.
                return SetServiceValuePacketBuilder.build(this);
            }

            @Override // app.control.ControlMessage
            public DeviceId getDeviceId() {
                return this.deviceId;
            }

            @Override // app.control.ControlMessage.ControlRequest
            public ServiceId getServiceId() {
                return this.serviceId;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SetServiceValueRequest)) {
                    return false;
                }
                SetServiceValueRequest that = (SetServiceValueRequest) other;
                // All three fields are non-null, so Intrinsics.areEqual here reduces to equals on
                // each.
                if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.serviceId, that.serviceId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.serviceValue, that.serviceValue)) {
                    return false;
                }
                return true;
            }

            public final ServiceValue getServiceValue() {
                return this.serviceValue;
            }

            @Override
            public int hashCode() {
                // No null guards are needed because every field was checked in the constructor;
                // hashes 1, 2, 3 give (1*31+2)*31+3 = 1026.
                return (((this.deviceId.hashCode() * 31) + this.serviceId.hashCode()) * 31) + this.serviceValue.hashCode();
            }

            @Override
            public String toString() {
                DeviceId deviceId = getDeviceId();
                ServiceId serviceId = getServiceId();
                // Shows the value as separated hex of its raw bytes instead of relying on the
                // value's own toString.
                String separatedHex = HexKt.toSeparatedHex$default(this.serviceValue.getBytes(), null, false, 3, null);
                return "ControlRequest.SetServiceValue(deviceId=" + deviceId + ", serviceId=" + serviceId + ", serviceValue=" + separatedHex + ")";
            }
        }

        /**
         * Invokes an action on a service; unlike the action response, the container is required
         * here, so toString reads its id and arguments without null checks.
         */
        public static final class ActionRequest extends ControlRequest {
            private final DeviceId deviceId;
            private final ServiceId serviceId;
            private final ActionContainer actionContainer;

            public ActionRequest(DeviceId deviceId, ServiceId serviceId, ActionContainer actionContainer) {
                Intrinsics.checkNotNullParameter(deviceId, "deviceId");
                Intrinsics.checkNotNullParameter(serviceId, "serviceId");
                Intrinsics.checkNotNullParameter(actionContainer, "actionContainer");
                this.deviceId = deviceId;
                this.serviceId = serviceId;
                this.actionContainer = actionContainer;
            }

            @Override // app.control.ControlMessage
            public ByteSource toBinary() {
                // Encoding is delegated to the invoke-action builder with the whole request.
                return InvokeActionPacketBuilder.build(this);
            }

            @Override // app.control.ControlMessage
            public DeviceId getDeviceId() {
                return this.deviceId;
            }

            @Override // app.control.ControlMessage.ControlRequest
            public ServiceId getServiceId() {
                return this.serviceId;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ActionRequest)) {
                    return false;
                }
                ActionRequest that = (ActionRequest) other;
                if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.serviceId, that.serviceId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.actionContainer, that.actionContainer)) {
                    return false;
                }
                return true;
            }

            public final ActionContainer getActionContainer() {
                return this.actionContainer;
            }

            @Override
            public int hashCode() {
                return (((this.deviceId.hashCode() * 31) + this.serviceId.hashCode()) * 31) + this.actionContainer.hashCode();
            }

            @Override
            public String toString() {
                DeviceId deviceId = getDeviceId();
                ServiceId serviceId = getServiceId();
                ActionId aid = this.actionContainer.getActionId();
                List args = this.actionContainer.getArguments();
                // Arguments are joined without truncation, in the same bracketed, comma-separated
                // form as the response.
                return "ControlRequest.Action(deviceId=" + deviceId + ", serviceId=" + serviceId + ", actionId=" + aid + ", arguments=" + CollectionsKt.joinToString(args, ", ", "[", "]", -1, "...", null) + ")";
            }
        }

        /**
         * Asks a device for service values; serviceId is optional here, unlike the other two
         * requests.
         */
        public static final class ServiceValueRequest extends ControlRequest {
            private final DeviceId deviceId;
            private final ServiceId serviceId;

            public ServiceValueRequest(DeviceId deviceId, ServiceId serviceId) {
                Intrinsics.checkNotNullParameter(deviceId, "deviceId");
                this.deviceId = deviceId;
                this.serviceId = serviceId;
            }

            @Override // app.control.ControlMessage
            public ByteSource toBinary() {
                // The value-request builder receives the request and must cope with a null
                // serviceId.
                return ServiceValuePacketBuilder.build(this);
            }

            @Override // app.control.ControlMessage
            public DeviceId getDeviceId() {
                return this.deviceId;
            }

            @Override // app.control.ControlMessage.ControlRequest
            public ServiceId getServiceId() {
                return this.serviceId;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ServiceValueRequest)) {
                    return false;
                }
                ServiceValueRequest that = (ServiceValueRequest) other;
                if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.serviceId, that.serviceId)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // A null serviceId adds 0; e.g. a device hash of 5 with no service gives 5*31 =
                // 155.
                int result = this.deviceId.hashCode() * 31;
                ServiceId serviceId = this.serviceId;
                return result + (serviceId == null ? 0 : serviceId.hashCode());
            }

            @Override
            public String toString() {
                DeviceId deviceId = getDeviceId();
                ServiceId serviceId = getServiceId();
                return "ControlRequest.ServiceValue(deviceId=" + deviceId + ", serviceId=" + serviceId + ")";
            }
        }
    }

    /**
     * Base for messages a device sends on its own; like responses, events are never encoded and
     * toBinary throws.
     */
    public static abstract class EventMessage extends ControlMessage {
        private EventMessage() {
            super(null);
        }

        public /* synthetic */ EventMessage(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override // app.control.ControlMessage
        public ByteSource toBinary() {
            throw new UnsupportedOperationException("Binary representation of events is not supported.");
        }

        /**
         * Device id plus the service containers it reports, with no result code or service id.
         */
        public static final class Event extends EventMessage {
            private final DeviceId deviceId;
            private final List serviceContainers;

            public Event(DeviceId deviceId, List serviceContainers) {
                Intrinsics.checkNotNullParameter(deviceId, "deviceId");
                Intrinsics.checkNotNullParameter(serviceContainers, "serviceContainers");
                this.deviceId = deviceId;
                this.serviceContainers = serviceContainers;
            }

            @Override // app.control.ControlMessage
            public DeviceId getDeviceId() {
                return this.deviceId;
            }

            public final List<ServiceContainer> getServiceContainers() {
                return this.serviceContainers;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Event)) {
                    return false;
                }
                Event that = (Event) other;
                if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.serviceContainers, that.serviceContainers)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Both fields are non-null, so the hash is device hash times 31 plus the list
                // hash.
                return (this.deviceId.hashCode() * 31) + this.serviceContainers.hashCode();
            }

            @Override
            public String toString() {
                DeviceId deviceId = getDeviceId();
                List it = this.serviceContainers;
                // Containers are printed in full, like the value response's list.
                return "Event(deviceId=" + deviceId + ", serviceContainers=" + CollectionsKt.joinToString(it, ", ", "[", "]", -1, "...", null) + ")";
            }
        }
    }
}
