/*
 * Singleton factory returning a new HmacSha256Signer keyed with the given bytes, typed as a
 * MacCalculator.
 */
package app.crypto;

import app.hmac.HmacSha256Signer;

import org.jetbrains.annotations.NotNull;

public final class MacFactory {
    private MacFactory() {}
    public static final MacFactory INSTANCE = new MacFactory();

    @NotNull
    public final MacCalculator createMac(@NotNull byte[] key) {
        return new HmacSha256Signer(key);
    }

}
