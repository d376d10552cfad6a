/*
 * Bundles one language's seven legal texts, each a LegalInfo, into a package that can be parcelled
 * or serialized. Callers can fetch the texts one by one, pick one by LegalInfoType, or merge all
 * of them into one HTML page. In the parcel form, the language string comes first and the seven
 * texts follow in a fixed order that writeToParcel and the Parcel constructor must share.
 */
package com.ixtatia.taldavik.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.x_2;

import legal.LegalInfoPackageCreator;
import legal.LegalInfoType;

import java.io.Serializable;

import intrinsics.KotlinIntrinsics;

/**
 * The fields are private and have no setters, so the texts of a package are fixed once it is
 * built.
 */
public final class LegalInfoPackage implements Parcelable, Serializable {
    public static final long serialVersionUID = 1L;

    private String legalInfoLanguage;
    private LegalInfo informationAbout;
    private LegalInfo appDescription;
    private LegalInfo termsOfUse;
    private LegalInfo dataProtectionNotice;
    private LegalInfo fossInformation;
    private LegalInfo thirdPartyContent;
    private LegalInfo legalNotice;

    /**
     * Every argument is checked for null first, so a package built here always holds all seven
     * texts.
     */
    public LegalInfoPackage(
            String legalInfoLanguage,
            LegalInfo informationAbout,
            LegalInfo appDescription,
            LegalInfo termsOfUse,
            LegalInfo dataProtectionNotice,
            LegalInfo fossInformation,
            LegalInfo thirdPartyContent,
            LegalInfo legalNotice) {
        KotlinIntrinsics.checkNotNullParameter("legalInfoLanguage", legalInfoLanguage);
        KotlinIntrinsics.checkNotNullParameter("informationAbout", informationAbout);
        KotlinIntrinsics.checkNotNullParameter("appDescription", appDescription);
        KotlinIntrinsics.checkNotNullParameter("termsOfUse", termsOfUse);
        KotlinIntrinsics.checkNotNullParameter("dataProtectionNotice", dataProtectionNotice);
        KotlinIntrinsics.checkNotNullParameter("fossInformation", fossInformation);
        KotlinIntrinsics.checkNotNullParameter("thirdPartyContent", thirdPartyContent);
        KotlinIntrinsics.checkNotNullParameter("legalNotice", legalNotice);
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
     * Reads the fields in the order writeToParcel writes them, and throws IllegalArgumentException
     * naming the first field that comes back null. Each read starts where the previous one ended,
     * so reordering one read without the matching write shifts every later field.
     */
    public LegalInfoPackage(Parcel parcel) {
        KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
        String readString = parcel.readString();
        if (readString == null) {
            throw new IllegalArgumentException("legalInfoLanguage missing");
        }
        legalInfoLanguage = readString;
        // Passing the class loader of LegalInfo lets the parcel find that class to rebuild each
        // text.
        LegalInfo readParcelable = parcel.readParcelable(LegalInfo.class.getClassLoader());
        if (readParcelable == null) {
            throw new IllegalArgumentException("informationAbout missing");
        }
        informationAbout = readParcelable;
        LegalInfo readParcelable2 = parcel.readParcelable(LegalInfo.class.getClassLoader());
        if (readParcelable2 == null) {
            throw new IllegalArgumentException("appDescription missing");
        }
        appDescription = readParcelable2;
        LegalInfo readParcelable3 = parcel.readParcelable(LegalInfo.class.getClassLoader());
        if (readParcelable3 == null) {
            throw new IllegalArgumentException("termsOfUse missing");
        }
        termsOfUse = readParcelable3;
        LegalInfo readParcelable4 = parcel.readParcelable(LegalInfo.class.getClassLoader());
        if (readParcelable4 == null) {
            throw new IllegalArgumentException("dataProtectionNotice missing");
        }
        dataProtectionNotice = readParcelable4;
        LegalInfo readParcelable5 = parcel.readParcelable(LegalInfo.class.getClassLoader());
        if (readParcelable5 == null) {
            throw new IllegalArgumentException("fossInformation missing");
        }
        fossInformation = readParcelable5;
        LegalInfo readParcelable6 = parcel.readParcelable(LegalInfo.class.getClassLoader());
        if (readParcelable6 == null) {
            throw new IllegalArgumentException("thirdPartyContent missing");
        }
        thirdPartyContent = readParcelable6;
        LegalInfo readParcelable7 = parcel.readParcelable(LegalInfo.class.getClassLoader());
        if (readParcelable7 == null) {
            throw new IllegalArgumentException("legalNotice missing");
        }
        legalNotice = readParcelable7;
    }

    /**
     * Returns the app description.
     *
     * @return The app description
     */
    public final LegalInfo getAppDescription() {
        return this.appDescription;
    }

    /**
     * Returns the data protection notice.
     *
     * @return The data protection notice
     */
    public final LegalInfo getDataProtectionNotice() {
        return this.dataProtectionNotice;
    }

    /**
     * Returns the FOSS information.
     *
     * @return The FOSS information
     */
    public final LegalInfo getFossInformation() {
        return this.fossInformation;
    }


    /**
     * Get HTML content.
     *
     * @return The HTML code
     */
    public final String getHtmlContent() {
        // The seven texts are joined with no separator, in field order, so the result is only as
        // well-formed as each text's own HTML.
        String html = informationAbout.getHtmlContent() +
            appDescription.getHtmlContent() +
            termsOfUse.getHtmlContent() +
            dataProtectionNotice.getHtmlContent() +
            fossInformation.getHtmlContent() +
            thirdPartyContent.getHtmlContent() +
            legalNotice.getHtmlContent();

        KotlinIntrinsics.checkNotNullParameter("html", html);
        // The joined HTML is wrapped in html and body tags, with an empty ontouchstart attribute
        // on the body. For texts A and B the result is the opening tags, then A, then B, then the
        // closing tags.
        return "<html><body ontouchstart=\"\">" + html + "</body></html>";
    }

    /**
     * Get the informationAbout LegalInfo.
     *
     * @return The informationAbout LegalInfo
     */
    public final LegalInfo getInformationAbout() {
        return this.informationAbout;
    }



    /**
     * Get the specified LegalInfo from the LegalInfoPackage.
     *
     * @param legalInfoType LegalInfoType of the LegalInfo we want to get
     *
     * @return The specified LegalInfo
     */
    public final LegalInfo getLegalInfo(LegalInfoType legalInfoType) {
        // A null type fails here, before the switch is reached.
        KotlinIntrinsics.checkNotNullParameter("legalInfoType", legalInfoType);
        // Dispatch is on the enum's ordinal, so the mapping depends on the declaration order of
        // the LegalInfoType constants. For example, ordinal 2 returns termsOfUse, and reordering
        // the enum changes which text each type returns.
        switch (legalInfoType.ordinal()) {
            case 0:
                return informationAbout;
            case 1:
                return appDescription;
            case 2:
                return termsOfUse;
            case 3:
                return dataProtectionNotice;
            case 4:
                return fossInformation;
            case 5:
                return thirdPartyContent;
            case 6:
                return legalNotice;
            // Any ordinal beyond 6 ends up here and throws x_2.
            default:
                throw new x_2();
        }
    }

    /**
     * Get the legalInfoLanguage this LegalInfoPackage is translated to.
     *
     * @return The legalInfoLanguage
     */
    public final String getLegalInfoLanguage() {
        return this.legalInfoLanguage;
    }

    /**
     * Returns the legal notice.
     *
     * @return The legal notice
     */
    public final LegalInfo getLegalNotice() {
        return this.legalNotice;
    }

    /**
     * Returns the terms of use.
     *
     * @return The terms of use
     */
    public final LegalInfo getTermsOfUse() {
        return this.termsOfUse;
    }

    /**
     * Returns the third party content.
     *
     * @return The third party content
     */
    public final LegalInfo getThirdPartyContent() {
        return this.thirdPartyContent;
    }

    /**
     * Parcelable lookup uses this CREATOR, and the list class also passes it to
     * createTypedArrayList.
     */
    public static final LegalInfoPackageCreator CREATOR = new LegalInfoPackageCreator();

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        KotlinIntrinsics.checkNotNullParameter("dest", dest);
        // Writes the language first and then the seven texts in field order, and the Parcel
        // constructor relies on exactly this sequence.
        dest.writeString(legalInfoLanguage);
        // writeParcelable stores the class name before each text's own data, which lets
        // readParcelable find its creator.
        dest.writeParcelable(informationAbout, flags);
        dest.writeParcelable(appDescription, flags);
        dest.writeParcelable(termsOfUse, flags);
        dest.writeParcelable(dataProtectionNotice, flags);
        dest.writeParcelable(fossInformation, flags);
        dest.writeParcelable(thirdPartyContent, flags);
        dest.writeParcelable(legalNotice, flags);
    }
}
