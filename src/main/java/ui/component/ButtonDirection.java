/*
 * Describes the two directions of a vertical trigger button and maps each one to an alignment, a
 * caret icon, gradient start and end colors, an inactive color and a corner shape. The color
 * getters read theme colors through colorResource, so they must be called during composition with
 * a Composer. The other getters are plain switches over the value.
 */
package ui.component;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.compose.ui.graphics.Shape;

import app.resources.ColorRole;
import app.resources.IconResources;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;

enum ButtonDirection {
    Up,
    Down;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Up is placed at the top center of its container and Down at the bottom center.
     */
    public final Alignment getAlignment() {
        switch (this) {
            case Up:
                return Alignment.Companion.getTopCenter();
            case Down:
                return Alignment.Companion.getBottomCenter();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns the caret that points the same way as the direction. The return type is ColorRole,
     * as given by IconResources.
     */
    public final ColorRole getIcon() {
        switch (this) {
            case Up:
                return IconResources.INSTANCE.getCaretUp();
            case Down:
                return IconResources.INSTANCE.getCaretDown();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Up starts in blue and Down starts in the trigger background; getEndColor swaps the pair. The
     * two directions therefore use the same two colors in opposite order.
     */
    public final long getStartColor(Composer composer, int changed) {
        long colorResource;
        composer.startReplaceableGroup(-828920963);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-828920963, changed, -1, "com.acme.mbac.ui.component.ButtonDirection.<get-startColor> (VerticalTriggerButtons.kt:261)");
        }
        switch (this) {
            case Up:
                // Each branch opens its own replaceable group, so switching direction replaces
                // that branch's slot entries rather than reading the other branch's.
                composer.startReplaceableGroup(785727912);
                colorResource = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getBlue(), composer, 8);
                composer.endReplaceableGroup();
                break;
            case Down:
                composer.startReplaceableGroup(785727963);
                colorResource = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getVerticalTriggerBackground(), composer, 8);
                composer.endReplaceableGroup();
                break;
            // Reached only for a value other than Up or Down. The group is still opened and closed
            // before throwing, which keeps the group stack balanced.
            default:
                composer.startReplaceableGroup(785727880);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return colorResource;
    }

    public final long getEndColor(Composer composer, int changed) {
        long colorResource;
        composer.startReplaceableGroup(-1668926755);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1668926755, changed, -1, "com.acme.mbac.ui.component.ButtonDirection.<get-endColor> (VerticalTriggerButtons.kt:268)");
        }
        // Mirror of getStartColor: Up ends in the background and Down ends in blue.
        switch (this) {
            case Up:
                composer.startReplaceableGroup(1708873373);
                colorResource = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getVerticalTriggerBackground(), composer, 8);
                composer.endReplaceableGroup();
                break;
            case Down:
                composer.startReplaceableGroup(1708873445);
                colorResource = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getBlue(), composer, 8);
                composer.endReplaceableGroup();
                break;
            default:
                composer.startReplaceableGroup(1708873341);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return colorResource;
    }

    /**
     * Uses the same background color for both directions, so an inactive pair differs only in
     * icon, alignment and shape.
     */
    public final long getInactiveColor(Composer composer, int changed) {
        composer.startReplaceableGroup(-346524199);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-346524199, changed, -1, "com.acme.mbac.ui.component.ButtonDirection.<get-inactiveColor> (VerticalTriggerButtons.kt:275)");
        }
        long colorResource = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getVerticalTriggerBackground(), composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return colorResource;
    }

    /**
     * The int overload takes percentages for top-start, top-end, bottom-end and bottom-start. Up
     * rounds its two top corners by 50% and Down its two bottom corners, so an Up placed above a
     * Down gives a shape rounded at both ends.
     */
    public final Shape getCornerRadius() {
        switch (this) {
            case Up:
                return RoundedCornerShapeKt.RoundedCornerShape(50, 50, 0, 0);
            case Down:
                return RoundedCornerShapeKt.RoundedCornerShape(0, 0, 50, 50);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
