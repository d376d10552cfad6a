/*
 * Binder interface with two calls, each of which may throw RemoteException when the remote call
 * fails.
 */
package app.auth;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAccountService extends IInterface {
    x6.a_2 getAccountInfo() throws RemoteException;

    int getVersion() throws RemoteException;
}
