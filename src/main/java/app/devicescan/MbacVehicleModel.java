/*
 * Lists the known MBAC vehicle models and maps each one to a device entry, a display label, a
 * version text and a bundled JSON asset. toDevice joins the constant name with the label from
 * getDisplayName and the text from getVersion into an ACUDevice. getResourceText reads the asset
 * that getResource picks through the JsonAssets singleton. Each per-model lookup is a switch over
 * every constant, so a new constant needs a case in getDisplayName, getResource and getVersion;
 * otherwise its default branch throws NoWhenBranchMatchedException.
 */
package app.devicescan;

import kotlinx.datetime.Instant;

import kotlin.NoWhenBranchMatchedException;

import app.bytes.ResourceLookupKt;

import app.resources.FileResource;
import app.resources.JsonAssets;

import app.acu3.ACUDevice;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MbacVehicleModel {
    VS20Field,
    VS20Marcopolo,
    VS20MopfII,
    VS30Alphavan,
    VS30Dovra,
    VS30Dovra_VB,
    VS30Hip,
    VS30Knaus,
    VS30Motorhome,
    VS30Renegade,
    VS30Spectre,
    VS30Westfalia,
    VS30Wochner,
    VS30Wochner_VB;

    /**
     * Built once, from values(), when the enum class is initialised; getEntries hands back this
     * same object on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Private, and within the shown code used only by toDevice to build the device label.
     */
    private final String getDisplayName() {
        switch (this) {
            case VS20Field:
                return "MBAC VS20 (Feld)";
            case VS20Marcopolo:
                return "MBAC VS20 (Tidewater Relocation)";
            case VS20MopfII:
                return "";
            case VS30Alphavan:
                return "MBAC VS30 (Corvella)";
            case VS30Dovra:
                return "MBAC VS30 (Brennic)";
            case VS30Hip:
                return "";
            case VS30Knaus:
                return "MBAC VS30 (Halvern)";
            case VS30Motorhome:
                return "MBAC VS30 (Motorhome)";
            case VS30Renegade:
                return "MBAC VS30 (Ostrova)";
            case VS30Spectre:
                return "MBAC VS30 (Lumira)";
            case VS30Westfalia:
                return "MBAC VS30 (Kestrel)";
            case VS30Wochner:
                return "MBAC VS30 (Fendale)";
            case VS30Wochner_VB:
                return "MBAC VS30_VB (Fendale)";
            case VS30Dovra_VB:
                return "MBAC VS30_VB (Brennic)";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns the cached entries rather than a fresh array, so callers don't pay for a copy as
     * they would with values().
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    // The device id is the constant name padded with zeros; the label shows the version.
    public final ACUDevice toDevice() {
        // The id is built from name(), the Java constant name, so renaming a constant changes the
        // id. For example, VS30Dovra_VB gives MBAC-VS30Dovra_VB000000.
        String id = "MBAC-" + name() + "000000";
        // The label is the display name followed by the version in parentheses, so both switches
        // must cover the constant.
        String name = getDisplayName() + " (" + getVersion() + ")";
        // Not seen yet: the demo scanner marks each model as seen when it reveals it.
        Instant lastSeen = Instant.Companion.fromEpochMilliseconds(0L);
        return new ACUDevice(id, name, lastSeen, true, false);
    }

    /**
     * Reads the asset again on every call; nothing here caches the text.
     */
    public final String getResourceText() {
        return ResourceLookupKt.readResource(getResource());
    }

    /**
     * Constant names and asset getters don't always match: VS20MopfII uses getVs20Mopf, and the
     * _VB constants use the Vb getters.
     */
    public final FileResource getResource() {
        switch (this) {
            case VS20Field:
                return JsonAssets.INSTANCE.getVs20Field();
            case VS20Marcopolo:
                return JsonAssets.INSTANCE.getVs20Marcopolo();
            case VS20MopfII:
                return JsonAssets.INSTANCE.getVs20Mopf();
            case VS30Alphavan:
                return JsonAssets.INSTANCE.getVs30Alphavan();
            case VS30Dovra:
                return JsonAssets.INSTANCE.getVs30Dovra();
            case VS30Hip:
                return JsonAssets.INSTANCE.getVs30Hip();
            case VS30Knaus:
                return JsonAssets.INSTANCE.getVs30Knaus();
            case VS30Motorhome:
                return JsonAssets.INSTANCE.getVs30Motorhome();
            case VS30Renegade:
                return JsonAssets.INSTANCE.getVs30Renegade();
            case VS30Spectre:
                return JsonAssets.INSTANCE.getVs30Spectre();
            case VS30Westfalia:
                return JsonAssets.INSTANCE.getVs30Westfalia();
            case VS30Wochner:
                return JsonAssets.INSTANCE.getVs30Wochner();
            case VS30Wochner_VB:
                return JsonAssets.INSTANCE.getVs30WochnerVb();
            case VS30Dovra_VB:
                return JsonAssets.INSTANCE.getVs30DovraVb();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * VS30Renegade and VS30Spectre share one case and so always return the same text.
     */
    public final String getVersion() {
        switch (this) {
            case VS20Field:
                return "";
            case VS20Marcopolo:
                return "";
            case VS20MopfII:
                return "";
            case VS30Alphavan:
                return "";
            case VS30Dovra:
                return "";
            case VS30Hip:
                return "";
            case VS30Knaus:
                return "";
            case VS30Motorhome:
                return "";
            case VS30Renegade:
            case VS30Spectre:
                return "";
            case VS30Westfalia:
                return "";
            case VS30Wochner:
                return "";
            case VS30Wochner_VB:
                return "24.46.0";
            case VS30Dovra_VB:
                return "";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
