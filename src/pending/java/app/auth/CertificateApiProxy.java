/*
 * Client-side proxy for the certificates binder interface named in the super call. Every method
 * follows the same steps: take a Parcel from d(), append the arguments through C6.c_2, pass it
 * with a method code to c(), read one value from the returned reply, then recycle the reply before
 * returning. The codes 8, 6, 7 and 5 must match the ones the remote side expects.
 */
package app.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertificateApiProxy extends C6.a_2 implements CertificateApi {
    CertificateApiProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override // app.auth.CertificateApi
    public final l6.E lookupSigningCertificate(l6.C_2 request) throws RemoteException {
        Parcel data = d();
        C6.c_2.c(data, request);
        Parcel reply = c(8, data);
        l6.E certificate = (l6.E) C6.c_2.a(reply, l6.E.CREATOR);
        reply.recycle();
        return certificate;
    }

    @Override // app.auth.CertificateApi
    public final l6.E getSigningCertificate(l6.C_2 request) throws RemoteException {
        Parcel data = d();
        C6.c_2.c(data, request);
        Parcel reply = c(6, data);
        l6.E certificate = (l6.E) C6.c_2.a(reply, l6.E.CREATOR);
        reply.recycle();
        return certificate;
    }

    @Override // app.auth.CertificateApi
    public final boolean isSupported() throws RemoteException {
        // isSupported has no arguments, so the Parcel from d() goes straight to c with code 7.
        Parcel reply = c(7, d());
        boolean supported = C6.c_2.e(reply);
        reply.recycle();
        return supported;
    }

    @Override // app.auth.CertificateApi
    public final boolean verifyCertificate(l6.G_2 query, x6.a_2 wrapper) throws RemoteException {
        Parcel data = d();
        // The query is appended before the wrapper, which is the order the remote side reads them
        // in.
        C6.c_2.c(data, query);
        C6.c_2.d(data, wrapper);
        Parcel reply = c(5, data);
        boolean verified = C6.c_2.e(reply);
        reply.recycle();
        return verified;
    }
}
