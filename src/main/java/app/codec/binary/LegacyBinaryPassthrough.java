/*
 * Passes a byte array through unchanged once Intrinsics confirms it is not null, naming the
 * parameter binary on failure.
 */
package app.codec.binary;

import app.bluetooth.session.ByteSource;

import kotlin.jvm.internal.Intrinsics;

public abstract class LegacyBinaryPassthrough implements ByteSource {

    public static byte[] checkBinary(byte[] binary) {
        Intrinsics.checkNotNullParameter(binary, "binary");
        return binary;
    }

}
