/*
 * Resolves a FileResource to an int id from FileIds by comparing it with each of the 16 JsonAssets
 * entries in turn. The first equal entry decides the id, and an asset that matches none of them
 * throws.
 */
package app.resources;

import kotlin.jvm.internal.Intrinsics;

public abstract class  FileResourceMapper {

    /**
     * Because FileResource equality uses name and extension, a FileResource built fresh with the
     * same two strings as a JsonAssets entry gets the same id. Same name with another extension
     * does not match.
     */
    public static final int toFileResId(FileResource file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        // The vs20 and vs30 assets come first, grouped by prefix, then the two bt assets.
        if (Intrinsics.areEqual(file, JsonAssets.INSTANCE.getVs20Field())) {
            return FileIds.vs20Field;
        } else if (Intrinsics.areEqual(file, JsonAssets.INSTANCE.getVs20Marcopolo())) {
            return FileIds.vs20Marcopolo;
        } else if (Intrinsics.areEqual(file, JsonAssets.INSTANCE.getVs20Mopf())) {
            return FileIds.vs20Mopf;
        } else if (Intrinsics.areEqual(file, JsonAssets.INSTANCE.getVs30Alphavan())) {
            return FileIds.vs30Alphavan;
        } else if (Intrinsics.areEqual(file, JsonAssets.INSTANCE.getVs30Dovra())) {
            return FileIds.vs30Dovra;
        } else if (Intrinsics.areEqual(file, JsonAssets.INSTANCE.getVs30DovraVb())) {
            return FileIds.vs30DovraVb;
        } else if (Intrinsics.areEqual(file, JsonAssets.INSTANCE.getVs30Hip())) {
            return FileIds.vs30Hip;
        } else if (Intrinsics.areEqual(file, JsonAssets.INSTANCE.getVs30Knaus())) {
            return FileIds.vs30Knaus;
        } else if (Intrinsics.areEqual(file, JsonAssets.INSTANCE.getVs30Motorhome())) {
            return FileIds.vs30Motorhome;
        } else if (Intrinsics.areEqual(file, JsonAssets.INSTANCE.getVs30Renegade())) {
            return FileIds.vs30Renegade;
        } else if (Intrinsics.areEqual(file, JsonAssets.INSTANCE.getVs30Spectre())) {
            return FileIds.vs30Spectre;
        } else if (Intrinsics.areEqual(file, JsonAssets.INSTANCE.getVs30Westfalia())) {
            return FileIds.vs30Westfalia;
        } else if (Intrinsics.areEqual(file, JsonAssets.INSTANCE.getVs30Wochner())) {
            return FileIds.vs30Wochner;
        } else if (Intrinsics.areEqual(file, JsonAssets.INSTANCE.getVs30WochnerVb())) {
            return FileIds.vs30WochnerVb;
        } else if (Intrinsics.areEqual(file, JsonAssets.INSTANCE.getBtLookingForVehicle())) {
            return FileIds.btLookingForVehicle;
        } else if (Intrinsics.areEqual(file, JsonAssets.INSTANCE.getBtSafeConnection())) {
            return FileIds.btSafeConnection;
        } else {
            // The message carries FileResource's toString, such as "not mapped
            // FileResource(name=x, extension=json)", which names the unmapped asset.
            throw new IllegalStateException(("not mapped " + file).toString());
        }
    }
}
