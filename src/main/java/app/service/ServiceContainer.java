/*
 * Pairs a service id with its value and converts the pair to and from a ServiceContainer tuple.
 * That tuple's payload is the encoded ServiceID tuple followed by the encoded ServiceValue tuple.
 * Companion.decode splits a received tuple into the two parts, and toTuple rebuilds the payload in
 * the same order; both parts are opaque byte holders.
 */
package app.service;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import logging.Logs;
import scf.tuple.Tuple;
import sdl.codes.FieldType;

/**
 * A service and its value (SCF unit type ServiceContainer): its payload holds the ServiceID tuple,
 * then the ServiceValue tuple.
 */
public final class ServiceContainer {

    public static final Companion Companion = new Companion();

    private final ServiceId serviceId;
    private final ServiceValue serviceValue;

    public ServiceContainer(ServiceId serviceId, ServiceValue serviceValue) {
        Intrinsics.checkNotNullParameter(serviceId, "serviceId");
        Intrinsics.checkNotNullParameter(serviceValue, "serviceValue");
        this.serviceId = serviceId;
        this.serviceValue = serviceValue;
    }

    public ServiceId getServiceId() {
        return serviceId;
    }

    public ServiceValue getServiceValue() {
        return serviceValue;
    }

    public Tuple toTuple() {
        return new Tuple(FieldType.ServiceContainer, kotlin.collections.ArraysKt.plus(serviceId.toTuple().encode(), serviceValue.toTuple().encode()), null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceContainer)) {
            return false;
        }
        ServiceContainer that = (ServiceContainer) other;
        // Equal when both parts match, and ServiceId and ServiceValue each compare by byte
        // content.
        return serviceId.equals(that.serviceId) && serviceValue.equals(that.serviceValue);
    }

    @Override
    public int hashCode() {
        return serviceId.hashCode() * 31 + serviceValue.hashCode();
    }

    @Override
    public String toString() {
        return "ServiceContainer(serviceId=" + serviceId + ", serviceValue=" + serviceValue + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /** Null, with a log line, unless the tuple is a container holding a service id and a value. */
        public ServiceContainer decode(String tag, Tuple tuple) {
            if (!ScfValues.unitMatches(tag, tuple, FieldType.ServiceContainer)) {
                return null;
            }
            byte[] payload = tuple.getPayload();
            // The id is decoded first, from position 0, expecting ServiceID.
            Pair idResult = Tuple.Companion.decode(payload, 0, FieldType.ServiceID);
            Tuple idTuple = (Tuple) idResult.getFirst();
            int next = ((Number) idResult.getSecond()).intValue();
            // The value is decoded from where the id tuple ended, and only when an id was found
            // and the next position is non-negative. Bytes after the value tuple are not read.
            Tuple valueTuple = idTuple == null || next < 0 ? null : (Tuple) Tuple.Companion.decode(payload, next, FieldType.ServiceValue).getFirst();
            // Only valueTuple is tested: a missing id leaves it null as well, so this one check
            // covers both failures and guarantees idTuple is non-null below.
            if (valueTuple == null) {
                Logs.error(tag, "ServiceContainer without ServiceID and ServiceValue", null);
                return null;
            }
            // Both parts are built directly from the payloads rather than through ServiceId.parse
            // and ServiceValue.parse, so no further unit check or log happens, and neither
            // payload's length is checked.
            return new ServiceContainer(new ServiceId(idTuple.getPayload()), new ServiceValue(valueTuple.getPayload()));
        }
    }
}
