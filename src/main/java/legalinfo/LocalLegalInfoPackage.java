/*
 * Names, for one language, the asset directory of each of the seven legal texts, one path per
 * LegalInfoType, and carries that set of paths through a Parcel. writeToParcel writes the language
 * and then the seven paths as plain strings in a fixed order. The parcel constructor, reached
 * through CREATOR, reads them back in that same order. equals and hashCode both use all eight
 * strings, so packages with the same language and paths behave as the same key in maps and sets.
 * Unlike the other parcelable types in this package, this class is not Serializable.
 */
package legalinfo;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocalLegalInfoPackage implements Parcelable {
    /**
     * Android looks up this field by name to rebuild packages from a parcel. The null argument
     * only selects the public creator constructor.
     */
    public static final LocalLegalInfoPackageCreator CREATOR = new LocalLegalInfoPackageCreator(null);
    /**
     * All eight fields are final and, through either constructor, never null. hashCode can
     * therefore call hashCode on each field without a null check.
     */
    private final String appDescriptionAssetDirectoryPath;
    private final String dataProtectionNoticeAssetDirectoryPath;
    private final String fossInformationAssetDirectoryPath;
    private final String informationAboutAssetDirectoryPath;
    private final String legalInfoLanguage;
    private final String legalNoticeAssetDirectoryPath;
    private final String termsOfUseAssetDirectoryPath;
    private final String thirdPartyContentAssetDirectoryPath;

    /**
     * Only null is rejected. Empty strings and paths that do not exist as assets are stored as
     * given.
     */
    public LocalLegalInfoPackage(String legalInfoLanguage, String informationAboutAssetDirectoryPath, String appDescriptionAssetDirectoryPath, String termsOfUseAssetDirectoryPath, String dataProtectionNoticeAssetDirectoryPath, String fossInformationAssetDirectoryPath, String thirdPartyContentAssetDirectoryPath, String legalNoticeAssetDirectoryPath) {
        Intrinsics.checkNotNullParameter(legalInfoLanguage, "legalInfoLanguage");
        Intrinsics.checkNotNullParameter(informationAboutAssetDirectoryPath, "informationAboutAssetDirectoryPath");
        Intrinsics.checkNotNullParameter(appDescriptionAssetDirectoryPath, "appDescriptionAssetDirectoryPath");
        Intrinsics.checkNotNullParameter(termsOfUseAssetDirectoryPath, "termsOfUseAssetDirectoryPath");
        Intrinsics.checkNotNullParameter(dataProtectionNoticeAssetDirectoryPath, "dataProtectionNoticeAssetDirectoryPath");
        Intrinsics.checkNotNullParameter(fossInformationAssetDirectoryPath, "fossInformationAssetDirectoryPath");
        Intrinsics.checkNotNullParameter(thirdPartyContentAssetDirectoryPath, "thirdPartyContentAssetDirectoryPath");
        Intrinsics.checkNotNullParameter(legalNoticeAssetDirectoryPath, "legalNoticeAssetDirectoryPath");
        this.legalInfoLanguage = legalInfoLanguage;
        this.informationAboutAssetDirectoryPath = informationAboutAssetDirectoryPath;
        this.appDescriptionAssetDirectoryPath = appDescriptionAssetDirectoryPath;
        this.termsOfUseAssetDirectoryPath = termsOfUseAssetDirectoryPath;
        this.dataProtectionNoticeAssetDirectoryPath = dataProtectionNoticeAssetDirectoryPath;
        this.fossInformationAssetDirectoryPath = fossInformationAssetDirectoryPath;
        this.thirdPartyContentAssetDirectoryPath = thirdPartyContentAssetDirectoryPath;
        this.legalNoticeAssetDirectoryPath = legalNoticeAssetDirectoryPath;
    }

    /**
     * Each string is read and checked before the next one is read. If readString returns null for,
     * say, the third string, the constructor throws "appDescriptionAssetDirectoryPath missing" and
     * no object is produced.
     */
    public LocalLegalInfoPackage(Parcel parcel) {
        String text2;
        String text3;
        String text4;
        String text5;
        String text6;
        String text7;
        String text8;
        String text9;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The read order must match writeToParcel: language, informationAbout, appDescription,
        // termsOfUse, dataProtectionNotice, fossInformation, thirdPartyContent, legalNotice. All
        // eight are strings, so swapping two reads would not fail. It would silently store each
        // path under the other's name.
        String language = parcel.readString();

        if (language != null) {
            text2 = language;
        } else {
            throw new IllegalArgumentException("legalInfoLanguage missing");
        }

        String informationPath = parcel.readString();

        if (informationPath != null) {
            text3 = informationPath;
        } else {
            throw new IllegalArgumentException("informationAboutAssetDirectoryPath missing");
        }

        String appPath = parcel.readString();

        if (appPath != null) {
            text4 = appPath;
        } else {
            throw new IllegalArgumentException("appDescriptionAssetDirectoryPath missing");
        }

        String th = parcel.readString();

        if (th != null) {
            text5 = th;
        } else {
            throw new IllegalArgumentException("termsOfUseAssetDirectoryPath missing");
        }

        String dpn = parcel.readString();

        if (dpn != null) {
            text6 = dpn;
        } else {
            throw new IllegalArgumentException("dataProtectionNoticeAssetDirectoryPath missing");
        }

        String fi = parcel.readString();

        if (fi != null) {
            text7 = fi;
        } else {
            throw new IllegalArgumentException("fossInformationAssetDirectoryPath missing");
        }

        String tpc = parcel.readString();

        if (tpc != null) {
            text8 = tpc;
        } else {
            throw new IllegalArgumentException("thirdPartyContentAssetDirectoryPath missing");
        }

        String ln = parcel.readString();

        if (ln != null) {
            text9 = ln;
        } else {
            throw new IllegalArgumentException("legalNoticeAssetDirectoryPath missing");
        }

        // The final fields are assigned only after all eight reads have succeeded.
        this.legalInfoLanguage = text2;
        this.informationAboutAssetDirectoryPath = text3;
        this.appDescriptionAssetDirectoryPath = text4;
        this.termsOfUseAssetDirectoryPath = text5;
        this.dataProtectionNoticeAssetDirectoryPath = text6;
        this.fossInformationAssetDirectoryPath = text7;
        this.thirdPartyContentAssetDirectoryPath = text8;
        this.legalNoticeAssetDirectoryPath = text9;
    }

    public final String getAppDescriptionAssetDirectoryPath() {
        return this.appDescriptionAssetDirectoryPath;
    }

    public final String getDataProtectionNoticeAssetDirectoryPath() {
        return this.dataProtectionNoticeAssetDirectoryPath;
    }

    public final String getFossInformationAssetDirectoryPath() {
        return this.fossInformationAssetDirectoryPath;
    }

    public final String getInformationAboutAssetDirectoryPath() {
        return this.informationAboutAssetDirectoryPath;
    }

    public final String getLegalInfoLanguage() {
        return this.legalInfoLanguage;
    }

    public final String getLegalNoticeAssetDirectoryPath() {
        return this.legalNoticeAssetDirectoryPath;
    }

    public final String getTermsOfUseAssetDirectoryPath() {
        return this.termsOfUseAssetDirectoryPath;
    }

    public final String getThirdPartyContentAssetDirectoryPath() {
        return this.thirdPartyContentAssetDirectoryPath;
    }

    /**
     * Folds the eight field hashes in declaration order with the usual multiplier of 31. With two
     * fields the result would be language.hashCode() * 31 + informationAboutPath.hashCode(). int
     * overflow wraps around as Java defines. It stays consistent with equals because both use the
     * same eight fields.
     */
    @Override
    public int hashCode() {
        return (((((((((((((this.legalInfoLanguage.hashCode() * 31) + this.informationAboutAssetDirectoryPath.hashCode()) * 31) + this.appDescriptionAssetDirectoryPath.hashCode()) * 31) + this.termsOfUseAssetDirectoryPath.hashCode()) * 31) + this.dataProtectionNoticeAssetDirectoryPath.hashCode()) * 31) + this.fossInformationAssetDirectoryPath.hashCode()) * 31) + this.thirdPartyContentAssetDirectoryPath.hashCode()) * 31) + this.legalNoticeAssetDirectoryPath.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Identity check, so comparing an object with itself skips the field comparisons.
        if (this == other) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false here without throwing.
        if (!(other instanceof LocalLegalInfoPackage)) {
            return false;
        }
        LocalLegalInfoPackage localLegalInfoPackage = (LocalLegalInfoPackage) other;

        // Intrinsics.areEqual is null-safe equality. The fields are never null, so it behaves like
        // String.equals. The first mismatching field ends the comparison with false.
        if (!Intrinsics.areEqual(this.legalInfoLanguage, localLegalInfoPackage.legalInfoLanguage) || !Intrinsics.areEqual(this.informationAboutAssetDirectoryPath, localLegalInfoPackage.informationAboutAssetDirectoryPath) || !Intrinsics.areEqual(this.appDescriptionAssetDirectoryPath, localLegalInfoPackage.appDescriptionAssetDirectoryPath) || !Intrinsics.areEqual(this.termsOfUseAssetDirectoryPath, localLegalInfoPackage.termsOfUseAssetDirectoryPath) || !Intrinsics.areEqual(this.dataProtectionNoticeAssetDirectoryPath, localLegalInfoPackage.dataProtectionNoticeAssetDirectoryPath) || !Intrinsics.areEqual(this.fossInformationAssetDirectoryPath, localLegalInfoPackage.fossInformationAssetDirectoryPath) || !Intrinsics.areEqual(this.thirdPartyContentAssetDirectoryPath, localLegalInfoPackage.thirdPartyContentAssetDirectoryPath) || !Intrinsics.areEqual(this.legalNoticeAssetDirectoryPath, localLegalInfoPackage.legalNoticeAssetDirectoryPath)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        String str = this.legalInfoLanguage;
        String str2 = this.informationAboutAssetDirectoryPath;
        String str3 = this.appDescriptionAssetDirectoryPath;
        String str4 = this.termsOfUseAssetDirectoryPath;
        String str5 = this.dataProtectionNoticeAssetDirectoryPath;
        String str6 = this.fossInformationAssetDirectoryPath;
        // Lists all eight fields in constructor order, including the full paths.
        return "LocalLegalInfoPackage(legalInfoLanguage=" + str + ", informationAboutAssetDirectoryPath=" + str2 + ", appDescriptionAssetDirectoryPath=" + str3 + ", termsOfUseAssetDirectoryPath=" + str4 + ", dataProtectionNoticeAssetDirectoryPath=" + str5 + ", fossInformationAssetDirectoryPath=" + str6 + ", thirdPartyContentAssetDirectoryPath=" + this.thirdPartyContentAssetDirectoryPath + ", legalNoticeAssetDirectoryPath=" + this.legalNoticeAssetDirectoryPath + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the language and then the seven paths, in the exact order the parcel constructor
        // reads them. The flags argument is not used, because plain strings need none.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.legalInfoLanguage);
        parcel.writeString(this.informationAboutAssetDirectoryPath);
        parcel.writeString(this.appDescriptionAssetDirectoryPath);
        parcel.writeString(this.termsOfUseAssetDirectoryPath);
        parcel.writeString(this.dataProtectionNoticeAssetDirectoryPath);
        parcel.writeString(this.fossInformationAssetDirectoryPath);
        parcel.writeString(this.thirdPartyContentAssetDirectoryPath);
        parcel.writeString(this.legalNoticeAssetDirectoryPath);
    }

    /**
     * Android uses this creator, found through the static CREATOR field, to rebuild single
     * packages and to size arrays of them.
     */
    public final static class LocalLegalInfoPackageCreator implements Parcelable.Creator {

        public LocalLegalInfoPackageCreator(DefaultConstructorMarker marker) {
            this();
        }

        private LocalLegalInfoPackageCreator() {
        }

        @Override
        public LocalLegalInfoPackage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LocalLegalInfoPackage(parcel);
        }

        @Override
        public LocalLegalInfoPackage[] newArray(int size) {
            return new LocalLegalInfoPackage[size];
        }
    }
}
