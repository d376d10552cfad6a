/*
 * Acts as the calling-side counterpart to BinderStub: it wraps a remote IBinder and its descriptor
 * and starts each request parcel with the interface token. It then sends the parcel either as a
 * call that waits for a reply or as a one-way call, and RemoteException is rethrown unchecked
 * through sneakyThrow.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected InterfaceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * The token written here is what the receiving side checks with enforceInterface, so callers
     * write their arguments after it.
     */
    protected final Parcel newParcel() {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken(this.descriptor);
        return parcelObtain;
    }

    /**
     * Takes ownership of data: both it and the reply parcel are recycled in finally, so the caller
     * must not touch data afterwards. readException rethrows any exception the remote side wrote
     * into the reply.
     */
    protected final void transactChecked(final int code, Parcel data) {
        try {
            final Parcel parcelObtain = Parcel.obtain();
            try {
                this.binder.transact(code, data, parcelObtain, 0);
                parcelObtain.readException();
            } finally {
                data.recycle();
                parcelObtain.recycle();
            }
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    protected final void transactOneway(final int code, Parcel data) {
        try {
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and nothing is read
                // back.
                this.binder.transact(code, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
