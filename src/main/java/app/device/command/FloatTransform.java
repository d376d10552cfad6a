/*
 * Maps one float to another; SimpleCommand stores one for reads and one for writes.
 */
package app.device.command;

public interface FloatTransform {
    float apply(float value);
}
