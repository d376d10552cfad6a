package application;

import logging.Logs;
import protocol.DiagnosticProtocol;
import strap.codec.StrapCodec;

/**
 * SCF payloads (service values, actions, events). Their parsers (app/protocol/response, the SCF
 * control messages of app/control) are not in the build yet, so SCF payloads are recognised and
 * logged, not decoded.
 */
final class ScfCodec implements ApplicationCodecs.Codec {

    @Override
    public boolean matches(StrapCodec.Payload.StrapPayload payload) {
        return payload.getApplicationProtocol() == DiagnosticProtocol.SCF;
    }

    @Override
    public ApplicationCodecs.Message decode(StrapCodec.Payload.StrapPayload payload) {
        Logs.debug("app-bin-scf", "SCF message not decoded <" + app.bytes.HexKt.toHexString(payload.getPayload()) + ">");
        return null;
    }
}
