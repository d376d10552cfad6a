/*
 * Computes HMAC-SHA256 tags over byte messages with one fixed key. The constructor builds and keys
 * a single Mac once, and calculate reuses that Mac for every message, so key setup is paid only at
 * construction.
 */
package app.hmac;

import app.bytes.ByteArrayKt;

import app.crypto.MacCalculator;

import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;

public final class HmacSha256Signer implements MacCalculator {
  private final byte[] key;
  private final Mac mac;

  public HmacSha256Signer(byte[] key) {
    try {
      Intrinsics.checkNotNullParameter(key, "key");
      this.key = key;
      Mac instance = Mac.getInstance("HmacSHA256");
      instance.init(new SecretKeySpec(key, instance.getAlgorithm()));
      Intrinsics.checkNotNullExpressionValue(instance, "apply(...)");
      this.mac = instance;
    } catch (Throwable thrown) {
      // Checked setup failures, such as an unknown algorithm or a rejected key, leave here
      // unchanged and undeclared; rethrow never returns, so writing it as a throw ends the
      // constructor on this path.
      throw rethrow(thrown);
    }
  }

  @Override
  public byte[] calculate(byte[] message) {
    Intrinsics.checkNotNullParameter(message, "message");
    // Discards any input left in the shared Mac so the tag covers only this message.
    this.mac.reset();
    byte[] doFinal = this.mac.doFinal(message);
    Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal(...)");
    return doFinal;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HmacSha256Signer)) {
      return false;
    }
    HmacSha256Signer hmacSha256Signer = (HmacSha256Signer) other;
    if (!ByteArrayKt.contentEquals(this.key, hmacSha256Signer.key)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.mac, hmacSha256Signer.mac)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    return this.mac.hashCode() + (Arrays.hashCode(this.key) * 31);
  }

  // Rethrows checked exceptions from the Mac setup without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
