/*
 * A stateless marker with one shared instance; the private constructor prevents any other
 * instance.
 */
package app.crypto;

/** The hash MacExtensions.asMac turns into a MacCalculator: SHA-256, the only one the code uses. */
public final class Sha256 {
    public static final Sha256 instance = new Sha256();

    private Sha256() {
    }
}
