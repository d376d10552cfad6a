/*
 * Defines the sign-in API descriptors in one static initializer. It holds two client keys, two
 * client builders, two ServiceApi instances pairing each builder with its own key, and the profile
 * and email OAuth scopes.
 */
package signin;

import api.ServiceApi;

import com.google.android.gms.common.api.Scope;

public abstract class SignInConstants {
   static final ServiceApi.ClientBuilder internalApiFactory;
   public static final Scope profileScope;
   public static final Scope emailScope;
   public static final ServiceApi signInApi;
   public static final ServiceApi signInInternalApi;
   public static final ServiceApi.ClientKey clientKey;
   public static final ServiceApi.ClientKey internalClientKey;
   public static final ServiceApi.ClientBuilder apiFactory;

   static {
      // The keys and builders are assigned before either ServiceApi is built, because each
      // ServiceApi constructor takes them as arguments.
      ServiceApi.ClientKey newClientKey = new ServiceApi.ClientKey();
      clientKey = newClientKey;
      // A separate key gives the internal API an identity distinct from the public one.
      ServiceApi.ClientKey newInternalClientKey = new ServiceApi.ClientKey();
      internalClientKey = newInternalClientKey;
      apiFactory = new SignInClientFactory();
      internalApiFactory = new InternalSignInClientFactory();
      Scope newProfileScope = new Scope("profile");
      profileScope = newProfileScope;
      Scope newEmailScope = new Scope("email");
      emailScope = newEmailScope;
      ServiceApi newSignInApi = new ServiceApi("SignIn.API", apiFactory, newClientKey);
      signInApi = newSignInApi;
      ServiceApi newSignInInternalApi = new ServiceApi("SignIn.INTERNAL_API", internalApiFactory, newInternalClientKey);
      signInInternalApi = newSignInInternalApi;
   }
}
