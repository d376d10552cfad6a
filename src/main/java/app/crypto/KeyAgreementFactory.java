/*
 * Singleton factory that wraps a given private key in a new EcdhKeyAgreement and returns it as the
 * SecretAgreement interface.
 */
package app.crypto;

import app.ble.SecretAgreement;

import java.security.PrivateKey;

import org.jetbrains.annotations.NotNull;

public final class KeyAgreementFactory {
    private KeyAgreementFactory() {}
    public static final KeyAgreementFactory INSTANCE = new KeyAgreementFactory();

    @NotNull
    public final SecretAgreement createKeyAgreement(@NotNull PrivateKey privateKey) {
        return new EcdhKeyAgreement(privateKey);
    }

}
