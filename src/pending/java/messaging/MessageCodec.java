/*
 * Translates between raw byte sources and UI-state device messages for one protocol connection.
 * Decoding and encoding both run against the connection's current state, read again on each call.
 * Failures are logged with a hex dump under a client id built once per instance from the protocol
 * name and a random session id. CodecFactory builds a codec over a default protocol.
 */
package messaging;

import app.bluetooth.session.ByteSource;
import app.bytes.HexKt;
import app.bytes.RandomKt;
import app.ble2.Protocol;
import app.comm.MessageDecoder;
import app.comm.MessageEncoder;
import app.encoding.EncodedMessage;
import app.messages.DeviceMessage;
import i9.r_2;
import logging.Logs;
import x9.k_2;
import x9.t_2;

public final class MessageCodec
{
    public static final CodecFactory factory = new CodecFactory( null );
    private final Protocol connection;
    private final String sessionId;
    private final String clientId;

    public MessageCodec( final Protocol connection )
    {
        super();
        t_2.g( connection, "connection" );

        this.connection = connection;
        this.sessionId = RandomKt.randomHex( 0, 1, null );
        // The client id joins a fixed prefix, the protocol name and the session id with slashes;
        // it is used here only as the log tag.
        this.clientId = "examplecorp-client/" + connection.getProtocol() + "/" + this.sessionId;
    }

    public final DeviceMessage.UiState decode( final ByteSource message )
    {
        t_2.g( message, "message" );

        final r_2 result = MessageDecoder.decodeMessage(
            this.connection.getState(),
            message
        );

        final boolean supported = (Boolean) result.a();
        final DeviceMessage.UiState state = (DeviceMessage.UiState) result.b();

        // An unsupported message is only logged at verbose level; the decoded state is returned
        // either way, so callers get whatever the decoder produced.
        if( !supported )
        {
            final String hex = HexKt.toSeparatedHex(
                message.toBytes(),
                null,
                false,
                3,
                null
            );

            Logs.verbose(
                this.clientId,
                new StringBuilder()
                    .append( "Unable to decode unsupported Examplecorp message <" )
                    .append( hex )
                    .append( ">" )
                    .toString()
            );
        }
        return state;
    }

    public final ByteSource encode( final DeviceMessage.UiState message )
    {
        t_2.g( message, "message" );

        final EncodedMessage encoded = MessageEncoder.encodeMessage(
            this.connection.getState(),
            message
        );
        // A null encoding is logged as a warning with the input's hex dump and then returned as
        // null.
        if( encoded == null )
        {
            Logs.warning(
                this.clientId,
                new StringBuilder()
                    .append( "Encoding Examplecorp message failed <" )
                    .append(
                        HexKt.toSeparatedHex(
                            message.toBytes(),
                            null,
                            false,
                            3,
                            null
                        )
                    )
                    .append( ">" )
                    .toString()
            );
        }
        return encoded;
    }

    public static final class CodecFactory
    {
        public CodecFactory( final k_2 marker )
        {
            this();
        }

        private CodecFactory()
        {
        }

        /**
         * Each call creates a new codec, and so a new session id, over a fresh Protocol.Default.
         */
        public final MessageCodec create()
        {
            return new MessageCodec( new Protocol.Default() );
        }
    }
}
