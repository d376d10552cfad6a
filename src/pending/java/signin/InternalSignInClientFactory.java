/*
 * Client builder that SignInConstants registers for the internal sign-in API. buildClient first
 * hands the options object to x_2.a and then reads SignInClientImpl.VERSION.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.x_2;

import api.ApiClient;
import api.ServiceApi;

import app.auth.ClientConfig;

import client.SignInClientImpl;

final class InternalSignInClientFactory extends ServiceApi.ClientBuilder {
   @Override
   public final ServiceApi.Client buildClient(Context context, Looper looper, ClientConfig config, Object options, ApiClient.ConnectionCallbacks callbacks, ApiClient.ConnectionFailedListener failedListener) {
      x_2.a(options);
      int version = SignInClientImpl.VERSION;
      throw new NullPointerException();
   }
}
