/*
 * Holds a link target, its visible text and an HTML tag string. getLegalInfoType turns the target
 * into a LegalInfoType when it spells one of the seven constant names exactly.
 */
package legalinfo;

import kotlin.jvm.internal.Intrinsics;

public final class LegalLink {
    private final String htmlTag;
    private final String link;
    private final String linkText;

    public LegalLink(String link, String linkText, String htmlTag) {
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(linkText, "linkText");
        Intrinsics.checkNotNullParameter(htmlTag, "htmlTag");
        this.link = link;
        this.linkText = linkText;
        this.htmlTag = htmlTag;
    }

    public final String getHtmlTag() {
        return this.htmlTag;
    }

    /**
     * Matching is exact and case-sensitive. "TERMS_OF_USE" gives TERMS_OF_USE, while
     * "terms_of_use" or any other string, such as a URL, gives null, so callers need a null
     * branch.
     */
    public final LegalInfoType getLegalInfoType() {
        switch (this.link) {
            case "INFORMATION_ABOUT":
                return LegalInfoType.INFORMATION_ABOUT;
            case "APP_DESCRIPTION":
                return LegalInfoType.APP_DESCRIPTION;
            case "TERMS_OF_USE":
                return LegalInfoType.TERMS_OF_USE;
            case "DATA_PROTECTION_NOTICE":
                return LegalInfoType.DATA_PROTECTION_NOTICE;
            case "FOSS_INFORMATION":
                return LegalInfoType.FOSS_INFORMATION;
            case "THIRD_PARTY_CONTENT":
                return LegalInfoType.THIRD_PARTY_CONTENT;
            case "LEGAL_NOTICE":
                return LegalInfoType.LEGAL_NOTICE;
            default:
                return null;
        }
    }

    public final String getLink() {
        return this.link;
    }

    public final String getLinkText() {
        return this.linkText;
    }

    /**
     * htmlTag is left out of this text.
     */
    @Override // java.lang.Object
    public String toString() {
        return "Link : " + this.link + " Link Text : " + this.linkText;
    }
}
