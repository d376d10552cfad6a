/*
 * Stores a list of ACUDevice objects in a Settings store as one JSON array string under a
 * caller-chosen key, and reads it back. Saving and loading both use the default Json instance with
 * an ArrayList serializer of ACUDevice, so a list saved under a key round-trips through load with
 * the same key.
 */
package app.bytes;

import app.acu3.ACUDevice;

import java.util.List;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import kotlin.collections.CollectionsKt;
import com.russhwolf.settings.Settings;
import kotlin.jvm.internal.Intrinsics;

public abstract class KeyValueStoreKt {
    public static final List<ACUDevice> loadDeviceList(Settings store, String key) {
        Intrinsics.checkNotNullParameter(store, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        String str = store.getStringOrNull(key);
        // A missing key gives an empty list rather than null. Malformed JSON is not caught here,
        // so the exception from decodeFromString reaches the caller.
        if (str == null) {
            return CollectionsKt.emptyList();
        }
        Json serialFormat = Json.Default;
        serialFormat.getSerializersModule();
        return (List) serialFormat.decodeFromString(new ArrayListSerializer(ACUDevice.Companion.serializer()), str);
    }

    public static final void saveDeviceList(Settings store, String key, List<ACUDevice> acuDevices) {
        Intrinsics.checkNotNullParameter(store, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(acuDevices, "acuDevices");
        Json encoder = Json.Default;
        encoder.getSerializersModule();
        // The whole list is written as a single string, so each save replaces what load will
        // return for this key.
        store.putString(key, encoder.encodeToString(new ArrayListSerializer(ACUDevice.Companion.serializer()), acuDevices));
    }
}
