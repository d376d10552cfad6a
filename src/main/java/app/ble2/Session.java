package app.ble2;

import java.util.Map;

import app.fragment.FragmentAdapter;
import strap.codec.StrapCodec;
import transport.TransportCodec;

/**
 * The four layers of a protocol stack: transport, the application codecs by protocol, STRAP and
 * the fragment adapter.
 */
public interface Session {
    TransportCodec.Layer getState();

    Map getProperties();

    StrapCodec.Codec getOptions();

    FragmentAdapter getProtocol();
}
