/*
 * Pending callback that turns a finished connection attempt's status code and extras into an
 * l6.b_2 result for subclasses. A status of 0 asks shouldRetry first; any other status is reported
 * as a failure that carries the status and an optional pending intent.
 */
package app.auth;

import android.app.PendingIntent;
import android.os.Bundle;

abstract class ConnectionTask extends PendingCallback {
    final ServiceClient client;
    public final Bundle extras;
    public final int statusCode;

    protected ConnectionTask(ServiceClient client, int statusCode, Bundle extras) {
        super(client, Boolean.TRUE);
        this.client = client;
        this.statusCode = statusCode;
        this.extras = extras;
    }

    @Override // app.auth.PendingCallback
    protected final void onCancel() {
    }

    @Override // app.auth.PendingCallback
    protected final void onResult(Object obj) {
        PendingIntent pendingIntent;
        if (this.statusCode == 0) {
            // A true result returns at once, so neither updateState nor deliverResult runs.
            if (shouldRetry()) {
                return;
            }
            ServiceClient.updateState(this.client, 1, null);
            l6.b_2 connectionResult = new l6.b_2(8, null);
            deliverResult(connectionResult);
            return;
        }
        ServiceClient.updateState(this.client, 1, null);
        Bundle bundle = this.extras;
        if (bundle != null) {
            // Example: statusCode 4 with extras that lack pendingIntent delivers l6.b_2(4, null),
            // and null extras give the same result.
            pendingIntent = (PendingIntent) bundle.getParcelable("pendingIntent");
        } else {
            pendingIntent = null;
        }
        int statusCode = this.statusCode;
        l6.b_2 failureResult = new l6.b_2(statusCode, pendingIntent);
        deliverResult(failureResult);
    }

    protected abstract void deliverResult(l6.b_2 connectionResult);

    protected abstract boolean shouldRetry();
}
