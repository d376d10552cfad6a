/*
 * Reads per-device credentials from one encrypted preference store held in a static field. init
 * must run first, and until it does loadCredentials returns null. For an identifier, KeyNames
 * derives four hashed entry names, one per field. loadCredentials reads the HMAC key entry first
 * as a presence check, then reads the other three and packs all four into an immutable Credentials
 * value.
 */
package app.securestore;

import android.app.Application;

import app.ble.Secret;

import app.crypto.Sha256;
import app.crypto.MacCalculator;
import app.crypto.MacExtensions;

import app.bytes.HexKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class CredentialStore {
    public static final CredentialStore instance = new CredentialStore();
    public static final int version = 8;

    /**
     * Null until init runs; each later init call replaces it.
     */
    private static EncryptedPrefs store;

    private CredentialStore() {}

    /**
     * Returns null when init has not run or when no HMAC key entry exists for the identifier. Once
     * that entry exists, the other three are required: a missing ECDH secret, timestamp or flag
     * throws IllegalArgumentException from EncryptedPrefs.
     */
    public final Credentials loadCredentials(String identifier) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");

        EncryptedPrefs store = this.store;
        if (store == null) return null;

        KeyNames keys = new KeyNames(new Address(identifier));
        byte[] hmac = store.readBytes(keys.getHmacKeyName());
        if (hmac == null) return null;

        // Reads the ECDH secret, then the timestamp, then the flag, and the first missing one
        // throws. The second Address equals the one used for the entry names, because Address
        // compares by string. The trailing null fills the marker parameter of the public
        // constructor.
        return new Credentials(new Address(identifier), new Secret(hmac), store.getSecret(keys.getEcdhKeyName()), store.getTimestamp(keys.getCreatedAtName()), store.getFlag(keys.getRejectedName()), null);
    }

    public final void init(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");

        store = EncryptedPrefs.companion.create(application);
    }

    /**
     * Immutable snapshot of one device's stored fields; createdAt is kept as a raw long and is
     * compared, hashed and printed through the Timestamp helpers.
     */
    public static final class Credentials {
        private final Address address;
        private final Secret hmacAuthKey;
        private final Secret ecdhSecret;
        private final long createdAt;
        private final boolean rejected;

        private Credentials(Address address, Secret hmacAuthKey, Secret ecdhSecret, long createdAt, boolean rejected) {
            Intrinsics.checkNotNullParameter(address, "address");
            Intrinsics.checkNotNullParameter(hmacAuthKey, "hmacAuthKey");
            Intrinsics.checkNotNullParameter(ecdhSecret, "ecdhSecret");

            this.address = address;
            this.hmacAuthKey = hmacAuthKey;
            this.ecdhSecret = ecdhSecret;
            this.createdAt = createdAt;
            this.rejected = rejected;
        }

        /**
         * Public entry point that only forwards to the private constructor; the marker argument is
         * ignored, and loadCredentials passes null for it.
         */
        public /* synthetic */ Credentials(Address address, Secret hmacAuthKey, Secret ecdhSecret, long createdAt, boolean rejected, DefaultConstructorMarker defaultConstructorMarker) {
            this(address, hmacAuthKey, ecdhSecret, createdAt, rejected);
        }

        public final Secret getEcdhSecret() {
            return ecdhSecret;
        }

        public final Secret getHmacAuthKey() {
            return hmacAuthKey;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Credentials)) return false;

            Credentials that = (Credentials) other;
            if (!Intrinsics.areEqual(this.address, that.address)) return false;
            if (!Intrinsics.areEqual(this.hmacAuthKey, that.hmacAuthKey)) return false;
            if (!Intrinsics.areEqual(this.ecdhSecret, that.ecdhSecret)) return false;
            // Equality and hashing both reduce createdAt to the raw long, so equal objects hash
            // equally: Timestamp.of(x).hashCode() is Long.hashCode(x).
            if (!Timestamp.sameEpoch(this.createdAt, that.createdAt)) return false;
            return this.rejected == that.rejected;
        }

        public int hashCode() {
            int result = this.address.hashCode();
            result = result * 31 + this.hmacAuthKey.hashCode();
            result = result * 31 + this.ecdhSecret.hashCode();
            result = result * 31 + Timestamp.of(this.createdAt).hashCode();
            result = result * 31 + Boolean.hashCode(this.rejected);
            return result;
        }

        public String toString() {
            return "Credentials(address=" + this.address + ", hmacAuthKey=" + this.hmacAuthKey + ", ecdhSecret=" + this.ecdhSecret + ", createdAt=" + Timestamp.describe(this.createdAt) + ", rejected=" + this.rejected + ")";
        }
    }

    /**
     * Derives the four storage entry names for one address. All of them are computed once in the
     * constructor, so the getters used by loadCredentials do no further hashing.
     */
    private static final class KeyNames {
        public static final Companion companion = new Companion(null);
        private final Address address;
        /**
         * One calculator, built from the SHA-256 instance, serves both rounds of every name
         * derivation.
         */
        private final MacCalculator crypto;
        private final String ecdhKeyName;
        private final String hmacKeyName;
        private final String createdAtName;
        private final String rejectedName;

        public KeyNames(Address address) {
            Intrinsics.checkNotNullParameter(address, "address");

            this.address = address;
            this.crypto = MacExtensions.asMac(Sha256.instance);
            // Each field label goes through deriveKeyName, so the names differ per field and per
            // address but stay fixed for a given pair.
            this.hmacKeyName = deriveKeyName("hmac_auth_key");
            this.ecdhKeyName = deriveKeyName("ecdh_secret");
            this.createdAtName = deriveKeyName("created_at");
            this.rejectedName = deriveKeyName("rejected");
        }

        // Storage key: MAC of the field name followed by the hex MAC of the address.
        private final String deriveKeyName(String key) {
            StringBuilder builder = new StringBuilder();
            builder.append(key);
            // Inner round: the hex of the address MAC is appended to the label, for example
            // "rejected" followed by that hex string.
            builder.append(HexKt.toHexString(this.crypto.calculate(this.address.toBytes())));
            byte[] bytes = builder.toString().getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            // Outer round: the combined UTF-8 string goes through the same calculator and is
            // hex-encoded again to form the entry name.
            return HexKt.toHexString(this.crypto.calculate(bytes));
        }

        public final String getCreatedAtName() {
            return createdAtName;
        }

        public final String getEcdhKeyName() {
            return ecdhKeyName;
        }

        public final String getHmacKeyName() {
            return hmacKeyName;
        }

        public final String getRejectedName() {
            return rejectedName;
        }

        public static final class Companion {
            public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private Companion() {
            }
        }
    }
}
