/*
 * Lists four cylinder actions, writes each to a parcel as its constant name, and says whether the
 * back button is enabled during each.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.c_2;

import androidx.fragment.app.x_2;

import util.KotlinIntrinsics;

public enum CylinderAction implements Parcelable {
    Retract, RetractAfterStop, RetractHydraulicCylinders, Lifting;

    public static final Parcelable.Creator<CylinderAction> CREATOR = new c_2(7);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        KotlinIntrinsics.checkNotNullParameter("out", out);
        // Only the name is written, so renaming a constant changes the parceled form.
        out.writeString(this.name());
    }

    public final boolean getBackButtonEnabled() {
        boolean enabled;
        switch(this) {
            // Retract is the only action that disables the back button.
            case Retract:
                enabled = false;
                break;
            case RetractAfterStop:
            case RetractHydraulicCylinders:
            case Lifting:
                enabled = true;
                break;
            // Reached only if a constant is added without a case.
            default:
                throw new x_2();
        }

        return enabled;
    }
}
