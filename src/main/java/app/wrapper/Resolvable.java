/*
 * Declares a value that can be read back as an int, with a static fallback in Default that only
 * ShortWrapper passes.
 */
package app.wrapper;

/**
 * Written from its one implementation (ShortWrapper), after the value families of app/binary
 * (BinaryValueOne.ValueHelper, NumberValue.ValueUtil): a typed value read back as an int.
 */
public interface Resolvable {
    int resolve();

    abstract class Default {
        /** An unsigned 16-bit value comes back non-negative (0xFFFF gives 65535). */
        public static int resolve(Resolvable self) {
            // Any other implementation, and a null self, fails this check and reaches the throw.
            if (self instanceof ShortWrapper) {
                return ((ShortWrapper) self).getUnsignedValue() & 0xFFFF;
            }
            throw new IllegalStateException(self + " is not handled");
        }
    }
}
