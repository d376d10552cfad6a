/*
 * Builds per-device JSON file names by appending a fixed suffix to the device identifier. For
 * example, identifier X yields X_metadata.json and X_uiconfig.json.
 */
package app.acu3;

import kotlin.jvm.internal.Intrinsics;

public final class AcuFileNamesKt {
    public static final String metadataFileName(ACUDevice acuDevice) {
        Intrinsics.checkNotNullParameter(acuDevice, "<this>");
        return acuDevice.getIdentifier() + "_metadata.json";
    }

    public static final String uiConfigFileName(ACUDevice acuDevice) {
        Intrinsics.checkNotNullParameter(acuDevice, "<this>");
        return acuDevice.getIdentifier() + "_uiconfig.json";
    }
}
