/*
 * Supplies key pairs, and also builds an elliptic-curve public key from the x and y coordinates of
 * a point.
 */
package app.keys;

import java.math.BigInteger;
import java.security.interfaces.ECPublicKey;

public interface EcKeyPairProvider extends KeyPairProvider {
    ECPublicKey createPublicKey(BigInteger x, BigInteger y);
}
