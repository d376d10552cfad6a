/*
 * Serves as the base for the receiving side of an Android Binder interface. The constructor
 * registers the object under its descriptor, and onTransact checks incoming calls before handing
 * them to the subclass's dispatchTransaction.
 */
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    protected BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    protected abstract boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int flags);

    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF are first offered to Binder's own handling. Lower codes must carry
        // the matching interface token, or enforceInterface rejects the call.
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) return true;
        } else data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply, flags);
    }
}
