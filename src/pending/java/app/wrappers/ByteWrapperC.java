package app.wrappers;

import app.values.Values;

import x9.k_2;

public final class ByteWrapperC extends Values.NumericValue.UByteValue {
    /**
     * The marker argument is ignored; only the byte value is stored.
     */
    public ByteWrapperC(byte v, k_2 marker) {
        this(v);
    }

    private ByteWrapperC(byte v) {
        // The second superclass argument is always null here.
        super(v, null);
    }
}
