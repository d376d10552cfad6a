/*
 * Singleton factory whose createCipher returns a new EcKeyPairSource on each call, typed as the
 * EcKeyPairProvider interface.
 */
package app.crypto;

import app.keys.EcKeyPairProvider;
import app.keys.EcKeyPairSource;

import org.jetbrains.annotations.NotNull;

public final class CipherFactory {
    private CipherFactory() {}
    public static final CipherFactory INSTANCE = new CipherFactory();

    @NotNull
    public final EcKeyPairProvider createCipher() {
        return new EcKeyPairSource();
    }

}
