/*
 * Rebuilds a TokenInfo from a Parcel by walking tagged fields until the position reaches the end
 * value from p6.b_2.v, storing each field by its id. Ids 1, 2, 3, 8 and 9 are read with q into
 * ints, ids 4 and 5 with r into longs, and ids 6 and 7 with d into Strings; any other id goes to u
 * and changes no value.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = p6.b_2.v(parcel);
        int value1 = 0;
        int value2 = 0;
        String value6 = null;
        String value7 = null;
        long value4 = 0;
        long value5 = 0;
        int value3 = 0;
        int value8 = 0;
        // value9 alone starts at -1, so a parcel without field 9 yields -1 there, while the other
        // numbers default to 0 and the strings to null.
        int value9 = -1;
        while (parcel.dataPosition() < end) {
            int header = p6.b_2.o(parcel);
            switch (p6.b_2.i(header)) {
                case 1:
                    value1 = p6.b_2.q(parcel, header);
                    break;
                case 2:
                    value2 = p6.b_2.q(parcel, header);
                    break;
                case 3:
                    value3 = p6.b_2.q(parcel, header);
                    break;
                case 4:
                    value4 = p6.b_2.r(parcel, header);
                    break;
                case 5:
                    value5 = p6.b_2.r(parcel, header);
                    break;
                case 6:
                    value6 = p6.b_2.d(parcel, header);
                    break;
                case 7:
                    value7 = p6.b_2.d(parcel, header);
                    break;
                case 8:
                    value8 = p6.b_2.q(parcel, header);
                    break;
                case 9:
                    value9 = p6.b_2.q(parcel, header);
                    break;
                default:
                    p6.b_2.u(parcel, header);
                    break;
            }
        }
        p6.b_2.h(parcel, end);
        // Constructor arguments follow field ids 1 through 9, so value3 is passed third even
        // though it is declared after the strings and longs.
        return new TokenInfo(value1, value2, value3, value4, value5, value6, value7, value8, value9);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TokenInfo[size];
    }
}
