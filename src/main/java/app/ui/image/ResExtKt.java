/*
 * Maps each image to either its dark or its light variant held in an IconResources instance, and
 * decides on every call from the system theme read through the Composer. Every function has the
 * same shape: reject a null receiver, open a replaceable group under its own fixed key, start a
 * trace event when tracing is on, pick the variant, end the trace, close the group, and return the
 * chosen ColorRole. The functions take the caller's Composer and change flags, so they are meant
 * to run during composition. None of them keeps state of its own.
 */
package app.ui.image;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ColorRole;
import app.resources.IconResources;

// Each function returns the dark or the light variant of an image, following the system theme.
public abstract class ResExtKt {
    /**
     * The changed flags are only forwarded to the trace event and play no part in which variant is
     * returned.
     */
    public static final ColorRole backgroundImage(IconResources iconResources, Composer composer, int changed) {
        ColorRole backgroundLight;
        // The receiver is checked before the group opens, so a null receiver throws without
        // touching the composer.
        Intrinsics.checkNotNullParameter(iconResources, "<this>");
        // The runtime uses this key to identify the group's slot, and each function here passes a
        // different one. The call is paired with endReplaceableGroup below, and dropping either
        // side would unbalance the composer's group stack.
        composer.startReplaceableGroup(408854845);
        if (ComposerKt.isTraceInProgress()) {
            // The same key is passed to the trace start as to the group start. Start and end are
            // guarded by separate isTraceInProgress checks, so no trace work happens when nothing
            // is recording.
            ComposerKt.traceEventStart(408854845, changed, -1, "com.example.app.ui.image.background (ResExt.kt:8)");
        }
        // The zero passed as the second argument means no change flags for the theme query. A dark
        // system theme picks getBackgroundDark and anything else picks the light variant, although
        // the local keeps its light-variant name either way.
        if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            backgroundLight = iconResources.getBackgroundDark();
        } else {
            backgroundLight = iconResources.getBackgroundLight();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closed after the trace end, which mirrors the opening order: group start, trace start,
        // trace end, group end.
        composer.endReplaceableGroup();
        return backgroundLight;
    }

