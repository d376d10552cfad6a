/*
 * Enum of six severity levels that is parcelable by writing only the constant's name string.
 * getDisplayBannerAfterDismiss returns false for None, Info and Warning and true for Malfunction,
 * ErrorCategory2 and Error.
 */
package com.ixtatia.mpro.mbac.app.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.c_2;

import androidx.fragment.app.x_2;

import intrinsics.KotlinIntrinsics;

public enum ALKOHYxErrorCategory implements Parcelable {
    None,
    Info,
    Warning,
    Malfunction,
    ErrorCategory2,
    Error;


    public static final Creator<ALKOHYxErrorCategory> CREATOR = new c_2(13);

    public final boolean getDisplayBannerAfterDismiss() {
        boolean display;
        // The switch covers every constant, so the default branch that throws x_2 is reached only
        // if a constant is added without a case here.
        switch (this) {
            case None:
            case Info:
            case Warning:
                display = false;
                break;
            case Malfunction:
            case ErrorCategory2:
            case Error:
                display = true;
                break;
            default:
                throw new x_2();
        }

        return display;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        KotlinIntrinsics.checkNotNullParameter("out", out);
        // Only the name is written, so renaming a constant changes what ends up in the parcel.
        out.writeString(this.name());
    }

}
