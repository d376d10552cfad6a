package legal.fetch;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments for one fetch task: connect and read timeouts in milliseconds, stored as given.
 */
public final class UriRequest {

    private final Uri uri;
    private final int timeout;
    private final int readTimeout;

    public UriRequest(Uri uri, int timeout, int readTimeout) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        this.timeout = timeout;
        this.readTimeout = readTimeout;
    }

    public final int getTimeout() {
        return this.timeout;
    }

    public final int getReadTimeout() {
        return this.readTimeout;
    }

    public final Uri getUri() {
        return this.uri;
    }
}
