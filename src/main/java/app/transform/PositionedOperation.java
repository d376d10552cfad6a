/*
 * Exposes the decimal position an operation rounds to, so formatting code can read it.
 */
package app.transform;

/**
 * An operation that rounds to a decimal position (10^pos); TransformOperations.format reads it for
 * the number of fraction digits.
 */
public interface PositionedOperation {
    int getPos();
}
