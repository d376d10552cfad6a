package app.bluetooth.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import i9.Lazy;
import i9.LazyKt;

import x9.Intrinsics;

public final class EncryptedPrefsProvider {
   private static final d2.a_2.d_2 prefKeyScheme;
   private static final d2.a_2.e_2 valueKeyScheme;
   public static final EncryptedPrefsProvider INSTANCE = new EncryptedPrefsProvider();
   /**
    * The key spec and the alias are each built once, on first access.
    */
   private static final Lazy masterKeySpec = LazyKt.b(() -> d2.b_2.a);
   // The master key alias is created in the keystore on first use.
   private static final Lazy keyAlias = LazyKt.b(() -> d2.b_2.c(INSTANCE.getMasterKeySpec()));

   static {
      // SIV is deterministic, so a given preference key always encrypts to the same stored name
      // and lookups work; values use randomized GCM.
      prefKeyScheme = d2.a_2.d_2.AES256_SIV;
      valueKeyScheme = d2.a_2.e_2.AES256_GCM;
   }

   private EncryptedPrefsProvider() {
   }

   private final String getKeyAlias() {
      Object alias = keyAlias.getValue();
      Intrinsics.f(alias, "getValue(...)");
      return (String)alias;
   }

   private final KeyGenParameterSpec getMasterKeySpec() {
      Object spec = masterKeySpec.getValue();
      Intrinsics.f(spec, "getValue(...)");
      return (KeyGenParameterSpec)spec;
   }

   /**
    * Every call opens the same named file with the same key alias, so all returned stores share
    * data.
    */
   public final x8.a_2 createPreferences(Context context) {
      Intrinsics.g(context, "context");
      SharedPreferences preferences = d2.a_2.a(
         "com.ixtatia.mpro.mbac.security.storage", this.getKeyAlias(), context, prefKeyScheme, valueKeyScheme
      );
      Intrinsics.f(preferences, "create(...)");
      return new x8.b_2(preferences, false, 2, null);
   }
}
