/*
 * Marks objects that can be sent as RawData messages. Each one supplies a ByteSource, and the
 * inherited message contract takes the protocol and the bytes from it. Events and responses get
 * static helpers that throw, because they have no binary form. Commands add fixed delivery
 * settings.
 */
package app.rawdata;

import app.bluetooth.session.ByteSource;
import app.protocol4.TransactionId;
import application.ApplicationCodecs;
import protocol.DiagnosticProtocol;

public interface Transmittable extends ApplicationCodecs.Message {

  public ByteSource toBinary();

  /** Transmittables are RawData messages. */
  @Override
  default DiagnosticProtocol getApplicationProtocol() {
    return DiagnosticProtocol.RawData;
  }

  /** The RawData payload: the binary form. */
  @Override
  default byte[] toBytes() {
    return toBinary().toBytes();
  }

  public interface Event extends Transmittable {
    public abstract class DefaultImpls {
      public static ByteSource toBinary(Transmittable.Event event) {
        throw new UnsupportedOperationException("Binary representation of event is not supported.");
      }
    }

    /** DefaultImpls under the name the scheduling events call. */
    public abstract class EventBinarySupport extends DefaultImpls {
    }
  }

  public abstract class Command implements Transmittable {
    private final long timeoutMillis;
    private final int retryCount;

    /**
     * Every command starts with a 1000 ms timeout and 2 retries. The fields are private and set
     * only here, so subclasses can change these values only by overriding the getters.
     */
    public Command() {
      timeoutMillis = 1000L;
      retryCount = 2;
    }

    public abstract TransactionId getPayload();

    public int getRetryCount() {
      return retryCount;
    }

    public long getTimeoutMillis() {
      return timeoutMillis;
    }
  }

  public interface Response extends Transmittable {
    public TransactionId getPayload();

    public abstract class DefaultImpls extends ResponseBinarySupport {
    }

    public abstract class ResponseBinarySupport {
      public static ByteSource toBinary(Transmittable.Response response) {
        throw new UnsupportedOperationException("Binary representation of response is not supported.");
      }
    }
  }

}
