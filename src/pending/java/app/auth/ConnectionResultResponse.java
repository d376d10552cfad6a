/*
 * Parcelable reply holding a version, an optional callback binder, an l6.b_2 value and two flags.
 * ConnectionResultResponseCreator builds it from a Parcel, and writeToParcel emits the same five
 * fields under ids 1 to 5, which must stay aligned with that creator. getServiceInterface wraps
 * the binder each time it is called instead of caching a wrapper.
 */
package app.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionResultResponse extends p6.a_2 {

    public static final Parcelable.Creator<ConnectionResultResponse> CREATOR = new ConnectionResultResponseCreator();
    private final l6.b_2 connectionResult;
    final IBinder callbackBinder;
    final int version;
    private final boolean resolved;
    private final boolean cancelled;

    ConnectionResultResponse(int version, IBinder callbackBinder, l6.b_2 connectionResult, boolean resolved, boolean cancelled) {
        this.version = version;
        this.callbackBinder = callbackBinder;
        this.connectionResult = connectionResult;
        this.resolved = resolved;
        this.cancelled = cancelled;
    }

    public final l6.b_2 getConnectionResult() {
        return this.connectionResult;
    }

    public final RemoteService getServiceInterface() {
        IBinder binder = this.callbackBinder;
        // With no binder the method returns null without calling RemoteService.Stub.asInterface,
        // so callers must handle a null interface.
        if (binder == null) {
            return null;
        }
        return RemoteService.Stub.asInterface(binder);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionResultResponse)) {
            return false;
        }
        ConnectionResultResponse connectionResultResponse = (ConnectionResultResponse) obj;
        // Equality looks only at the l6.b_2 value and the wrapped service interfaces, so two
        // responses that differ only in version, resolved or cancelled compare equal.
        return this.connectionResult.equals(connectionResultResponse.connectionResult) && ObjectUtils.equal(getServiceInterface(), connectionResultResponse.getServiceInterface());
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = p6.c_2.a(parcel);
        p6.c_2.j(parcel, 1, this.version);
        p6.c_2.i(parcel, 2, this.callbackBinder, false);
        p6.c_2.n(parcel, 3, this.connectionResult, flags, false);
        p6.c_2.c(parcel, 4, this.resolved);
        p6.c_2.c(parcel, 5, this.cancelled);
        p6.c_2.b(parcel, start);
    }
}
