/*
 * Client proxy that sends a single getService call across the stored IBinder as transaction 46,
 * under the broker interface token. It writes the callbacks binder, then a presence flag and the
 * request; reply.readException surfaces any remote exception, which is rethrown unchecked like
 * every other throwable raised here.
 */
package app.auth;

import android.os.IBinder;
import android.os.Parcel;

final class ServiceBrokerProxy implements ServiceBroker {
    private final IBinder remote;

    ServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override // app.auth.ServiceBroker
    public final void getService(GmsCallbacks callbacks, ServiceRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                // Null callbacks are sent as a null binder rather than rejected.
                data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
                // The flag 1 or 0 tells the remote side whether a request body follows; a null
                // request sends only the 0.
                if (request != null) {
                    data.writeInt(1);
                    ServiceRequestWriter.write(request, data, 0);
                } else {
                    data.writeInt(0);
                }
                this.remote.transact(46, data, reply, 0);
                reply.readException();
            } finally {
                // Both Parcels go back to the pool even when transact or readException throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
