/*
 * Reads a ConnectionResultResponse from a Parcel, looping over tagged fields until the position
 * reaches the end value from p6.b_2.v. Ids 1 to 5 follow the order
 * ConnectionResultResponse.writeToParcel uses. A field that never appears keeps its default, so a
 * parcel holding only id 1 gives a null binder, a null l6.b_2 value and both flags false.
 */
package app.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionResultResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = p6.b_2.v(parcel);
        l6.b_2 connectionResult = null;
        IBinder binder = null;
        boolean resolved = false;
        int version = 0;
        boolean cancelled = false;
        while (parcel.dataPosition() < end) {
            int header = p6.b_2.o(parcel);
            int fieldId = p6.b_2.i(header);
            if (fieldId == 1) {
                version = p6.b_2.q(parcel, header);
            } else if (fieldId == 2) {
                binder = p6.b_2.p(parcel, header);
            } else if (fieldId == 3) {
                connectionResult = (l6.b_2) p6.b_2.c(parcel, header, l6.b_2.CREATOR);
            } else if (fieldId == 4) {
                resolved = p6.b_2.j(parcel, header);
            } else if (fieldId != 5) {
                p6.b_2.u(parcel, header);
            } else {
                cancelled = p6.b_2.j(parcel, header);
            }
        }
        p6.b_2.h(parcel, end);
        return new ConnectionResultResponse(version, binder, connectionResult, resolved, cancelled);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ConnectionResultResponse[size];
    }
}
