/*
 * Session implementation that owns one instance of each layer used by MessageDecoder and
 * MessageEncoder. Each ProtocolStack creates its own fragment adapter, transport layer and payload
 * codec, so any state they hold is not shared between stacks.
 */
package app.comm;

import app.ble2.Session;
import app.fragment.FragmentAdapter;
import application.ApplicationCodecs;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import protocol.DiagnosticProtocol;
import strap.codec.StrapCodec;
import transport.TransportCodec;

import java.util.Map;

public final class ProtocolStack implements Session {

    private final FragmentAdapter codec;
    private final TransportCodec.Layer transportLayer;
    /**
     * Application codecs keyed by protocol. Decoding a payload for any protocol other than SCF or
     * RawData fails with a "not found" error.
     */
    private final Map<DiagnosticProtocol, ApplicationCodecs.Codec> protocols;
    private final StrapCodec.Codec applicationLayer;

    public ProtocolStack() {
        this.codec = new FragmentAdapter();
        this.transportLayer = TransportCodec.INSTANCE.create();
        this.applicationLayer = StrapCodec.INSTANCE.newCodec();
        this
                .protocols = MapsKt
                .mapOf(
                        TuplesKt.to(DiagnosticProtocol.SCF, ApplicationCodecs.INSTANCE.scf()),
                        TuplesKt.to(DiagnosticProtocol.RawData, ApplicationCodecs.INSTANCE.rawData()
                        ));
    }

    @Override
    public TransportCodec.Layer getState() {
        return this.transportLayer;
    }

    /**
     * Returns the protocol map under a raw Map type, so MessageDecoder casts each looked-up value
     * to ApplicationCodecs.Codec.
     */
    @Override
    public Map getProperties() {
        return this.protocols;
    }

    @Override
    public StrapCodec.Codec getOptions(){
        return  this.applicationLayer;
    }

    @Override
    public FragmentAdapter getProtocol() {
        return this.codec;
    }
}
