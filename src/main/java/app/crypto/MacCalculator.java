/*
 * Single-method contract that maps message bytes to computed authentication bytes.
 */
package app.crypto;

import org.jetbrains.annotations.NotNull;

public interface MacCalculator {
    byte[] calculate(@NotNull byte[] message);
}
