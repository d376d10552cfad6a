/*
 * Static table of raw resource ids for the bundled files, taken from the generated R class.
 */
package app.resources;

import com.ixtatia.mbac.ece.android.R;

/**
 * Raw resource ids of the bundled files in JsonAssets (file names in lower case, as Android requires).
 */
public final class FileIds {
    private FileIds() {
    }

    /**
     * Field names keep only the leading part of the file name and drop the numeric tail, so
     * replacing a file with one of another tail changes only the R reference here.
     */
    public static final int vs20Field = R.raw.vs20_field_23_09_00;
    public static final int vs20Marcopolo = R.raw.vs20_marcopolo_25_12_00;
    public static final int vs20Mopf = R.raw.vs20_mopfii_23_50_00;
    public static final int vs30Alphavan = R.raw.vs30_alphavan_23_49_00;
    public static final int vs30Dovra = R.raw.vs30_dovra_24_09_00;
    public static final int vs30DovraVb = R.raw.vs30_dovra_vb_25_38_00;
    public static final int vs30Hip = R.raw.vs30_hip_24_01_00;
    public static final int vs30Knaus = R.raw.vs30_knaus_24_08_00;
    public static final int vs30Motorhome = R.raw.vs30_motorhome_23_41_00;
    public static final int vs30Renegade = R.raw.vs30_renegade_23_33_00;
    public static final int vs30Spectre = R.raw.vs30_spectre_23_33_00;
    public static final int vs30Westfalia = R.raw.vs30_westfalia_23_49_00;
    public static final int vs30Wochner = R.raw.vs30_wochner_23_47_00;
    public static final int vs30WochnerVb = R.raw.vs30_wochner_vb_24_46_00;
    /**
     * The last two fields camel-case the whole file name, with nothing dropped.
     */
    public static final int btLookingForVehicle = R.raw.bt_looking_for_vehicle;
    public static final int btSafeConnection = R.raw.bt_safe_connection;
}
