/*
 * Lists the weighing error kinds shown by the error screen and makes them Parcelable.
 * writeToParcel stores only the constant's name, so renaming a constant changes the parceled form
 * that CREATOR must read back.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.weighing.error;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.c_2;

public enum WeighingError implements Parcelable
{
    TemperatureTooHigh,
    TemperatureTooLow,
    LowVoltage,
    GroundUneven,
    RetractHydraulicCylinders,
    RetractHydraulicCylindersAfterStop;

    public static final Parcelable.Creator<WeighingError> CREATOR = new c_2(9);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.name());
    }
}
