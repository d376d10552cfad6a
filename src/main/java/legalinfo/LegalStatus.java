/*
 * Tracks a consent revision number and two flags: whether consent is needed and whether it has
 * been given. An instance is built either from JSON or from a Parcel. The JSON constructor reads
 * "revision" and "consentNeeded" and sets consented to the opposite of consentNeeded. setConsented
 * can later change consented on its own. writeToParcel writes the revision as an int and each flag
 * as a single byte, and the parcel constructor reads them back in that order.
 */
package legalinfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LegalStatus implements Parcelable, Serializable {
    public static final LegalStatusCreator CREATOR = new LegalStatusCreator(null);
    private boolean consentNeeded;
    private boolean consented;
    /**
     * Starts at -1 from the no-argument constructor and keeps that value until a parcel or JSON
     * supplies another.
     */
    private int revision;

    public LegalStatus() {
        this.revision = -1;
    }

    public LegalStatus(Parcel parcel) {
        // this() first sets revision to -1, and the parcel read then overwrites it.
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.revision = parcel.readInt();
        // Any nonzero byte reads as true, matching the 1 or 0 written by writeToParcel.
        this.consentNeeded = parcel.readByte() != 0;
        this.consented = parcel.readByte() != 0;
    }

    /**
     * getInt and getBoolean throw JSONException when a key is missing or cannot be converted. For
     * example, {"revision":3,"consentNeeded":true} gives revision 3, consentNeeded true and
     * consented false.
     */
    public LegalStatus(String json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        JSONObject jSONObject = new JSONObject(json);
        this.revision = jSONObject.getInt("revision");
        boolean needed = jSONObject.getBoolean("consentNeeded");
        this.consentNeeded = needed;
        this.consented = true ^ needed;
    }

    public final int getRevision() {
        return this.revision;
    }

    public final boolean isConsented() {
        return this.consented;
    }

    public final void setConsented(boolean consented) {
        this.consented = consented;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // The consented flag is not included in this text.
        return "LegalInfo [revision=" + this.revision + ", consentNeeded=" + this.consentNeeded + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "parcel");
        dest.writeInt(this.revision);
        dest.writeByte(this.consentNeeded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.consented ? (byte) 1 : (byte) 0);
    }

    public final static class LegalStatusCreator implements Parcelable.Creator {

        public LegalStatusCreator(DefaultConstructorMarker marker) {
            this();
        }

        private LegalStatusCreator() {
        }

        @Override
        public LegalStatus createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LegalStatus(parcel);
        }

        @Override
        public LegalStatus[] newArray(int size) {
            return new LegalStatus[size];
        }
    }
}
