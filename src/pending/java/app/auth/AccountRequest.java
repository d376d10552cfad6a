/*
 * Parcelable request that carries an Android Account, an int mode and a GoogleSignInAccount, with
 * a version number written ahead of them. Callers use the public constructor, which fixes the
 * version at 2; AccountRequestCreator rebuilds instances through the package-private constructor,
 * so the version read from a parcel is kept.
 */
package app.auth;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountRequest extends p6.a_2 {

    public static final Parcelable.Creator<AccountRequest> CREATOR = new AccountRequestCreator();
    private final Account account;
    final int version;
    private final int mode;
    private final GoogleSignInAccount signInAccount;

    AccountRequest(int version, Account account, int mode, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.mode = mode;
        this.signInAccount = signInAccount;
    }

    public AccountRequest(Account account, int mode, GoogleSignInAccount signInAccount) {
        this(2, account, mode, signInAccount);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 4 here must match the ids AccountRequestCreator switches on; the value
        // from p6.c_2.a is handed back to p6.c_2.b once every field is passed.
        int start = p6.c_2.a(parcel);
        p6.c_2.j(parcel, 1, this.version);
        p6.c_2.n(parcel, 2, this.account, flags, false);
        p6.c_2.j(parcel, 3, this.mode);
        p6.c_2.n(parcel, 4, this.signInAccount, flags, false);
        p6.c_2.b(parcel, start);
    }
}
