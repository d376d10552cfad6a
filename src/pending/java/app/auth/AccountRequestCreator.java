/*
 * Rebuilds an AccountRequest from a Parcel by reading tagged fields until the parcel position
 * reaches the end value from p6.b_2.v, choosing each field by the id taken from its header. Ids 1
 * to 4 fill version, account, mode and sign-in account in the order AccountRequest.writeToParcel
 * uses. A field that is absent keeps its default, so an empty body gives version 0, mode 0 and
 * both accounts null.
 */
package app.auth;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = p6.b_2.v(parcel);
        Account account = null;
        GoogleSignInAccount googleSignInAccount = null;
        int version = 0;
        int mode = 0;
        while (parcel.dataPosition() < end) {
            int header = p6.b_2.o(parcel);
            int fieldId = p6.b_2.i(header);
            if (fieldId == 1) {
                version = p6.b_2.q(parcel, header);
            } else if (fieldId == 2) {
                account = (Account) p6.b_2.c(parcel, header, Account.CREATOR);
            } else if (fieldId == 3) {
                mode = p6.b_2.q(parcel, header);
            } else if (fieldId != 4) {
                p6.b_2.u(parcel, header);
            } else {
                googleSignInAccount = (GoogleSignInAccount) p6.b_2.c(parcel, header, GoogleSignInAccount.CREATOR);
            }
        }
        p6.b_2.h(parcel, end);
        return new AccountRequest(version, account, mode, googleSignInAccount);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new AccountRequest[size];
    }
}
