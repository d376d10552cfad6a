/*
 * Requests the legal status document for a revision and delivers it as a LegalStatus. fetchStatus
 * appends "status" and a revision query to the base address. It then runs one fetch task on the
 * shared pool, with JsonCallback parsing the reply and ErrorCallback forwarding failures.
 */
package legal.fetch;

import android.net.Uri;

import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StatusFetcher {

    /**
     * Only the most recent task is kept, so cancel stops the latest fetch and never an earlier
     * one.
     */
    private LegalFetchTask task;

    public final void cancel() {
        LegalFetchTask legalFetchTask = this.task;
        if (legalFetchTask != null) {
            legalFetchTask.cancel(true);
        }
    }

    public final void fetchStatus(int revision, Uri uri, int timeout, int retries, Function1 onSuccess, Function1 onError) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Uri.Builder builder = uri.buildUpon();
        // For revision 5 the address becomes base/status?revision=5.
        builder.appendPath("status");
        // A revision of -1 means none is known yet; the server gets "0".
        builder.appendQueryParameter("revision", revision == -1 ? "0" : String.valueOf(revision));

        LegalFetchTask legalFetchTask = new LegalFetchTask(new JsonCallback(onError, onSuccess), new ErrorCallback(onError));
        this.task = legalFetchTask;

        ThreadPoolExecutor executor = BaseAsyncTask.executorHolder.getExecutor();
        Uri build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        legalFetchTask.executeOnExecutor(executor, new UriRequest[]{new UriRequest(build, timeout, retries)});
    }
}
