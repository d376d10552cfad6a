/*
 * Supplies the master key alias the first time the alias provider is read: it asks MasterKeys to
 * get or create a keystore key from the shared spec, and rethrows keystore or I/O failures
 * unwrapped.
 */
package app.securestore;

import androidx.security.crypto.MasterKeys;

import java.io.IOException;
import java.security.GeneralSecurityException;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class AliasSupplier extends Lambda implements Function0 {
    public static final AliasSupplier INSTANCE = new AliasSupplier();

    AliasSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        try {
            return MasterKeys.getOrCreate(EncryptedPrefs.Companion.specOf(EncryptedPrefs.companion));
        } catch (GeneralSecurityException | IOException exception) {
            throw EncryptedPrefs.rethrow(exception);
        }
    }
}
