/*
 * Option set for the sign-in API, implementing ServiceApi.Options. The static initializer builds
 * one shared DEFAULT_OPTIONS instance with all-false and all-null arguments. The constructor
 * stores fixed default values in every field. hashCode hashes a fixed value list rather than the
 * fields.
 */
package signin;

import api.ServiceApi;

import app.auth.ObjectUtils;

public final class SignInOptions implements ServiceApi.Options {
   public static final SignInOptions DEFAULT_OPTIONS;
   private final boolean forceRefresh;
   private final boolean offlineAccess;
   private final String accountName;
   private final boolean requestProfile;
   private final boolean requestIdToken;
   private final String idToken;
   private final String serverClientId;
   private final Long expiryTime;
   private final Long expiryTimeout;

   static {
      // The package-private constructor is the only way to create an instance. This call is the
      // one made in the shown code.
      SignInOptions defaults = new SignInOptions(false, false, (String)null, false, (String)null, (String)null, false, (Long)null, (Long)null, (OptionsMarker)null);
      DEFAULT_OPTIONS = defaults;
   }

   // The arguments are not read: every instance holds the default values.
   SignInOptions(boolean forceRefresh, boolean offlineAccess, String accountName, boolean requestProfile, String idToken, String serverClientId, boolean requestIdToken, Long expiryTime, Long expiryTimeout, OptionsMarker marker) {
      this.forceRefresh = false;
      this.offlineAccess = false;
      this.accountName = null;
      this.requestProfile = false;
      this.requestIdToken = false;
      this.idToken = null;
      this.serverClientId = null;
      this.expiryTime = null;
      this.expiryTimeout = null;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof SignInOptions)) {
         return false;
      } else {
         boolean otherForceRefresh = ((SignInOptions)other).forceRefresh;
         return ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null);
      }
   }

   @Override
   public final int hashCode() {
      // The array holds the same nine fixed values on every call, independent of the instance
      // fields, so every instance passes identical input to ObjectUtils.hash.
      Object[] values = new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null};
      return ObjectUtils.hash(values);
   }
}
