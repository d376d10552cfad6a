/*
 * Adapts an n6.c_2 to ServiceClient.ConnectionCallbacks: suspensions are forwarded to its c method
 * with the cause, and connections to its e method with the bundle.
 */
package app.auth;

import android.os.Bundle;

final class ConnectionCallbacksAdapter implements ServiceClient.ConnectionCallbacks {
    final n6.c_2 callbacks;

    ConnectionCallbacksAdapter(n6.c_2 callbacks) {
        this.callbacks = callbacks;
    }

    @Override // app.auth.ServiceClient.ConnectionCallbacks
    public final void onConnectionSuspended(int cause) {
        this.callbacks.c(cause);
    }

    @Override // app.auth.ServiceClient.ConnectionCallbacks
    public final void onConnected(Bundle bundle) {
        this.callbacks.e(bundle);
    }
}
