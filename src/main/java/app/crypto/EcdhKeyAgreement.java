/*
 * Computes an ECDH shared secret from the private key fixed at construction and a peer public key,
 * returning the raw result wrapped in a Secret.
 */
package app.crypto;

import app.ble.SecretAgreement;
import app.ble.Secret;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.KeyAgreement;

import org.jetbrains.annotations.NotNull;

public final class EcdhKeyAgreement implements SecretAgreement {
    private final PrivateKey privateKey;
    private final String algorithm;

    public EcdhKeyAgreement(@NotNull PrivateKey privateKey) {
        this.privateKey = privateKey;
        this.algorithm = "ECDH";
    }

    public String getAlgorithm() {
        return algorithm;
    }

    @NotNull
    public final Secret agreeSecret(@NotNull PublicKey publicKey) {
        try {
            // A fresh KeyAgreement is obtained per call, so no JCA state carries over between
            // agreeSecret calls.
            KeyAgreement instance = KeyAgreement.getInstance(getAlgorithm());
            instance.init(privateKey);
            // Two-party ECDH has a single phase, so lastPhase is true at once.
            instance.doPhase(publicKey, true);
            byte[] generateSecret = instance.generateSecret();
            return new Secret(generateSecret);
        } catch (GeneralSecurityException e) {
            // A GeneralSecurityException, for example from init with a key unsuited to ECDH,
            // leaves unchanged even though the method declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
