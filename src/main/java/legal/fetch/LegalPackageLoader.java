/*
 * Loads legal info for several languages at once by running one LegalInfoLoader per language. Each
 * loader reports its bundle to a PackageCallback, which appends it to this object's packages list
 * and fires onSuccess when the list is as long as the language list. An error from any loader
 * cancels all loaders and is then passed to onError.
 */
package legal.fetch;

import legalinfo.LegalStatus;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LegalPackageLoader {

    /**
     * Holds bundles in arrival order, not in the order of the language list; PackageCallback
     * reaches it through getPackages.
     */
    private final List packages = new ArrayList();


    private final List loaders = new ArrayList();



    public final void cancelAll() {
        for (LegalInfoLoader legalInfoLoader : (List<LegalInfoLoader>) this.loaders) {
            legalInfoLoader.cancelAll();
        }
    }

    public final void load(
            final LegalStatus legalStatus,
            Uri uri,
            final List legalInfoLanguageList,
            int timeout,
            int retries,
            final Function1 onSuccess,
            final Function1 onError) {
        Intrinsics.checkNotNullParameter(legalStatus, "legalStatus");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(legalInfoLanguageList, "legalInfoLanguageList");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");

        // Both lists are reset so that bundles from a previous call do not count toward this one.
        this.packages.clear();
        this.loaders.clear();
        // With an empty language list no loader starts and neither callback is ever invoked.
        for (Object item : legalInfoLanguageList) {
            String language = (String) item;
            final LegalInfoLoader legalInfoLoader = new LegalInfoLoader();
            this.loaders.add(legalInfoLoader);


            PackageCallback packageCallback = new PackageCallback(onError, this, legalInfoLanguageList, onSuccess,
                    legalStatus);
            final class PackageErrorCallback extends Lambda implements Function1 {
                PackageErrorCallback() {
                    super(1);
                }

                public final void handleError(Exception exception) {
                    Intrinsics.checkNotNullParameter(exception, "it");
                    cancelAll();
                    onError.invoke(exception);
                }

                @Override
                public Object invoke(Object object) {
                    handleError((Exception) object);
                    return Unit.INSTANCE;
                }
            }
            legalInfoLoader.load(language, uri, timeout, retries, packageCallback, new PackageErrorCallback());
        }
    }

    public static final List getPackages(LegalPackageLoader legalPackageLoader) {
        return legalPackageLoader.packages;
    }
}
