/*
 * Holds one HTML legal text and the time it was last changed, and moves both through an Android
 * Parcel. writeToParcel writes the HTML as a string and then the date as epoch milliseconds. The
 * parcel constructor, reached through CREATOR, reads them back in that same order. A null string
 * in the parcel becomes an empty string rather than an error.
 */
package legalinfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LegalInfo implements Parcelable, Serializable {
    /**
     * Android finds this static field by name when it rebuilds a LegalInfo from a parcel. The null
     * argument only selects the public creator constructor, which hands off to the private one.
     */
    public static final LegalInfoCreator CREATOR = new LegalInfoCreator(null);
    private String htmlContent;
    private Date lastModifiedAt;

    public LegalInfo(String htmlContent, Date lastModifiedAt) {
        Intrinsics.checkNotNullParameter(htmlContent, "htmlContent");
        Intrinsics.checkNotNullParameter(lastModifiedAt, "lastModifiedAt");
        this.htmlContent = htmlContent;
        this.lastModifiedAt = lastModifiedAt;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. The date is rebuilt from its
     * millisecond value, so a parcelled 1000 gives a Date one second after the epoch.
     */
    public LegalInfo(Parcel parcel) {
        String text2;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String html2 = parcel.readString();

        // Unlike LegalInfoBundle, a missing HTML string is tolerated here and stored as "", so
        // getHtmlContent never returns null for a parcelled instance.
        if (html2 != null) {
            text2 = html2;
        } else {
            text2 = "";
        }

        this.htmlContent = text2;
        this.lastModifiedAt = new Date(parcel.readLong());
    }

    public final String getHtmlContent() {
        return this.htmlContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "LegalInfo [htmlContent=" + this.htmlContent + ", lastModifiedAt=" + this.lastModifiedAt + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.htmlContent);
        dest.writeLong(this.lastModifiedAt.getTime());
    }

    public final static class LegalInfoCreator implements Parcelable.Creator {

        public LegalInfoCreator(DefaultConstructorMarker marker) {
            this();
        }

        private LegalInfoCreator() {
        }

        @Override
        public LegalInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LegalInfo(parcel);
        }

        @Override
        public LegalInfo[] newArray(int size) {
            return new LegalInfo[size];
        }
    }
}
