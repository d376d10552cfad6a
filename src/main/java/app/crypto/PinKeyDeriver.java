/*
 * Supports PIN-based authentication with three independent, stateless helpers: one decides whether
 * stored credentials may still be used, one shortens an ECDH secret to a 16-byte key via SHA-256,
 * and one validates an 8-character PIN and appends the shared secret to its bytes.
 */
package app.crypto;

import app.ble.Secret;

import app.bytes.StringUtilsKt;

import app.acu3.AcuCredentials;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.ArraysKt;

public final class PinKeyDeriver {
    private PinKeyDeriver() {}
    public static final PinKeyDeriver INSTANCE = new PinKeyDeriver();

    /**
     * Age is counted in whole hours by integer division, so credentials 11 h 59 min old give 11
     * and pass, while 12 h 0 min gives 12 and fail; null credentials are never usable.
     */
    public final boolean isUsable(@Nullable AcuCredentials credentials) {
        if (credentials == null) {
            return false;
        }
        // not too old, not rejected and holding a non-empty secret
        return (kotlinx.datetime.Clock.System.INSTANCE.now().toEpochMilliseconds() - credentials.getCreatedAt().toEpochMilliseconds()) / 3_600_000L < 12L
                && !credentials.getRejected()
                && credentials.getEcdhSecret().getBytes().length != 0;
    }

    public final byte[] deriveKey(@NotNull Secret ecdhSecret) {
        byte[] raw = ecdhSecret.getRawBytes();
        MacCalculator mac = MacExtensions.asMac(Sha256.instance);
        byte[] hash = mac.calculate(raw);
        // Keeps the first 16 of the 32 SHA-256 bytes.
        byte[] s = ArraysKt.copyOfRange(hash, 0, 16);
        return s;
    }

    @NotNull
    public final Secret createPinKey(@NotNull String pin, @NotNull byte[] sharedSecret) {
        if (pin.length() != 8) {
            throw new IllegalArgumentException("PIN for authentication key has invalid length.");
        }
        for (int i = 0; i < pin.length(); i++) {
            char c = pin.charAt(i);
            // Accepts only 0-9 and A-Z, because ':' and '[' are the characters right after '9' and
            // 'Z'; lowercase letters and I, O and Q are rejected.
            if (
                    ('0' > c || c >= ':') && ('A' > c || c >= '[') ||
                    c == 'I' ||
                    c == 'O' ||
                    c == 'Q'
            ) {
                throw new IllegalArgumentException("PIN has invalid characters.");
            }
        }
        // An empty secret passes; only lengths over 56 bytes are rejected.
        if (sharedSecret.length > 56) {
            throw new IllegalArgumentException("Shared Secret for authentication key has invalid length.");
        }
        byte[] pinBytes = StringUtilsKt.stringToBytes(pin);
        return new Secret(ArraysKt.plus(pinBytes, sharedSecret));
    }

}
