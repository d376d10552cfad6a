/*
 * Collects the legal-info language of each local package, in input order with duplicates kept. An
 * empty list gives an empty result.
 */
package app.legal;

import java.util.ArrayList;
import java.util.List;

import legalinfo.LocalLegalInfoPackage;

import kotlin.jvm.internal.Intrinsics;

public final class LegalInfoIdExtractor {
    /**
     * Shared single instance; the class holds no state.
     */
    public static final LegalInfoIdExtractor instance = new LegalInfoIdExtractor();

    private LegalInfoIdExtractor() {
    }

    public final List<String> extractIds(List<LocalLegalInfoPackage> localLegalInfoPackageList) {
        Intrinsics.checkNotNullParameter(localLegalInfoPackageList, "localLegalInfoPackageList");
        ArrayList arrayList = new ArrayList();
        for (LocalLegalInfoPackage localLegalInfoPackage : localLegalInfoPackageList) {
            arrayList.add(localLegalInfoPackage.getLegalInfoLanguage());
        }
        return arrayList;
    }
}
