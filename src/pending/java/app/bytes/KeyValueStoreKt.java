package app.bytes;

import app.acu3.ACUDevice;

import java.util.List;

public abstract class KeyValueStoreKt {
    public static final List<ACUDevice> loadDeviceList(x8.a_2 store, String key) {
        x9.t_2.g(store, "<this>");
        x9.t_2.g(key, "key");
        String str = store.e(key);
        // A missing key yields an empty list instead of an error, so a first load before any save
        // is expected to succeed.
        if (str == null) {
            return j9.s_2.j();
        }
        ba.b_2 serialFormat = ba.b_2.d;
        serialFormat.a();
        return (List) serialFormat.c(new aa.c_2(ACUDevice.Companion.serializer()), str);
    }

    public static final void saveDeviceList(x8.a_2 store, String key, List<ACUDevice> acuDevices) {
        x9.t_2.g(store, "<this>");
        x9.t_2.g(key, "key");
        x9.t_2.g(acuDevices, "acuDevices");
        ba.b_2.a_2 encoder = ba.b_2.d;
        encoder.a();
        // Encodes with the same element serializer that loadDeviceList decodes with, so keep both
        // in step or stored lists stop loading.
        store.putString(key, encoder.b(new aa.c_2(ACUDevice.Companion.serializer()), acuDevices));
    }
}
