/*
 * Sign-in client contract: adds a result-callback setter and a disconnect call to
 * ServiceApi.Client.
 */
package signin;

import api.ServiceApi;

import client.SignInCallbacks;

public interface SignInClient extends ServiceApi.Client {
   void setResultCallback(SignInCallbacks callbacks);

   void disconnect();
}
