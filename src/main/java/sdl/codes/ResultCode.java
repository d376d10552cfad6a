/*
 * Lists the result codes, each constant carrying one byte between 1 and 52. A Resolver turns a raw
 * byte, or the code of a CodeMatcher, back into a constant by a linear scan in declaration order.
 */
package sdl.codes;

import bridge.ProtoLowBridges;
import kotlin.UByte;
import app.numeric.CodedEnum;
import app.numeric.UnsignedConversionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResultCode implements CodedEnum {
    Ok((byte) 1),
    UnknownError((byte) 2),
    RequestInvalid((byte) 3),
    ResponseInvalid((byte) 4),
    ResponseTimedOut((byte) 5),
    InternalDeviceError((byte) 20),
    RequestNotSupported((byte) 21),
    ServiceIDInvalid((byte) 30),
    ServiceValueInvalid((byte) 31),
    ServiceInactive((byte) 32),
    ServiceValueReadOnly((byte) 33),
    ActionIDInvalid((byte) 40),
    ArgumentIDInvalid((byte) 50),
    ArgumentValueInvalid((byte) 51),
    ArgumentCountInvalid((byte) 52);

    /**
     * Built from values() when the class is initialised. find walks it in declaration order,
     * starting with Ok.
     */
    private static final EnumEntries lookup = EnumEntriesKt.enumEntries(ResultCode.values());

    public static final Resolver resolver = new Resolver();

    @NotNull
    public static EnumEntries getLookup() {
        return ResultCode.lookup;
    }

    private final byte code;

    private ResultCode(byte code) {
        this.code = code;
    }

    @NotNull
    @Override
    public Byte getCode() {
        // No constant has code 0 and every code is below 128, so the stored signed byte equals its
        // unsigned value.
        return this.code;
    }

    public static final class Resolver {
        /** The constant for a code read from a message; a missing code finds nothing. */
        @Nullable
        public final ResultCode resolve(app.codec.CodeMatcher matcher) {
            return matcher == null ? null : find(matcher.getCode());
        }


        // Returns the first constant whose code equals the given value, or null.
        @Nullable
        public final ResultCode find(byte code) {
            for (final Object element : ResultCode.getLookup()) {
                // Returns as soon as one constant matches; reaching the end of the scan yields
                // null.
                if (ProtoLowBridges.uByteEquals(UnsignedConversionsKt.toUByte((ResultCode) element), code)) {
                    return (ResultCode) element;
                }
            }
            return null;
        }

        private Resolver() {
        }

    }
}
