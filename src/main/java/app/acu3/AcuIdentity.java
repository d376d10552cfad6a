/*
 * Couples a string identifier with the session layer's byte source contract.
 */
package app.acu3;

import app.bluetooth.session.ByteSource;

public interface AcuIdentity extends ByteSource {
    String getIdentifier();
}
