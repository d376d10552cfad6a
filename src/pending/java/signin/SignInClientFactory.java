/*
 * Client builder for the public sign-in API. It casts the options to SignInOptions. It then builds
 * a SignInClientImpl from the context, looper, config and listeners, with options derived from the
 * config.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import api.ApiClient;
import api.ServiceApi;

import app.auth.ClientConfig;

import client.SignInClientImpl;

final class SignInClientFactory extends ServiceApi.ClientBuilder {
   @Override
   public final ServiceApi.Client buildClient(Context context, Looper looper, ClientConfig config, Object options, ApiClient.ConnectionCallbacks callbacks, ApiClient.ConnectionFailedListener failedListener) {
      // A non-null options object of any other type throws ClassCastException here. A null passes
      // the cast.
      SignInOptions signInOptions = (SignInOptions)options;
      // The client's options come from SignInClientImpl.optionsFromConfig(config), not from the
      // cast value above.
      return new SignInClientImpl(context, looper, true, config, SignInClientImpl.optionsFromConfig(config), callbacks, failedListener);
   }

}
