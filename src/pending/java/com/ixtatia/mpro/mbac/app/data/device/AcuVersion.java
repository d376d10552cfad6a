/*
 * Lists three ACU versions, writes each to a parcel as its constant name, and reports whether a
 * version has a head-unit display.
 */
package com.ixtatia.mpro.mbac.app.data.device;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.c_2;

import androidx.fragment.app.x_2;

import model.AcuVersionCompanion;

import util.KotlinIntrinsics;

public enum AcuVersion implements Parcelable {
    Unknown,
    JustWorksRandomPin,
    JustWorksVinAsPin;

    public static final AcuVersionCompanion Companion = new AcuVersionCompanion();
    public static final Parcelable.Creator<AcuVersion> CREATOR = new c_2(6);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        KotlinIntrinsics.checkNotNullParameter("out", out);
        // Only the name is written, so renaming a constant changes what parcels carry.
        out.writeString(this.name());
    }

    public final boolean getHasHeadUnitDisplay() {
        boolean hasDisplay;
        // Unknown counts as having a display, like JustWorksRandomPin; only JustWorksVinAsPin has
        // none.
        switch(this) {
            case Unknown:
            case JustWorksRandomPin:
                hasDisplay = true;
                break;
            case JustWorksVinAsPin:
                hasDisplay = false;
                break;
            // Reached only by a constant added without a case here.
            default:
                throw new x_2();
        }

        return hasDisplay;
    }
}
