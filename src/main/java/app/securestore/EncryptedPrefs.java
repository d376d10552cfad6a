/*
 * Wraps an EncryptedSharedPreferences file and offers typed reads of hex-encoded secrets, booleans
 * and longs. The master key spec and alias sit in lazy providers that are filled on first use.
 * create resolves the alias, which in turn resolves the spec, and then opens the file with
 * AES256-SIV for key names and AES256-GCM for values. Missing entries give null from the optional
 * reads, while getFlag, getSecret and getTimestamp throw IllegalArgumentException naming the key.
 */
package app.securestore;

import android.app.Application;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme;
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme;

import app.ble.Secret;

import app.bytes.HexKt;

import java.io.IOException;
import java.security.GeneralSecurityException;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EncryptedPrefs {
    public static final Companion companion = new Companion(null);
    /**
     * Lazy uses the default synchronized mode, so concurrent first callers compute the spec and
     * the alias only once.
     */
    private static final Lazy specProvider;
    private static final Lazy aliasProvider;
    /**
     * SIV encrypts key names deterministically, so the same plain name always maps to the same
     * stored key and lookups work; values use GCM.
     */
    private static final PrefKeyEncryptionScheme keyScheme;
    private static final PrefValueEncryptionScheme valueScheme;
    public static final int version = 8;
    private final SharedPreferences prefs;

    static {
        specProvider = LazyKt.lazy(SpecSupplier.INSTANCE);
        aliasProvider = LazyKt.lazy(AliasSupplier.INSTANCE);
        keyScheme = PrefKeyEncryptionScheme.AES256_SIV;
        valueScheme = PrefValueEncryptionScheme.AES256_GCM;
    }

    public EncryptedPrefs(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
    }

    public static final PrefKeyEncryptionScheme getKeyScheme() {
        return keyScheme;
    }

    public static final Lazy getAliasProvider() {
        return aliasProvider;
    }

    public static final Lazy getSpecProvider() {
        return specProvider;
    }

    public static final PrefValueEncryptionScheme getValueScheme() {
        return valueScheme;
    }

    // Passes checked exceptions on unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Boolean readBooleanOrNull(String key) {
        // contains is checked first because the getBoolean default cannot tell a stored false
        // apart from a missing entry.
        if (!this.prefs.contains(key)) return null;
        return this.prefs.getBoolean(key, false);
    }

    // Long.MIN_VALUE is the "missing" marker; a second read tells a stored Long.MIN_VALUE apart.
    private final Timestamp readTimestampOrNull(String key) {
        long epoch = this.prefs.getLong(key, Long.MIN_VALUE);
        if (epoch != Long.MIN_VALUE) return Timestamp.of(Timestamp.epochOf(epoch));
        // Reached only when the first read gave Long.MIN_VALUE: a missing entry now yields 0 and
        // returns null, while a stored Long.MIN_VALUE comes back unchanged and is wrapped.
        if (this.prefs.getLong(key, 0L) == 0L) return null;
        return Timestamp.of(Timestamp.epochOf(Long.MIN_VALUE));
    }

    public final byte[] readBytes(String key) {
        Intrinsics.checkNotNullParameter(key, "key");

        // Values are stored as hex strings; a missing entry gives null instead of throwing.
        String value = this.prefs.getString(key, null);
        if (value == null) return null;

        return HexKt.hexToBytes(value);
    }

    public final boolean getFlag(String key) {
        Intrinsics.checkNotNullParameter(key, "key");

        Boolean value = readBooleanOrNull(key);
        if (value == null) {
            throw new IllegalArgumentException(("Boolean with key [" + key + "] not found.").toString());
        }
        return value;
    }

    public final Secret getSecret(String key) {
        Intrinsics.checkNotNullParameter(key, "key");

        byte[] bytes = readBytes(key);
        if (bytes == null) {
            throw new IllegalArgumentException(("Secret with key [" + key + "] not found.").toString());
        }
        return new Secret(bytes);
    }

    public final long getTimestamp(String key) {
        Intrinsics.checkNotNullParameter(key, "key");

        Timestamp value = readTimestampOrNull(key);
        if (value == null) {
            throw new IllegalArgumentException(("Timestamp with key [" + key + "] not found.").toString());
        }
        return value.getEpoch();
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Static bridge that lets AliasSupplier reach the private spec accessor; reading it forces
         * the spec provider.
         */
        public static final KeyGenParameterSpec specOf(Companion $this) {
            return $this.specValue();
        }

        private final String aliasValue() {
            Object value = EncryptedPrefs.getAliasProvider().getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            return (String) value;
        }

        private final KeyGenParameterSpec specValue() {
            Object value = EncryptedPrefs.getSpecProvider().getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            return (KeyGenParameterSpec) value;
        }

        public final EncryptedPrefs create(Application application) {
            Intrinsics.checkNotNullParameter(application, "application");

            Object companion = EncryptedPrefs.companion;
            // The file name is fixed, so every call opens the same encrypted file.
            String fileName = "com.example.app.security.storage";
            // The alias is resolved first, which may create the keystore master key before the
            // file is opened.
            String mainKeyAlias = aliasValue();
            PrefKeyEncryptionScheme keyScheme = EncryptedPrefs.getKeyScheme();
            PrefValueEncryptionScheme valueScheme = EncryptedPrefs.getValueScheme();
            SharedPreferences prefs;
            try {
                // Security and I/O failures from opening the file propagate unwrapped through
                // rethrow.
                prefs = EncryptedSharedPreferences.create(fileName, mainKeyAlias, application, keyScheme, valueScheme);
            } catch (GeneralSecurityException | IOException exception) {
                throw EncryptedPrefs.rethrow(exception);
            }
            Intrinsics.checkNotNullExpressionValue(prefs, "create(...)");
            return new EncryptedPrefs(prefs);
        }
    }
}
