/*
 * Decompresses a gzip byte array into a UTF-8 string by reading the whole stream through a
 * buffered reader, which is closed on success and on failure. Any exception, checked or not,
 * leaves the method unchanged through rethrow.
 */
package storage;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GzipDecoder {
    public static final GzipDecoder Instance = new GzipDecoder();

    private GzipDecoder() {
    }

    public final String decompress(byte[] bytes) {
        try {
            Intrinsics.checkNotNullParameter(bytes, "bytes");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new GZIPInputStream(new ByteArrayInputStream(bytes)), StandardCharsets.UTF_8), 8192);
            String text;
            try {
                text = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable e) {
                try {
                    // The original error propagates after closeFinally closes the reader, which
                    // attaches any close failure to it as a suppressed exception.
                    throw e;
                } finally {
                    CloseableKt.closeFinally(bufferedReader, e);
                }
            }
            CloseableKt.closeFinally(bufferedReader, null);
            return text;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable is thrown as-is; the RuntimeException
        // return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
