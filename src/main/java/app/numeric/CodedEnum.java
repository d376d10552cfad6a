/*
 * Gives byte-coded and short-coded values one code getter typed Object.
 */
package app.numeric;

/**
 * A value sent on the wire as a numeric code (a Byte or a Short). UnsignedConversionsKt reads the
 * code as a Number.
 */
public interface CodedEnum {
    Object getCode();
}
