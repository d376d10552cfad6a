/*
 * Parcelable enum of the two choices for a permission dialog's negative button, each mapped to the
 * string resource used as that button's label.
 */
package com.ixtatia.mpro.mbac.app.ui.permissions;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.c_2;

import androidx.fragment.app.x_2;

import common.AppUtils;

public enum PermissionDialog$NegativeAction implements Parcelable {
    Reject,
    ExitApp;

    public static final Parcelable.Creator<PermissionDialog$NegativeAction> CREATOR = new c_2(12);

    public final int getButtonText() {
        // Mapping is by ordinal, so reordering the constants swaps the labels: Reject (0) gives
        // the deny string and ExitApp (1) gives the close-app string.
        int ordinal = ((Enum) this).ordinal();
        if (ordinal == 0) {
            return com.ixtatia.mbac.ece.android.R.string.sid_taldavik_tou_deny_button;
        }
        if (ordinal == 1) {
            return com.ixtatia.mbac.ece.android.R.string.sid_close_app;
        }
        throw new x_2();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkNotNullParameter("out", parcel);
        // Only the constant's name is written, so renaming a constant changes what goes into the
        // parcel.
        parcel.writeString(name());
    }
}
