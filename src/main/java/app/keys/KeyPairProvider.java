/*
 * Gives callers a key pair through a single method.
 */
package app.keys;

import java.security.KeyPair;

public interface KeyPairProvider {
    KeyPair keyPair();
}
