/*
 * Returns the given byte array unchanged after a non-null check that names the argument binary.
 */
package app.codec.binary;

import app.bluetooth.session.ByteSource;

import kotlin.jvm.internal.Intrinsics;

public abstract class BinaryPassthrough implements ByteSource {
    public static byte[] checkBinary(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "binary");
        return bytes;
    }

}
