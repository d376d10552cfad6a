/*
 * Tracks the legal status of the terms of use: a revision number, whether consent is needed and
 * whether the terms are accepted. An instance is built empty, from a JSON string or from a Parcel.
 * After construction, setAccepted is the only way to change its state.
 */
package com.ixtatia.taldavik.data;

import android.os.Parcel;
import android.os.Parcelable;

import legal.LegalStatusCreator;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import intrinsics.KotlinIntrinsics;

public final class LegalStatus implements Parcelable, Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * The no-argument constructor starts the revision at this value, with consent not needed and
     * the terms not accepted.
     */
    public static final int DEFAULT_REVISION = -1;

    private int revision;
    private boolean isConsentNeeded;
    private boolean isAccepted;

    public LegalStatus() {
        revision = DEFAULT_REVISION;
        isConsentNeeded = false;
        isAccepted = false;
    }

    public LegalStatus(String json) throws JSONException {
        KotlinIntrinsics.checkNotNullParameter("json", json);
        JSONObject jsonObject = new JSONObject(json);
        // getInt and getBoolean throw JSONException when a key is missing or cannot be read as
        // that type.
        this.revision = jsonObject.getInt("revision");
        this.isConsentNeeded = jsonObject.getBoolean("consentNeeded");
        // Acceptance is not read from the JSON but derived from it. For
        // {"revision":3,"consentNeeded":true} isAccepted is false, and with consentNeeded false it
        // is true.
        this.isAccepted = !this.isConsentNeeded;
    }

    public LegalStatus(Parcel parcel) {
        // this() sets the defaults first, and the parcel values then overwrite all three fields.
        this();
        KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
        this.revision = parcel.readInt();
        this.isConsentNeeded = parcel.readByte() != 0;
        this.isAccepted = parcel.readByte() != 0;
    }

    /**
     * Get the revision of the legal status.
     *
     */
    public final int getRevision() {
        return this.revision;
    }

    /**
     * Returns whether consent is needed.
     *
     */
    public final boolean isConsentNeeded() {
        return this.isConsentNeeded;
    }

    /**
     * Returns status of the TOU acceptance, true if accepted, false if not.
     *
     */
    public final boolean isAccepted() {
        return this.isAccepted;
    }

    /**
     * Set the status of the TOU acceptance.
     *
     * @param isAccepted Status of the TOU acceptance
     */
    public final void setAccepted(boolean isAccepted) {
        this.isAccepted = isAccepted;
    }

    @Override
    public String toString() {
        return "LegalInfo [revision=" + revision + ", consentNeeded=" + isConsentNeeded + "]";
    }

    public static final LegalStatusCreator CREATOR = new LegalStatusCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
        parcel.writeInt(revision);
        parcel.writeByte(isConsentNeeded ? (byte) 1 : (byte) 0);
        // Each boolean travels as one byte, 1 or 0, after the int and in the order the Parcel
        // constructor reads them back.
        parcel.writeByte(isAccepted ? (byte) 1 : (byte) 0);
    }
}
