/*
 * Keeps one JSON-encoded AcuCredentials record per device identifier in a key-value Settings
 * store, under the key "credentials_" plus the identifier. saveCredentials writes that key and
 * loadCredentials reads it back, so both must build the key the same way. markRejected loads the
 * record, sets its rejected flag and saves it again. The Json instance is built once in the
 * constructor with JsonConfig, so unknown keys in stored JSON are skipped when decoding.
 */
package app.acu3;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.Json;
import com.russhwolf.settings.Settings;
import app.bluetooth.session.PreferencesProvider;
import logging.Logs;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class CredentialStore {
    public static final Companion companion = new Companion(null);
    /**
     * Store that both loading and saving use; it is fetched once, when the instance is created.
     */
    private Settings storage = PreferencesProvider.getPreferences();
    private final Json json;

    /**
     * Returns null when nothing is stored under the identifier or when the stored text fails to
     * decode, so callers cannot tell those two cases apart.
     */
    public final AcuCredentials loadCredentials(String identifier) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        String raw;
        Settings store = this.storage;
        String key = "credentials_" + identifier;
        // kClass is always String here, so of the branches below only the getStringOrNull one runs
        // and the cast to String cannot fail.
        KClass kClass = Reflection.getOrCreateKotlinClass(String.class);
        Object value;
        if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            value = store.getIntOrNull(key);
        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            value = store.getLongOrNull(key);
        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(String.class))) {
            value = store.getStringOrNull(key);
        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            value = store.getFloatOrNull(key);
        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            value = store.getDoubleOrNull(key);
        } else {
            if (!Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                throw new IllegalArgumentException("Invalid type!");
            }

            value = store.getBooleanOrNull(key);
        }

        raw = (String) value;
        if (raw == null) {
            return null;
        } else {
            String rawValue = raw;

            try {
                Json json = this.json;
                json.getSerializersModule();
                return (AcuCredentials) json.decodeFromString(AcuCredentials.Companion.serializer(), rawValue);
            } catch (SerializationException e) {
                Logs.warning("ACU, ACUCredentialStore", "Stored credentials are invalid: " + e.getMessage());
                return null;
            }
        }
    }

    /**
     * Returns true when there is nothing stored to mark, so a missing record counts as success.
     */
    public final boolean markRejected(String identifier) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        AcuCredentials credentials = this.loadCredentials(identifier);
        if (credentials == null) {
            return true;
        } else {
            // In a Kotlin copy$default call each set bit in the mask keeps the current value: 15
            // sets the four lowest bits, so the first four fields are kept and only the fifth is
            // set to true.
            credentials = AcuCredentials.copy$default(credentials, null, null, null, null, true, 15, null);
            boolean saved = this.saveCredentials(credentials);
            if (saved) {
                Logs.info("ACU, ACUCredentialStore", "Marked credentials as rejected <" + identifier + ">");
            }

            return saved;
        }
    }

    /**
     * Replaces any earlier record with the same identifier, since the key depends on the
     * identifier alone.
     */
    public final boolean saveCredentials(AcuCredentials credentials) {
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        Json json = this.json;
        json.getSerializersModule();
        String rawValue = json.encodeToString(AcuCredentials.Companion.serializer(), credentials);
        this.storage.putString("credentials_" + credentials.getIdentifier(), rawValue);
        return true;
    }

    public CredentialStore() {
        super();
        // JsonConfig turns on ignoreUnknownKeys, so stored JSON with fields this class lacks still
        // decodes.
        Json json = JsonKt.Json(Json.Default, JsonConfig.instance);
        this.json = json;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
