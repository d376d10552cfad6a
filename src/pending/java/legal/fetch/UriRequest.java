package legal.fetch;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments for one fetch task. Timeout and retries are stored as given, with no range check.
 */
public final class UriRequest {

    private final Uri uri;
    private final int timeout;
    private final int retries;

    public UriRequest(Uri uri, int timeout, int retries) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        this.timeout = timeout;
        this.retries = retries;
    }

    public final int getTimeout() {
        return this.timeout;
    }

    public final int getRetries() {
        return this.retries;
    }

    public final Uri getUri() {
        return this.uri;
    }
}
