/*
 * Common contract for fault enums: a text label and a code value.
 */
package app.error;

public interface ErrorCode {
    String getLabel();

    Object getValue();
}
