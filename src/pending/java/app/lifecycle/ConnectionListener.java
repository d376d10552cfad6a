/*
 * Receives connection outcomes: authorization with result and provider set, failure, or suspension
 * with an int cause.
 */
package app.lifecycle;

import java.util.Set;

public interface ConnectionListener {

    void onAuthorized(o6.j_2 authorizationResult, Set authorizationProvider);

    void onConnectionFailed(l6.b_2 connectionResult);

    void onConnectionSuspended(int cause);
}
