/*
 * Groups a language tag with seven LegalInfo texts, one for each LegalInfoType, and parcels them
 * as one unit. The parcel constructor reads the language and then each text in the fixed order
 * that writeToParcel writes them. It throws IllegalArgumentException naming the first item that
 * comes back null. getInfo maps a LegalInfoType to its field and getDefault returns the
 * information-about text. computeChecksum joins all seven HTML bodies and passes the result
 * through HtmlPageBuilder.
 */
package legalinfo;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;

import java.io.Serializable;

import app.legal.HtmlLinkAnalyzer;
import app.legal.HtmlPageBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LegalInfoBundle implements Parcelable, Serializable {
    /**
     * Android looks up this field by name to rebuild bundles. LegalInfoResponse also passes it to
     * createTypedArrayList to read whole lists of bundles.
     */
    public static final LegalInfoBundleCreator CREATOR = new LegalInfoBundleCreator(null);
    /**
     * Both constructors refuse null for every field, and no method shown reassigns them. getInfo,
     * the getters and computeChecksum therefore dereference them without checks.
     */
    private LegalInfo appDescription;
    private LegalInfo dataProtectionNotice;
    private LegalInfo fossInformation;
    private LegalInfo informationAbout;
    private String legalInfoLanguage;
    private LegalInfo legalNotice;
    private LegalInfo termsOfUse;
    private LegalInfo thirdPartyContent;

    public LegalInfoBundle(String legalInfoLanguage, LegalInfo informationAbout, LegalInfo appDescription, LegalInfo termsOfUse, LegalInfo dataProtectionNotice, LegalInfo fossInformation, LegalInfo thirdPartyContent, LegalInfo legalNotice) {
        Intrinsics.checkNotNullParameter(legalInfoLanguage, "legalInfoLanguage");
        Intrinsics.checkNotNullParameter(informationAbout, "informationAbout");
        Intrinsics.checkNotNullParameter(appDescription, "appDescription");
        Intrinsics.checkNotNullParameter(termsOfUse, "termsOfUse");
        Intrinsics.checkNotNullParameter(dataProtectionNotice, "dataProtectionNotice");
        Intrinsics.checkNotNullParameter(fossInformation, "fossInformation");
        Intrinsics.checkNotNullParameter(thirdPartyContent, "thirdPartyContent");
        Intrinsics.checkNotNullParameter(legalNotice, "legalNotice");
        this.legalInfoLanguage = legalInfoLanguage;
        this.informationAbout = informationAbout;
        this.appDescription = appDescription;
        this.termsOfUse = termsOfUse;
        this.dataProtectionNotice = dataProtectionNotice;
        this.fossInformation = fossInformation;
        this.thirdPartyContent = thirdPartyContent;
        this.legalNotice = legalNotice;
    }

    /**
     * Each read must line up with the matching write in writeToParcel: the language string first,
     * then the seven texts in the same order. A parcel that holds only the language and one
     * LegalInfo fails with "appDescription missing", and no object is built.
     */
    public LegalInfoBundle(Parcel parcel) {
        LegalInfo legalInfo;
        LegalInfo legalInfo7;
        LegalInfo legalInfo6;
        LegalInfo legalInfo5;
        LegalInfo legalInfo4;
        LegalInfo legalInfo3;
        LegalInfo legalInfo2;
        String text2;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String parcel2 = parcel.readString();

        // A missing language is an error here, whereas LegalInfo turns a missing HTML string into
        // an empty one.
        if (parcel2 != null) {
            text2 = parcel2;
        } else {
            throw new IllegalArgumentException("legalInfoLanguage missing");
        }

        this.legalInfoLanguage = text2;
        // LegalInfo's own class loader is passed so readParcelable can resolve the class name
        // written by writeParcelable and find LegalInfo.CREATOR.
        LegalInfo informationAbout2 = (LegalInfo) parcel.readParcelable(LegalInfo.class.getClassLoader());

        if (informationAbout2 != null) {
            legalInfo2 = informationAbout2;
        } else {
            throw new IllegalArgumentException("informationAbout missing");
        }

        this.informationAbout = legalInfo2;
        LegalInfo legalInfo8 = (LegalInfo) parcel.readParcelable(LegalInfo.class.getClassLoader());

        if (legalInfo8 != null) {
            legalInfo3 = legalInfo8;
        } else {
            throw new IllegalArgumentException("appDescription missing");
        }

        this.appDescription = legalInfo3;
        LegalInfo termsOfUse2 = (LegalInfo) parcel.readParcelable(LegalInfo.class.getClassLoader());

        if (termsOfUse2 != null) {
            legalInfo4 = termsOfUse2;
        } else {
            throw new IllegalArgumentException("termsOfUse missing");
        }

        this.termsOfUse = legalInfo4;
        LegalInfo dataProtectionNotice2 = (LegalInfo) parcel.readParcelable(LegalInfo.class.getClassLoader());

        if (dataProtectionNotice2 != null) {
            legalInfo5 = dataProtectionNotice2;
        } else {
            throw new IllegalArgumentException("dataProtectionNotice missing");
        }

        this.dataProtectionNotice = legalInfo5;
        LegalInfo fossInformation2 = (LegalInfo) parcel.readParcelable(LegalInfo.class.getClassLoader());

        if (fossInformation2 != null) {
            legalInfo6 = fossInformation2;
        } else {
            throw new IllegalArgumentException("fossInformation missing");
        }

        this.fossInformation = legalInfo6;
        LegalInfo thirdPartyContent2 = (LegalInfo) parcel.readParcelable(LegalInfo.class.getClassLoader());

        if (thirdPartyContent2 != null) {
            legalInfo7 = thirdPartyContent2;
        } else {
            throw new IllegalArgumentException("thirdPartyContent missing");
        }

        this.thirdPartyContent = legalInfo7;
        LegalInfo legalNotice2 = (LegalInfo) parcel.readParcelable(LegalInfo.class.getClassLoader());

        if (legalNotice2 != null) {
            legalInfo = legalNotice2;
        } else {
            throw new IllegalArgumentException("legalNotice missing");
        }

        this.legalNotice = legalInfo;
    }

    /**
     * Joins the seven HTML contents in a fixed order with no separator and returns what
     * finish makes of the joined text. For example, "<p>a</p>" then "<p>b</p>" becomes
     * "<p>a</p><p>b</p>". Reordering the appends changes the result.
     */
    public final String computeChecksum() {
        // A new analyzer and a new page builder are created on every call, and the analyzer is
        // given to the builder's constructor.
        HtmlLinkAnalyzer linkAnalyzer = new HtmlLinkAnalyzer();
        HtmlPageBuilder htmlPageBuilder = new HtmlPageBuilder(linkAnalyzer);
        StringBuilder sb = new StringBuilder();
        // The texts are appended in the declaration order of LegalInfoType, from informationAbout
        // through legalNotice.
        sb.append(this.informationAbout.getHtmlContent()).append(this.appDescription.getHtmlContent()).append(this.termsOfUse.getHtmlContent()).append(this.dataProtectionNotice.getHtmlContent()).append(this.fossInformation.getHtmlContent()).append(this.thirdPartyContent.getHtmlContent()).append(this.legalNotice.getHtmlContent());
        return htmlPageBuilder.finish(sb.toString());
    }

    /**
     * Returns the same object as getInfo(LegalInfoType.INFORMATION_ABOUT).
     */
    public final LegalInfo getDefault() {
        return this.informationAbout;
    }

    /**
     * Each of the seven constants maps to exactly one field. The default branch throws
     * NoWhenBranchMatchedException and is reached only by a constant not listed here. A null
     * argument fails the parameter check before the switch.
     */
    public final legalinfo.LegalInfo getInfo(LegalInfoType legalInfoType) {
        Intrinsics.checkNotNullParameter(legalInfoType, "legalInfoType");
        switch (legalInfoType) {
            case INFORMATION_ABOUT:
                return this.informationAbout;
            case APP_DESCRIPTION:
                return this.appDescription;
            case TERMS_OF_USE:
                return this.termsOfUse;
            case DATA_PROTECTION_NOTICE:
                return this.dataProtectionNotice;
            case FOSS_INFORMATION:
                return this.fossInformation;
            case THIRD_PARTY_CONTENT:
                return this.thirdPartyContent;
            case LEGAL_NOTICE:
                return this.legalNotice;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final String getLegalInfoLanguage() {
        return this.legalInfoLanguage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must stay identical to the read order in the parcel constructor.
     * writeParcelable records each text's class name and passes flags on to
     * LegalInfo.writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.legalInfoLanguage);
        dest.writeParcelable(this.informationAbout, flags);
        dest.writeParcelable(this.appDescription, flags);
        dest.writeParcelable(this.termsOfUse, flags);
        dest.writeParcelable(this.dataProtectionNotice, flags);
        dest.writeParcelable(this.fossInformation, flags);
        dest.writeParcelable(this.thirdPartyContent, flags);
        dest.writeParcelable(this.legalNotice, flags);
    }

    public static final class LegalInfoBundleCreator implements Parcelable.Creator {

        public LegalInfoBundleCreator(DefaultConstructorMarker marker) {
            this();
        }

        private LegalInfoBundleCreator() {
        }

        @Override
        public LegalInfoBundle createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LegalInfoBundle(parcel);
        }

        @Override
        public LegalInfoBundle[] newArray(int size) {
            return new LegalInfoBundle[size];
        }
    }
}
