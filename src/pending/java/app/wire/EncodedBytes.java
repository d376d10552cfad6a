package app.wire;

import app.bytes.UByteArrayKt;
import app.protocol3.MethodTable;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import logging.Logs;

import x9.k_2;
import x9.t_2;

/**
 * Wraps the payload of the EncodedBytes tuple type. Equality, hash and text all follow the byte
 * array, never the derived words.
 */
public final class EncodedBytes {

    public static final Factory factory = new Factory(null);

    private static final TupleType descriptor;
    private final byte[] data;
    private final int[] words;

    public static final TupleType getDescriptor() {
        return descriptor;
    }

    public final int[] getWords() {
        return words;
    }

    public EncodedBytes(byte[] binary, k_2 defaultConstructorMarker) {
        this(binary);
    }

    private EncodedBytes(byte[] binary) {
        t_2.g(binary, "binary");
        this.data = binary;
        // words is computed once, here, from the same array that is stored. Changing that array
        // afterwards leaves words out of step with data.
        this.words = UByteArrayKt.positiveBitPositions(binary, 0, 1, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncodedBytes)) {
            return false;
        }
        return l9.a_2.a(this.data, ((EncodedBytes) other).data);
    }

    @Override
    public int hashCode() {
        return l9.a_2.b(this.data);
    }

    @Override
    public String toString() {
        return G9.f_2.E(this.data, G9.g_2.d.a());
    }

    static {
        MethodTable methodTable = MethodTable.instance;
        descriptor = methodTable.getEncodedBytesType();
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(k_2 defaultConstructorMarker) {
            this();
        }

        /**
         * Returns null, after an info log under tag, when the tuple type differs or the payload is
         * null. The type is checked first, so a mismatched tuple always reports its type.
         */
        public final EncodedBytes fromTuple(String tag, RawDataTuple tuple) {
            t_2.g(tag, "tag");
            t_2.g(tuple, "tuple");
            if (!t_2.b(tuple.getType(), EncodedBytes.getDescriptor())) {
                Logs.info(tag, "Expected <" + EncodedBytes.getDescriptor().getDescription() + "> unit, actual <" + tuple.getType().getDescription() + ">", null, 4, null);
                return null;
            } else if (tuple.getPayload() == null) {
                Logs.info(tag, "Expected payload of <" + EncodedBytes.getDescriptor().getDescription() + ">, actual <null>.", null, 4, null);
                return null;
            } else {
                return new EncodedBytes(tuple.getPayload(), null);
            }
        }
    }
}
