/*
 * Reads a whole text file from the app's packaged assets into one string. It decodes the bytes
 * with the charset named at construction and joins lines with no separator. Any failure, checked
 * or not, reaches the caller unwrapped.
 */
package app.legal;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import kotlin.jvm.internal.Intrinsics;

public final class AssetFileReader {
    private final Context context;
    /**
     * Passed as a charset name to InputStreamReader, so it must name a charset the runtime
     * supports.
     */
    private final String encoding;

    public AssetFileReader(Context context, String encoding) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(encoding, "encoding");
        this.context = context;
        this.encoding = encoding;
    }

    /**
     * readLine strips line terminators and nothing is added between lines, so a file holding
     * "a\nb" comes back as "ab". A missing asset or an unknown encoding surfaces as the original
     * IOException through sneakyThrow, even though none is declared.
     */
    public final String readAsset(String fileName) {
        try {
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(this.context.getAssets().open(fileName), this.encoding));
            StringBuilder sb = new StringBuilder();
            for (String readLine = bufferedReader.readLine(); readLine != null; readLine = bufferedReader.readLine()) {
                sb.append(readLine);
            }
            bufferedReader.close();
            String content = sb.toString();
            Intrinsics.checkNotNullExpressionValue(content, "toString(...)");
            return content;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
