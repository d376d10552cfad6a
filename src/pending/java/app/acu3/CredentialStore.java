package app.acu3;

import app.bluetooth.session.PreferencesProvider;
import logging.Logs;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class CredentialStore {
    public static final Companion companion = new Companion(null);
    private x8.a_2 storage = PreferencesProvider.getPreferences();
    private final ba.b_2 json;

    public final AcuCredentials loadCredentials(String identifier) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        String raw;
        x8.a_2 store = this.storage;
        String key = "credentials_" + identifier;
        KClass kClass = Reflection.getOrCreateKotlinClass(String.class);
        Object value;
        if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            value = store.g(key);
        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            value = store.f(key);
        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(String.class))) {
            value = store.e(key);
        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            value = store.d(key);
        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            value = store.b(key);
        } else {
            if (!Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                throw new IllegalArgumentException("Invalid type!");
            }

            value = store.a(key);
        }

        raw = (String) value;
        if (raw == null) {
            return null;
        } else {
            String rawValue = raw;

            try {
                ba.b_2 json = this.json;
                json.a();
                return (AcuCredentials) json.c(AcuCredentials.Companion.serializer(), rawValue);
            } catch (W9.c_2 e) {
                Logs.warning("ACU, ACUCredentialStore", "Stored credentials are invalid: " + e.a());
                return null;
            }
        }
    }

    public final boolean markRejected(String identifier) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        AcuCredentials credentials = this.loadCredentials(identifier);
        if (credentials == null) {
            return true;
        } else {
            credentials = AcuCredentials.copyWithDefaults$default(credentials, null, null, null, null, true, 15, null);
            boolean saved = this.saveCredentials(credentials);
            if (saved) {
                Logs.info("ACU, ACUCredentialStore", "Marked credentials as rejected <" + identifier + ">");
            }

            return saved;
        }
    }

    public final boolean saveCredentials(AcuCredentials credentials) {
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        ba.b_2 json = this.json;
        json.a();
        String rawValue = json.b(AcuCredentials.Companion.serializer(), credentials);
        this.storage.putString("credentials_" + credentials.getIdentifier(), rawValue);
        return true;
    }

    public CredentialStore() {
        super();
        ba.b_2 json = ba.u_2.b(null, JsonConfig.instance, 1, null);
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
