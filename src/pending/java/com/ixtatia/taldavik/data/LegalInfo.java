/*
 * Holds one legal text as HTML together with its last-modified time, and carries it between
 * components as a Parcel or through Java serialization. writeToParcel writes the string and then
 * the time in milliseconds, and the Parcel constructor reads them back in that same order.
 */
package com.ixtatia.taldavik.data;

import android.os.Parcel;
import android.os.Parcelable;

import legal.LegalInfoCreator;

import java.io.Serializable;
import java.util.Date;

import intrinsics.KotlinIntrinsics;

public final class LegalInfo implements Parcelable, Serializable {
    public static final long serialVersionUID = 1L;

    private String htmlContent;
    private Date lastModifiedAt;

    public LegalInfo(String htmlContent, Date lastModifiedAt) {
        KotlinIntrinsics.checkNotNullParameter("htmlContent", htmlContent);
        KotlinIntrinsics.checkNotNullParameter("lastModifiedAt", lastModifiedAt);
        this.htmlContent = htmlContent;
        this.lastModifiedAt = lastModifiedAt;
    }

    public LegalInfo(Parcel parcel) {
        KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
        String readString = parcel.readString();
        if (readString == null) {
            // A null string from the parcel becomes an empty string, so htmlContent is not left
            // null.
            readString = "";
        }
        htmlContent = readString;
        lastModifiedAt = new Date(parcel.readLong());
    }

    public final String getHtmlContent() {
        return this.htmlContent;
    }

    public final Date getLastModifiedAt() {
        return this.lastModifiedAt;
    }

    @Override
    public String toString() {
        return "LegalInfo [htmlContent=" + htmlContent + ", lastModifiedAt=" + lastModifiedAt + "]";
    }

    public static final LegalInfoCreator CREATOR = new LegalInfoCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        KotlinIntrinsics.checkNotNullParameter("dest", dest);
        dest.writeString(htmlContent);
        // The order must match the Parcel constructor: the string first, then the long timestamp.
        dest.writeLong(lastModifiedAt.getTime());
    }
}
