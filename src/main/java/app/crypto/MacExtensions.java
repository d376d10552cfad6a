/*
 * Adapts SHA-256 hashing to the MacCalculator interface.
 */
package app.crypto;

import okio.ByteString;
import org.jetbrains.annotations.NotNull;

public abstract class MacExtensions {
    @NotNull
    public static final MacCalculator asMac(@NotNull Sha256 hash) {
        return new MacCalculator() {
            @Override
            public byte[] calculate(@NotNull byte[] message) {
                // Hashes the whole message with Okio's SHA-256 and no key, so the result is always
                // 32 bytes.
                byte[] digest = ByteString.of(message, 0, message.length).sha256().toByteArray();
                return digest;
            }
        };
    }

}
