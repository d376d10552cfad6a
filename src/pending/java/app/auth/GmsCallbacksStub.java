/*
 * Receiving side of the callbacks binder interface named in the super call: c unpacks an incoming
 * call by its code and hands the decoded values to the matching GmsCallbacks method. Each branch
 * reads an int, then a binder where present, then a Bundle or ConnectionDetails, in the order the
 * caller wrote them, and calls C6.c_2.b on the data before dispatching.
 */
package app.auth;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public abstract class GmsCallbacksStub extends C6.b_2 implements GmsCallbacks {
    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override // C6.b_2
    protected final boolean c(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            int readInt = data.readInt();
            IBinder readStrongBinder = data.readStrongBinder();
            Bundle bundle = (Bundle) C6.c_2.a(data, Bundle.CREATOR);
            C6.c_2.b(data);
            onServiceConnected(readInt, readStrongBinder, bundle);
        } else if (code == 2) {
            int readInt2 = data.readInt();
            Bundle bundle2 = (Bundle) C6.c_2.a(data, Bundle.CREATOR);
            C6.c_2.b(data);
            onBundleReceived(readInt2, bundle2);
        } else if (code != 3) {
            // Codes other than 1, 2 and 3 return false and leave reply untouched.
            return false;
        } else {
            int readInt3 = data.readInt();
            IBinder readStrongBinder2 = data.readStrongBinder();
            ConnectionDetails connectionDetails = (ConnectionDetails) C6.c_2.a(data, ConnectionDetails.CREATOR);
            C6.c_2.b(data);
            onServiceConnectedWithDetails(readInt3, readStrongBinder2, connectionDetails);
        }
        // Handled codes write a no-exception header, so the caller's readException finds no error
        // to throw.
        reply.writeNoException();
        return true;
    }
}
