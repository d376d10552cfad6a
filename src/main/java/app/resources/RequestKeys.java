/*
 * Holds two fixed key strings, one for a request and one for its retry count, read through the
 * single shared INSTANCE.
 */
package app.resources;

public final class RequestKeys {
    public static final RequestKeys INSTANCE = new RequestKeys();
    private static final String REQUEST = "request";
    private static final String RETRY_COUNT = "retryCount";

    private RequestKeys() {
    }

    public final String getRequest() {
        return REQUEST;
    }

    public final String getRetryCount() {
        return RETRY_COUNT;
    }
}
