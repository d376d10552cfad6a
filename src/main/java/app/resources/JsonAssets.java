/*
 * Gathers sixteen JSON file resources as private static fields, filled once when the class loads
 * and reachable only through getters on the shared INSTANCE. The static block assigns every field
 * before any getter can be called, so repeated calls for one name always return the same
 * FileResource object. Each resource is built only from a base name and the json extension, with
 * no other state or call order involved.
 */
package app.resources;

public final class JsonAssets {

    /**
     * INSTANCE is created before the static block below runs, which works only because the
     * constructor is empty; a constructor that read these fields would find them still null.
     */
    public static final JsonAssets INSTANCE = new JsonAssets();
    private static final FileResource btLookingForVehicle;
    private static final FileResource btSafeConnection;
    private static final FileResource vs20Field;
    private static final FileResource vs20Marcopolo;
    private static final FileResource vs20Mopf;
    private static final FileResource vs30Alphavan;
    private static final FileResource vs30Dovra;
    private static final FileResource vs30DovraVb;
    private static final FileResource vs30Hip;
    private static final FileResource vs30Knaus;
    private static final FileResource vs30Motorhome;
    private static final FileResource vs30Renegade;
    private static final FileResource vs30Spectre;
    private static final FileResource vs30Westfalia;
    private static final FileResource vs30Wochner;
    private static final FileResource vs30WochnerVb;

    static {
        // The base names are passed through exactly as written. The assignment order carries no
        // meaning, since no entry reads another.
        vs20Field = new FileResource("VS20_Field_23_09_00", "json");
        vs20Marcopolo = new FileResource("VS20_Marcopolo_25_12_00", "json");
        vs20Mopf = new FileResource("VS20_MopfII_23_50_00", "json");
        vs30Alphavan = new FileResource("VS30_Alphavan_23_49_00", "json");
        vs30Dovra = new FileResource("VS30_Dovra_24_09_00", "json");
        vs30DovraVb = new FileResource("VS30_Dovra_VB_25_38_00", "json");
        vs30Hip = new FileResource("VS30_Hip_24_01_00", "json");
        vs30Knaus = new FileResource("VS30_Knaus_24_08_00", "json");
        vs30Motorhome = new FileResource("VS30_Motorhome_23_41_00", "json");
        vs30Renegade = new FileResource("VS30_Renegade_23_33_00", "json");
        vs30Spectre = new FileResource("VS30_Spectre_23_33_00", "json");
        vs30Westfalia = new FileResource("VS30_Westfalia_23_49_00", "json");
        vs30Wochner = new FileResource("VS30_Wochner_23_47_00", "json");
        vs30WochnerVb = new FileResource("VS30_Wochner_VB_24_46_00", "json");
        btLookingForVehicle = new FileResource("bt_looking_for_vehicle", "json");
        btSafeConnection = new FileResource("bt_safe_connection", "json");
    }

    private JsonAssets() {
    }

    /**
     * Each getter returns the stored field and never builds a new FileResource, so two calls can
     * be compared by identity.
     */
    public final FileResource getBtLookingForVehicle() {
        return btLookingForVehicle;
    }

    public final FileResource getBtSafeConnection() {
        return btSafeConnection;
    }

    public final FileResource getVs20Field() {
        return vs20Field;
    }

    public final FileResource getVs20Marcopolo() {
        return vs20Marcopolo;
    }

    public final FileResource getVs20Mopf() {
        return vs20Mopf;
    }

    public final FileResource getVs30Alphavan() {
        return vs30Alphavan;
    }

    public final FileResource getVs30Dovra() {
        return vs30Dovra;
    }

    /**
     * getVs30DovraVb and getVs30Dovra return distinct resources whose base names differ only by
     * the VB part, and getVs30WochnerVb and getVs30Wochner form a second such pair, so pick the
     * right getter.
     */
    public final FileResource getVs30DovraVb() {
        return vs30DovraVb;
    }

    public final FileResource getVs30Hip() {
        return vs30Hip;
    }

    public final FileResource getVs30Knaus() {
        return vs30Knaus;
    }

    public final FileResource getVs30Motorhome() {
        return vs30Motorhome;
    }

    public final FileResource getVs30Renegade() {
        return vs30Renegade;
    }

    public final FileResource getVs30Spectre() {
        return vs30Spectre;
    }

    public final FileResource getVs30Westfalia() {
        return vs30Westfalia;
    }

    public final FileResource getVs30Wochner() {
        return vs30Wochner;
    }

    public final FileResource getVs30WochnerVb() {
        return vs30WochnerVb;
    }
}
