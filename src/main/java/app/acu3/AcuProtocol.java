/*
 * Names the three supported protocol versions as singletons and turns raw packets into typed
 * messages. fromVersion picks the singleton whose ProtocolVersion equals the one given. decode
 * matches the packet header against six known command headers to choose a parser. decode reads no
 * per-version state, so every singleton decodes a packet the same way.
 */
package app.acu3;

import app.ble.PacketHeader;
import app.ble.PacketMessage;

import app.tunnel.messages.GetStatusResponse;
import app.tunnel.messages.ExchangePubKeyResponse;
import app.tunnel.messages.ConfirmKeyExchangeResponse;
import app.tunnel.messages.SecureDataTransferEvent;
import app.tunnel.messages.KeyExchangeFailureEvent;
import app.tunnel.messages.DisconnectReasonEvent;

import app.crypto.SelectCommands;
import app.crypto.ResetCommands;

import logging.Logs;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AcuProtocol {
    public static final Companion Companion = new Companion(null);
    private final ProtocolVersion version;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Checks V0_1, V1_0 and V1_1 in that order, comparing major and minor by value. Any other
         * version, such as 2.0, returns null, and callers must handle that case.
         */
        public final AcuProtocol fromVersion(ProtocolVersion version) {
            Intrinsics.checkNotNullParameter(version, "version");
            AcuProtocol v01 = V0_1.INSTANCE;
            if (!Intrinsics.areEqual(v01.getVersion(), version)) {
                v01 = null;
            }
            if (v01 != null) {
                return v01;
            }
            AcuProtocol v10 = V1_0.INSTANCE;
            if (!Intrinsics.areEqual(v10.getVersion(), version)) {
                v10 = null;
            }
            if (v10 != null) {
                return v10;
            }
            AcuProtocol v11 = V1_1.INSTANCE;
            if (!Intrinsics.areEqual(v11.getVersion(), version)) {
                v11 = null;
            }
            if (v11 != null) {
                return v11;
            }
            return null;
        }
    }

    public static final class V0_1 extends AcuProtocol {
        public static final V0_1 INSTANCE = new V0_1();

        private V0_1() {
            super(new ProtocolVersion((byte) 0, (byte) 1, null), null);
        }

        @Override
        public String toString() {
            // Renders as 'v' plus the dotted version, for example v0.1.
            return "v" + getVersion();
        }
    }

    public static final class V1_0 extends AcuProtocol {
        public static final V1_0 INSTANCE = new V1_0();

        private V1_0() {
            super(new ProtocolVersion((byte) 1, (byte) 0, null), null);
        }

        @Override
        public String toString() {
            return "v" + getVersion();
        }
    }

    public static final class V1_1 extends AcuProtocol {
        public static final V1_1 INSTANCE = new V1_1();

        private V1_1() {
            super(new ProtocolVersion((byte) 1, (byte) 1, null), null);
        }

        @Override
        public String toString() {
            return "v" + getVersion();
        }
    }

    private AcuProtocol(ProtocolVersion version) {
        this.version = version;
    }

    public AcuProtocol(ProtocolVersion version, DefaultConstructorMarker defaultConstructorMarker) {
        this(version);
    }

    /**
     * Returns a pair of the parsed message and the protocol version. The version is filled only
     * for a status response, and either part may be null.
     */
    public final Pair decode(PacketMessage packetMessage) {
        Intrinsics.checkNotNullParameter(packetMessage, "message");
        Logs.verbose("ACU, ACUProtocol", "Decode packet <" + packetMessage.toHexString() + ">");
        // Fewer than two bytes cannot hold a header. The packet is dropped with a warning and both
        // parts are null.
        if (packetMessage.getLength() < 2) {
            Logs.warning("ACU, ACUProtocol", "Received short packet <" + packetMessage.toHexString() + ">");
            return TuplesKt.to(null, null);
        }
        Object incomingMessage = null;
        ProtocolVersion protocolVersion = null;
        PacketHeader header = packetMessage.getHeader();
        SelectCommands selectCommands = SelectCommands.INSTANCE;
        // Only the status response carries a version, and it is read only when parsing produced a
        // message.
        if (Intrinsics.areEqual(header, selectCommands.getResetRetryApdu())) {
            GetStatusResponse statusResponse = GetStatusResponse.parser.parse("ACU, ACUProtocol", packetMessage);
            incomingMessage = statusResponse;
            if (incomingMessage != null) {
                protocolVersion = statusResponse.getProtocolVersion();
            }
        } else if (Intrinsics.areEqual(header, selectCommands.getSetRetryApdu())) {
            incomingMessage = ExchangePubKeyResponse.parser.parse("ACU, ACUProtocol", packetMessage);
        } else if (Intrinsics.areEqual(header, selectCommands.getSelectAppApdu())) {
            incomingMessage = ConfirmKeyExchangeResponse.parser.parse("ACU, ACUProtocol", packetMessage);
        } else {
            // The three event headers come from ResetCommands, while the three response headers
            // above come from SelectCommands.
            ResetCommands resetCommands = ResetCommands.INSTANCE;
            if (Intrinsics.areEqual(header, resetCommands.getUnblockApdu())) {
                incomingMessage = SecureDataTransferEvent.parser.parse("ACU, ACUProtocol", packetMessage);
            } else if (Intrinsics.areEqual(header, resetCommands.getVerifyApdu())) {
                incomingMessage = KeyExchangeFailureEvent.parser.parse("ACU, ACUProtocol", packetMessage);
            } else if (Intrinsics.areEqual(header, resetCommands.getSelectApdu())) {
                incomingMessage = DisconnectReasonEvent.parser.parse("ACU, ACUProtocol", packetMessage);
            } else {
                // An unknown header leaves both parts null, and the info line below then logs the
                // message as null.
                Logs.warning("ACU, ACUProtocol", "Unsupported incoming message <" + packetMessage.toHexString() + "> with header: <" + packetMessage.getHeader() + ">");
            }
        }
        Logs.info("ACU, ACUProtocol", "Received packet: " + incomingMessage);
        return TuplesKt.to(incomingMessage, protocolVersion);
    }

    public final ProtocolVersion getVersion() {
        return this.version;
    }
}
