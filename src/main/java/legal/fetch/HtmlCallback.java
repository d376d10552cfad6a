/*
 * Receives the HTML fetched for one legal info section and records it in the owning
 * LegalInfoLoader's shared results map, stamped with the current time. The callback that stores
 * the last missing section sees the map complete. It gathers all seven sections into a
 * LegalInfoBundle with the language tag and passes that to onSuccess, while earlier callbacks just
 * return. A null HTML string is reported through onError instead.
 */
package legal.fetch;

import legalinfo.LegalInfo;
import legalinfo.LegalInfoBundle;
import legalinfo.LegalInfoType;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HtmlCallback extends Lambda implements Function1 {

    final Function1 onError;
    final LegalInfoLoader loader;
    final LegalInfoType type;
    final Function1 onSuccess;
    final String legalInfoLanguage;

    HtmlCallback(Function1 onError, LegalInfoLoader legalInfoLoader, LegalInfoType legalInfoType, Function1 onSuccess, String legalInfoLanguage) {
        super(1);
        this.onError = onError;
        this.loader = legalInfoLoader;
        this.type = legalInfoType;
        this.onSuccess = onSuccess;
        this.legalInfoLanguage = legalInfoLanguage;
    }

    public final void handleHtml(String html) {
        if (html != null) {

            LegalInfoLoader loader = this.loader;
            LegalInfoType type = this.type;
            Function1 onSuccess = this.onSuccess;
            String legalInfoLanguage = this.legalInfoLanguage;
            // Each section type is one key, so a second result for the same type replaces the
            // first rather than adding to the size that isComplete checks.
            LegalInfoLoader.getResults(loader).put(
                    type,
                    new LegalInfo(html, new Date())
            );
            // While even one type is still missing this is false, and the method returns without
            // calling back.
            if (LegalInfoLoader.isComplete(loader)) {

                LegalInfo aboutInfo = (LegalInfo) LegalInfoLoader.getResults(loader).get(LegalInfoType.INFORMATION_ABOUT);
                LegalInfo descInfo = (LegalInfo) LegalInfoLoader.getResults(loader).get(LegalInfoType.APP_DESCRIPTION);
                LegalInfo termsInfo = (LegalInfo) LegalInfoLoader.getResults(loader).get(LegalInfoType.TERMS_OF_USE);
                LegalInfo privacyInfo = (LegalInfo) LegalInfoLoader.getResults(loader).get(LegalInfoType.DATA_PROTECTION_NOTICE);
                LegalInfo fossInfo = (LegalInfo) LegalInfoLoader.getResults(loader).get(LegalInfoType.FOSS_INFORMATION);
                LegalInfo thirdPartyInfo = (LegalInfo) LegalInfoLoader.getResults(loader).get(LegalInfoType.THIRD_PARTY_CONTENT);
                LegalInfo legalInfo = (LegalInfo) LegalInfoLoader.getResults(loader).get(LegalInfoType.LEGAL_NOTICE);

                // Once the map is complete each lookup should find a value; a null here throws
                // IllegalStateException instead of building a bundle with a missing section.
                if (aboutInfo == null) throw new IllegalStateException("missing INFORMATION_ABOUT");
                if (descInfo == null) throw new IllegalStateException("missing APP_DESCRIPTION");
                if (termsInfo == null) throw new IllegalStateException("missing TERMS_OF_USE");
                if (privacyInfo == null) throw new IllegalStateException("missing DATA_PROTECTION_NOTICE");
                if (fossInfo == null) throw new IllegalStateException("missing FOSS_INFORMATION");
                if (thirdPartyInfo == null) throw new IllegalStateException("missing THIRD_PARTY_CONTENT");
                if (legalInfo == null) throw new IllegalStateException("missing LEGAL_NOTICE");

                LegalInfoBundle bundle = new LegalInfoBundle(
                        legalInfoLanguage,
                        aboutInfo,
                        descInfo,
                        termsInfo,
                        privacyInfo,
                        fossInfo,
                        thirdPartyInfo,
                        legalInfo
                );
                onSuccess.invoke(bundle);
                return;
            }
            return;
        }
        // Only this callback's onError is told; the tasks for the other sections are not cancelled
        // here.
        this.onError.invoke(new NullPointerException("HtmlContent is null"));
    }

    @Override
    public Object invoke(Object result) {
        handleHtml((String) result);
        return Unit.INSTANCE;
    }
}
