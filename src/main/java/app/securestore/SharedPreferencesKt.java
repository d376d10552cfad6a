/*
 * Static helpers over SharedPreferences that read device records kept in two layers. Addresses are
 * held in a string under "pdma" or a string set under "pda", and each address maps to its own
 * string entry under a key derived from its hash. Readers resolve each address through readDevice
 * and drop any address whose entry is missing.
 */
package app.securestore;

import android.content.Context;
import android.content.SharedPreferences;


import app.device.lastused.OldDeviceIdentifier;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class SharedPreferencesKt {
    public static final void clearAll(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        // apply updates memory at once and writes to disk asynchronously, without reporting
        // failures.
        preferences.edit().clear().apply();
    }

    public static final SharedPreferences openPreferences(Context activity, String file) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(file, "file");

        // MODE_PRIVATE limits the file to this app's user ID.
        SharedPreferences prefs = activity.getSharedPreferences(file, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        return prefs;
    }

    public static final OldDeviceIdentifier readCurrentDevice(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");

        String pda = preferences.getString("pdma", null);
        String str = pda;
        if (str == null) {
            return null;
        }
        return readDevice(preferences, pda);
    }

    private static OldDeviceIdentifier readDevice(SharedPreferences preferences, String address) {
        // Returns null when the address has no entry, which the callers treat as no device.
        String pdn = preferences.getString(deviceKey(address), null);
        String str = pdn;
        if (str == null) {
            return null;
        }
        return new OldDeviceIdentifier(pdn, address);
    }

    public static final List readDevices(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");

        List list = null;
        // The list follows the set's own iteration order, so its order is not fixed; a missing set
        // yields an empty list.
        Set pda = preferences.getStringSet("pda", null);
        if (pda != null) {
            Iterable iterable = (Iterable) pda;
            Collection destination = new ArrayList();
            for (Object element : iterable) {
                String address = (String) element;
                Intrinsics.checkNotNull(address);
                OldDeviceIdentifier device = readDevice(preferences, address);
                if (device != null) {
                    destination.add(device);
                }
            }
            list = (List) destination;
        }
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        return list;
    }

    private static String deviceKey(String address) {
        // Example: an address whose hashCode is -42 maps to "pdn42".
        return "pdn" + Math.abs(address.hashCode());
    }
}
