/*
 * Supplies the spec behind the lazy spec provider, which is always the library's predefined
 * AES256-GCM master key spec.
 */
package app.securestore;

import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.MasterKeys;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SpecSupplier extends Lambda implements Function0 {
    public static final SpecSupplier INSTANCE = new SpecSupplier();

    SpecSupplier() {
        super(0);
    }

    @Override
    public final KeyGenParameterSpec invoke() {
        return MasterKeys.AES256_GCM_SPEC;
    }
}
