/*
 * Runs a blocking HTTP GET for the UriRequest passed as the first parameter and returns the whole
 * body as one UTF-8 string. Any status outside 200 to 299 throws IOException.
 */
package legal.fetch;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.jvm.functions.Function1;

/**
 * Fetches one UriRequest over HTTP GET and hands the response body (UTF-8 text) on. A response
 * other than 2xx is an IOException.
 */
public final class LegalFetchTask extends BaseAsyncTask {

    public LegalFetchTask(Function1 onSuccess, Function1 onError) {
        super(onSuccess, onError);
    }

    @Override
    protected Object computeResult(Object... params) throws IOException {
        UriRequest request = (UriRequest) params[0];
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
        try {
            // Both timeouts must be set here, before getResponseCode, because that call opens the
            // connection and waits for the status.
            connection.setConnectTimeout(request.getTimeout());
            connection.setReadTimeout(request.getReadTimeout());
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + request.getUri());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Reads in 8 KB chunks until read returns -1, writing only the n bytes each read
                // filled.
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } finally {
            // disconnect runs in finally, so the connection is released after a bad status or a
            // read error as well.
            connection.disconnect();
        }
    }
}
