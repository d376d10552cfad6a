/*
 * Builds Settings backed by EncryptedSharedPreferences. createPreferences opens a fixed
 * preferences file whose key names are encrypted with AES256-SIV and whose values are encrypted
 * with AES256-GCM, under a master key obtained through MasterKeys. The key spec and the alias are
 * lazy, so the keystore is first touched on the first createPreferences call. Checked keystore and
 * I/O failures surface as IllegalStateException.
 */
package app.bluetooth.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.russhwolf.settings.Settings;
import com.russhwolf.settings.SharedPreferencesSettings;

import java.io.IOException;
import java.security.GeneralSecurityException;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptedPrefsProvider {
   /**
    * SIV encryption is deterministic, so the same preference name always encrypts to the same
    * stored name and lookups by key keep working.
    */
   private static final EncryptedSharedPreferences.PrefKeyEncryptionScheme prefKeyScheme;
   private static final EncryptedSharedPreferences.PrefValueEncryptionScheme valueKeyScheme;
   public static final EncryptedPrefsProvider INSTANCE = new EncryptedPrefsProvider();
   private static final Lazy masterKeySpec = LazyKt.lazy(() -> MasterKeys.AES256_GCM_SPEC);
   // The master key alias is created in the keystore on first use.
   private static final Lazy keyAlias = LazyKt.lazy(() -> {
      try {
         return MasterKeys.getOrCreate(INSTANCE.getMasterKeySpec());
      } catch (GeneralSecurityException | IOException e) {
         // The failure is rethrown unchecked because a Kotlin lazy initializer cannot declare
         // checked exceptions.
         throw new IllegalStateException(e);
      }
   });

   static {
      prefKeyScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
      valueKeyScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
   }

   private EncryptedPrefsProvider() {
   }

   private final String getKeyAlias() {
      Object alias = keyAlias.getValue();
      Intrinsics.checkNotNullExpressionValue(alias, "getValue(...)");
      return (String)alias;
   }

   private final KeyGenParameterSpec getMasterKeySpec() {
      Object spec = masterKeySpec.getValue();
      Intrinsics.checkNotNullExpressionValue(spec, "getValue(...)");
      return (KeyGenParameterSpec)spec;
   }

   public final Settings createPreferences(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      SharedPreferences preferences;
      try {
         // Each call builds a new EncryptedSharedPreferences over the same file name and key
         // alias, so separate Settings objects share one underlying store.
         preferences = EncryptedSharedPreferences.create(
         "com.ixtatia.mpro.mbac.security.storage", this.getKeyAlias(), context, prefKeyScheme, valueKeyScheme
      );
      } catch (GeneralSecurityException | IOException e) {
         throw new IllegalStateException(e);
      }
      Intrinsics.checkNotNullExpressionValue(preferences, "create(...)");
      // The decrypted view is wrapped in the multiplatform Settings interface.
      return new SharedPreferencesSettings(preferences, false);
   }
}
