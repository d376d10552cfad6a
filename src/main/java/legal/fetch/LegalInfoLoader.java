/*
 * Fetches every legal info section for one language in parallel and lets HtmlCallback assemble
 * them once all have arrived. load resets the task list and the results map, then starts one fetch
 * per LegalInfoType on the shared BaseAsyncTask pool. Each successful fetch stores its section in
 * resultsByType, which HtmlCallback reaches through the static getResults and isComplete
 * accessors. A failed fetch cancels all tasks of this loader before the error is reported.
 */
package legal.fetch;

import legalinfo.LegalInfoType;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class LegalInfoLoader {

    private final List tasks = new ArrayList();
    /**
     * Concurrent map keyed by LegalInfoType; its size is the completion test.
     */
    private final ConcurrentHashMap resultsByType = new ConcurrentHashMap();


    // True once a result has been stored for every legal info type.
    private final boolean hasAllSections() {
        return this.resultsByType.size() == LegalInfoType.values().length;
    }

    public final void cancelAll() {
        for (LegalFetchTask task : (List<LegalFetchTask>) this.tasks) {
            // Passing true lets fetches that are already running be interrupted.
            task.cancel(true);
        }
    }

    public final void load(final String legalInfoLanguage,
                           Uri uri,
                           int timeout,
                           int retries,
                           final Function1 onSuccess,
                           final Function1 onError) {
        Intrinsics.checkNotNullParameter(legalInfoLanguage, "legalInfoLanguage");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");

        // Clearing first keeps the results of an earlier load from counting toward completion of
        // this one.
        this.tasks.clear();
        this.resultsByType.clear();

        for (final LegalInfoType type : LegalInfoType.values()) {
            // The language tag is expected in the form "<language>-<region>".
            List parts = StringsKt.split(legalInfoLanguage, new String[]{"-"}, false, 0);
            // The tag is the same on every iteration, so a bad tag fails on the first type, before
            // any task starts, and onError is called once.
            if (parts.size() != 2) {
                onError.invoke(new IllegalArgumentException("url can't be created: " + legalInfoLanguage));
                return;
            }
            // The section address is base/TYPE/language/region, for example
            // .../TERMS_OF_USE/de/DE.
            Uri sectionUri = uri.buildUpon()
                    .appendPath(type.name())
                    .appendPath((String) parts.get(0))
                    .appendPath((String) parts.get(1))
                    .build();
            final class LoaderErrorCallback extends Lambda implements Function1 {
                LoaderErrorCallback() {
                    super(1);
                }

                public final void handleError(Exception exception) {
                    Intrinsics.checkNotNullParameter(exception, "it");
                    // Stops the fetches still running for the other sections before reporting.
                    cancelAll();
                    onError.invoke(exception);
                }

                @Override
                public Object invoke(Object object) {
                    handleError((Exception) object);
                    return Unit.INSTANCE;
                }
            }

            final LegalFetchTask legalFetchTask = new LegalFetchTask(
                    new HtmlCallback(onError, this, type, onSuccess, legalInfoLanguage),
                    new LoaderErrorCallback()
            );
            this.tasks.add(legalFetchTask);
            ThreadPoolExecutor executor = BaseAsyncTask.executorHolder.getExecutor();
            Intrinsics.checkNotNull(sectionUri);
            legalFetchTask.executeOnExecutor(executor, new UriRequest[]{new UriRequest(sectionUri, timeout, retries)});
        }
    }

    public static final boolean isComplete(LegalInfoLoader legalInfoLoader) {
        return legalInfoLoader.hasAllSections();
    }

    public static final ConcurrentHashMap getResults(LegalInfoLoader legalInfoLoader) {
        return legalInfoLoader.resultsByType;
    }
}
