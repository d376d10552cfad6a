/*
 * Lists the result codes a hydraulic response can carry, each tied to a fixed numeric value.
 */
package hydraulic;

import app.numeric.CodedEnum;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.Nullable;

/**
 * Result codes of the hydraulic system responses.
 */
public enum ResultCode implements CodedEnum {
    OK(0),
    MalformedRequest(1),
    InvalidParameterValues(2),
    MissingTupels(3),
    DataNotAvailable(7),
    InternalError(255);

    private static final EnumEntries<ResultCode> codeTable = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ResultCode> allCodes() {
        return codeTable;
    }

    /**
     * A short holds 255, which a signed Java byte cannot.
     */
    private final short code;

    ResultCode(int code) {
        this.code = (short) code;
    }

    /**
     * Boxes the stored code, so the result is never null.
     */
    @Override
    @Nullable
    public Short getCode() {
        return code;
    }
}
