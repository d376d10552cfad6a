/*
 * Collects the LegalInfoBundle produced for one language into the LegalPackageLoader's shared
 * packages list. When the list holds one bundle per requested language, it passes a
 * LegalInfoResponse built from the status and that list to onSuccess. A null bundle is reported
 * through onError.
 */
package legal.fetch;

import legalinfo.LegalInfoBundle;
import legalinfo.LegalInfoResponse;
import legalinfo.LegalStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PackageCallback extends Lambda implements Function1 {

    final Function1 onError;
    final LegalPackageLoader loader;
    final List languageList;
    final Function1 onSuccess;
    final LegalStatus status;

    PackageCallback(Function1 onError, LegalPackageLoader legalPackageLoader, List list, Function1 onSuccess, LegalStatus legalStatus) {
        super(1);
        this.onError = onError;
        this.loader = legalPackageLoader;
        this.languageList = list;
        this.onSuccess = onSuccess;
        this.status = legalStatus;
    }

    public final void onPackageLoaded(LegalInfoBundle legalInfoBundle) {
        if (legalInfoBundle != null) {

            LegalPackageLoader loader = this.loader;
            List languageList = this.languageList;
            Function1 onSuccess = this.onSuccess;
            LegalStatus status = this.status;


            // The PackageCallback of every language writes to this same list, which makes the
            // count below a total across languages.
            LegalPackageLoader.getPackages(loader).add(legalInfoBundle);


            // Deliver once a package has arrived for every requested language.
            if (LegalPackageLoader.getPackages(loader).size() == languageList.size()) {
                // With three languages the first two bundles only add to the list; the third makes
                // both sizes 3 and triggers delivery.
                onSuccess.invoke(new LegalInfoResponse(status, LegalPackageLoader.getPackages(loader)));
            }
        } else {
            this.onError.invoke(new NullPointerException("LegalInfoPackage is null"));
        }
    }

    @Override
    public Object invoke(Object result) {
        onPackageLoaded((LegalInfoBundle) result);
        return Unit.INSTANCE;
    }
}
