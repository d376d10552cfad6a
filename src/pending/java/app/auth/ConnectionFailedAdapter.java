/*
 * Adapts an n6.h_2 to ServiceClient.ConnectionFailedListener, passing each failed l6.b_2 result
 * straight to its d method.
 */
package app.auth;

final class ConnectionFailedAdapter implements ServiceClient.ConnectionFailedListener {
    final n6.h_2 listener;

    ConnectionFailedAdapter(n6.h_2 listener) {
        this.listener = listener;
    }

    @Override // app.auth.ServiceClient.ConnectionFailedListener
    public final void onConnectionFailed(l6.b_2 result) {
        this.listener.d(result);
    }
}