    /**
     * Same flow as backgroundImage under its own group key. It returns
     * getHmiBluetoothConnectionDark under a dark system theme and getHmiBluetoothConnectionLight
     * otherwise.
     */
    public static final ColorRole hmiBluetoothConnectionImage(IconResources iconResources, Composer composer, int changed) {
        ColorRole hmiBluetoothConnectionLight;
        Intrinsics.checkNotNullParameter(iconResources, "<this>");
        composer.startReplaceableGroup(-664551815);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-664551815, changed, -1, "com.example.app.ui.image.hmi_bluetooth_connection (ResExt.kt:12)");
        }
        // Only the boolean from isSystemInDarkTheme decides, so the same receiver and theme always
        // give the same ColorRole.
        if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            hmiBluetoothConnectionLight = iconResources.getHmiBluetoothConnectionDark();
        } else {
            hmiBluetoothConnectionLight = iconResources.getHmiBluetoothConnectionLight();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return hmiBluetoothConnectionLight;
    }

    /**
     * Chooses between getWordmarkDark and getWordmarkLight; the receiver check again runs before
     * startReplaceableGroup.
     */
    public static final ColorRole wordmarkImage(IconResources iconResources, Composer composer, int changed) {
        ColorRole wordmarkLight;
        Intrinsics.checkNotNullParameter(iconResources, "<this>");
        composer.startReplaceableGroup(1109926494);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1109926494, changed, -1, "com.example.app.ui.image.app_wordmark (ResExt.kt:15)");
        }
        if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            wordmarkLight = iconResources.getWordmarkDark();
        } else {
            wordmarkLight = iconResources.getWordmarkLight();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return wordmarkLight;
    }

    /**
     * Returns getNewMessagesDark in a dark theme and getNewMessagesLight otherwise, so the result
     * depends only on the receiver and the current theme.
     */
    public static final ColorRole newMessagesImage(IconResources iconResources, Composer composer, int changed) {
        ColorRole newMessagesLight;
        Intrinsics.checkNotNullParameter(iconResources, "<this>");
        composer.startReplaceableGroup(1478245786);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1478245786, changed, -1, "com.example.app.ui.image.new_messages (ResExt.kt:24)");
        }
        if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            newMessagesLight = iconResources.getNewMessagesDark();
        } else {
            newMessagesLight = iconResources.getNewMessagesLight();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Reached from both branches; the group is left open only if one of the getters throws.
        composer.endReplaceableGroup();
        return newMessagesLight;
    }

    /**
     * Picks getRadioUnselectedDark or getRadioUnselectedLight by theme, with its own group key.
     */
    public static final ColorRole radioUnselectedImage(IconResources iconResources, Composer composer, int changed) {
        ColorRole radioUnselectedLight;
        Intrinsics.checkNotNullParameter(iconResources, "<this>");
        composer.startReplaceableGroup(-974691833);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-974691833, changed, -1, "com.example.app.ui.image.radio_unselected (ResExt.kt:18)");
        }
        if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            radioUnselectedLight = iconResources.getRadioUnselectedDark();
        } else {
            radioUnselectedLight = iconResources.getRadioUnselectedLight();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return radioUnselectedLight;
    }

    /**
     * The public name speaks of vehicle doors while the getters it calls are
     * getVanDoorsFrontOpenLeftDark and getVanDoorsFrontOpenLeftLight, so a search for one name
     * alone misses the other.
     */
    public static final ColorRole vehicleDoorsFrontLeftOpenImage(IconResources iconResources, Composer composer, int changed) {
        ColorRole vanDoorsFrontOpenLeftLight;
        Intrinsics.checkNotNullParameter(iconResources, "<this>");
        composer.startReplaceableGroup(-1667275490);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1667275490, changed, -1, "com.example.app.ui.image.vehicle_doors_front_left_open (ResExt.kt:27)");
        }
        if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            vanDoorsFrontOpenLeftLight = iconResources.getVanDoorsFrontOpenLeftDark();
        } else {
            vanDoorsFrontOpenLeftLight = iconResources.getVanDoorsFrontOpenLeftLight();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return vanDoorsFrontOpenLeftLight;
    }

    /**
     * Right-hand counterpart of the previous function: it returns getVanDoorsFrontOpenRightDark in
     * a dark theme and getVanDoorsFrontOpenRightLight otherwise, under a separate group key.
     */
    public static final ColorRole vehicleDoorsFrontRightOpenImage(IconResources iconResources, Composer composer, int changed) {
        ColorRole vanDoorsFrontOpenRightLight;
        Intrinsics.checkNotNullParameter(iconResources, "<this>");
        composer.startReplaceableGroup(1122591839);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1122591839, changed, -1, "com.example.app.ui.image.vehicle_doors_front_right_open (ResExt.kt:30)");
        }
        if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            vanDoorsFrontOpenRightLight = iconResources.getVanDoorsFrontOpenRightDark();
        } else {
            vanDoorsFrontOpenRightLight = iconResources.getVanDoorsFrontOpenRightLight();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return vanDoorsFrontOpenRightLight;
    }

    /**
     * vehicleDoorsSlideOpenImage reads the getVanDoorsSideOpen pair, choosing the dark or the
     * light variant by theme.
     */
    public static final ColorRole vehicleDoorsSlideOpenImage(IconResources iconResources, Composer composer, int changed) {
        ColorRole vanDoorsSideOpenLight;
        Intrinsics.checkNotNullParameter(iconResources, "<this>");
        composer.startReplaceableGroup(-1691326380);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1691326380, changed, -1, "com.example.app.ui.image.vehicle_doors_slide_open (ResExt.kt:33)");
        }
        if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            vanDoorsSideOpenLight = iconResources.getVanDoorsSideOpenDark();
        } else {
            vanDoorsSideOpenLight = iconResources.getVanDoorsSideOpenLight();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return vanDoorsSideOpenLight;
    }

    /**
     * The trunk-closed image comes from the Vs30 getters, getVanDoorsTrunkClosedVs30Dark or
     * getVanDoorsTrunkClosedVs30Light.
     */
    public static final ColorRole vehicleDoorsTrunkClosedImage(IconResources iconResources, Composer composer, int changed) {
        ColorRole vanDoorsTrunkClosedVs30Light;
        Intrinsics.checkNotNullParameter(iconResources, "<this>");
        composer.startReplaceableGroup(-804823853);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-804823853, changed, -1, "com.example.app.ui.image.vehicle_doors_trunk_closed (ResExt.kt:39)");
        }
        if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            vanDoorsTrunkClosedVs30Light = iconResources.getVanDoorsTrunkClosedVs30Dark();
        } else {
            vanDoorsTrunkClosedVs30Light = iconResources.getVanDoorsTrunkClosedVs30Light();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return vanDoorsTrunkClosedVs30Light;
    }

    /**
     * Open-trunk counterpart, also taken from a Vs30 pair; its group key differs from the one in
     * the closed-trunk function.
     */
    public static final ColorRole vehicleDoorsTrunkOpenImage(IconResources iconResources, Composer composer, int changed) {
        ColorRole vanDoorsTrunkOpenVs30Light;
        Intrinsics.checkNotNullParameter(iconResources, "<this>");
        composer.startReplaceableGroup(-473038671);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-473038671, changed, -1, "com.example.app.ui.image.vehicle_doors_trunk_open (ResExt.kt:36)");
        }
        if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            vanDoorsTrunkOpenVs30Light = iconResources.getVanDoorsTrunkOpenVs30Dark();
        } else {
            vanDoorsTrunkOpenVs30Light = iconResources.getVanDoorsTrunkOpenVs30Light();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return vanDoorsTrunkOpenVs30Light;
    }

    /**
     * Returns getVehicleRangeDark under a dark system theme and getVehicleRangeLight otherwise.
     */
    public static final ColorRole vehicleRangeImage(IconResources iconResources, Composer composer, int changed) {
        ColorRole vehicleRangeLight;
        Intrinsics.checkNotNullParameter(iconResources, "<this>");
        composer.startReplaceableGroup(-568096087);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-568096087, changed, -1, "com.example.app.ui.image.vehicle_range (ResExt.kt:21)");
        }
        if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            vehicleRangeLight = iconResources.getVehicleRangeDark();
        } else {
            vehicleRangeLight = iconResources.getVehicleRangeLight();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return vehicleRangeLight;
    }

    /**
     * First of eight dimension functions, covering vs20_2023 and vs20 with four views each. This
     * one returns the vs20_2023 back pair, getVs20_2023BackDark or getVs20_2023BackLight.
     */
    public static final ColorRole vs20_2023DimensionsBackImage(IconResources iconResources, Composer composer, int changed) {
        ColorRole vs20_2023BackLight;
        Intrinsics.checkNotNullParameter(iconResources, "<this>");
        composer.startReplaceableGroup(1235573916);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1235573916, changed, -1, "com.example.app.ui.image.vs20_2023_dimensions_back (ResExt.kt:63)");
        }
        if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            vs20_2023BackLight = iconResources.getVs20_2023BackDark();
        } else {
            vs20_2023BackLight = iconResources.getVs20_2023BackLight();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return vs20_2023BackLight;
    }

    /**
     * vs20_2023 front view: getVs20_2023FrontDark or getVs20_2023FrontLight, chosen by the same
     * theme check.
     */
    public static final ColorRole vs20_2023DimensionsFrontImage(IconResources iconResources, Composer composer, int changed) {
        ColorRole vs20_2023FrontLight;
        Intrinsics.checkNotNullParameter(iconResources, "<this>");
        composer.startReplaceableGroup(1373481346);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1373481346, changed, -1, "com.example.app.ui.image.vs20_2023_dimensions_front (ResExt.kt:51)");
        }
        if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            vs20_2023FrontLight = iconResources.getVs20_2023FrontDark();
        } else {
            vs20_2023FrontLight = iconResources.getVs20_2023FrontLight();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return vs20_2023FrontLight;
    }

    /**
     * vs20_2023 side view, choosing getVs20_2023SideDark or getVs20_2023SideLight.
     */
    public static final ColorRole vs20_2023DimensionsSideImage(IconResources iconResources, Composer composer, int changed) {
        ColorRole vs20_2023SideLight;
        Intrinsics.checkNotNullParameter(iconResources, "<this>");
        composer.startReplaceableGroup(-2146472692);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2146472692, changed, -1, "com.example.app.ui.image.vs20_2023_dimensions_side (ResExt.kt:57)");
        }
        if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            vs20_2023SideLight = iconResources.getVs20_2023SideDark();
        } else {
            vs20_2023SideLight = iconResources.getVs20_2023SideLight();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return vs20_2023SideLight;
    }

    /**
     * vs20_2023 top view, the last of that set, choosing getVs20_2023TopDark or
     * getVs20_2023TopLight.
     */
    public static final ColorRole vs20_2023DimensionsTopImage(IconResources iconResources, Composer composer, int changed) {
        ColorRole vs20_2023TopLight;
        Intrinsics.checkNotNullParameter(iconResources, "<this>");
        composer.startReplaceableGroup(-1394309330);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1394309330, changed, -1, "com.example.app.ui.image.vs20_2023_dimensions_top (ResExt.kt:45)");
        }
        if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            vs20_2023TopLight = iconResources.getVs20_2023TopDark();
        } else {
            vs20_2023TopLight = iconResources.getVs20_2023TopLight();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return vs20_2023TopLight;
    }

    /**
     * Plain vs20 back view; the vs20 and vs20_2023 functions read separate getters, so the two
     * sets of images can differ.
     */
    public static final ColorRole vs20DimensionsBackImage(IconResources iconResources, Composer composer, int changed) {
        ColorRole vs20BackLight;
        Intrinsics.checkNotNullParameter(iconResources, "<this>");
        composer.startReplaceableGroup(-1105547996);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1105547996, changed, -1, "com.example.app.ui.image.vs20_dimensions_back (ResExt.kt:60)");
        }
        if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            vs20BackLight = iconResources.getVs20BackDark();
        } else {
            vs20BackLight = iconResources.getVs20BackLight();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return vs20BackLight;
    }

    /**
     * vs20 front view: getVs20FrontDark or getVs20FrontLight.
     */
    public static final ColorRole vs20DimensionsFrontImage(IconResources iconResources, Composer composer, int changed) {
        ColorRole vs20FrontLight;
        Intrinsics.checkNotNullParameter(iconResources, "<this>");
        composer.startReplaceableGroup(1813146106);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1813146106, changed, -1, "com.example.app.ui.image.vs20_dimensions_front (ResExt.kt:48)");
        }
        if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            vs20FrontLight = iconResources.getVs20FrontDark();
        } else {
            vs20FrontLight = iconResources.getVs20FrontLight();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return vs20FrontLight;
    }

    /**
     * vs20 side view: getVs20SideDark or getVs20SideLight, under its own group key.
     */
    public static final ColorRole vs20DimensionsSideImage(IconResources iconResources, Composer composer, int changed) {
        ColorRole vs20SideLight;
        Intrinsics.checkNotNullParameter(iconResources, "<this>");
        composer.startReplaceableGroup(-192627308);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-192627308, changed, -1, "com.example.app.ui.image.vs20_dimensions_side (ResExt.kt:54)");
        }
        if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            vs20SideLight = iconResources.getVs20SideDark();
        } else {
            vs20SideLight = iconResources.getVs20SideLight();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return vs20SideLight;
    }

    /**
     * Last of the dimension functions, the vs20 top view, which chooses getVs20TopDark or
     * getVs20TopLight.
     */
    public static final ColorRole vs20DimensionsTopImage(IconResources iconResources, Composer composer, int changed) {
        ColorRole vs20TopLight;
        Intrinsics.checkNotNullParameter(iconResources, "<this>");
        composer.startReplaceableGroup(331285926);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(331285926, changed, -1, "com.example.app.ui.image.vs20_dimensions_top (ResExt.kt:42)");
        }
        if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            vs20TopLight = iconResources.getVs20TopDark();
        } else {
            vs20TopLight = iconResources.getVs20TopLight();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The group closes after the trace end here, as in every function above, and the returned
        // value is whichever variant the branch chose.
        composer.endReplaceableGroup();
        return vs20TopLight;
    }
}
