/*
 * Draws a horizontal device row: a 24 dp vehicle icon followed by the title text, both coloured by
 * one theme token that extended selects. showDeviceRow computes change flags for its three
 * parameters and skips when all are unchanged and the composer is skipping. Otherwise it builds a
 * Row node holding the icon and the text. showDeviceIcon resolves a string resource into the title
 * and always calls showDeviceRow with extended set to true, remapping its own modifier flags into
 * showDeviceRow's layout. Each function registers a restart lambda that calls it again with the
 * captured arguments.
 */
package ui.component;

import bridge.ScreenBridges;

import androidx.compose.material.MaterialTheme;
import bridge.UiBridges;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import app.resources.ColorToken;
import app.resources.IconResources;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import app.ui.util.StringResourceKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class DeviceView {

    /**
     * Displays a device row with a title and an icon.
     *
     * @param title The title to be displayed in the device row
     * @param extended Selects the extended or the retracted color of icon and title
     * @param modifier The modifier to be applied to the device row
     */
    public static final void showDeviceRow(final String title, final boolean extended, Modifier modifier, Composer composer, final int changed, final int changed2) {
        // dirty holds change bits per parameter: the title uses 2, 4 or 6, extended uses 16, 32 or
        // 48, and the modifier uses 128, 256 or 384.
        int dirty;
        Intrinsics.checkNotNullParameter(title, "title");
        Composer restartGroup = composer.startRestartGroup(-967395651);
        // Bit 1 of changed2 fills the title slot with 6 without comparing the title.
        if ((changed2 & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartGroup.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed2 & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // extended is compared as a boolean: 32 if it differs from the last composition, 16 if
            // not.
            dirty |= restartGroup.changed(extended) ? 32 : 16;
        }
        // Bit 4 of changed2 marks the modifier as not supplied, and the body then uses
        // Modifier.Companion.
        int modifierDefault = changed2 & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartGroup.changed(modifier) ? 256 : 128;
        }
        // Worked: title, extended and modifier all unchanged give 2 + 16 + 128 = 146, and 146 &
        // 731 = 146, so the row skips while the composer is skipping. A changed title gives 4
        // instead of 2, so the masked sum drops to 144 and the body runs.
        if ((dirty & 731) == 146 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-967395651, dirty, -1, "com.ixtatia.mbac.ui.component.DeviceView (DeviceView.kt:28)");
            }
            // One token serves both the icon tint and the text colour, so the two switch together
            // when extended changes.
            ColorToken token = extended ? ThemeColors.INSTANCE.getDeviceViewBackgroundExtended() : ThemeColors.INSTANCE.getDeviceViewBackgroundRetracted();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            restartGroup.startReplaceableGroup(693286680);
            // Children are laid out from the start edge and centred vertically in the row.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartGroup, 48);
            restartGroup.startReplaceableGroup(-1323940314);
            int compositionLocalGroup = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap compositionContext = restartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeNode = ComposeUiNode.Companion;
            Function0 factory = composeNode.getConstructor();
            // The caller's modifier, or Modifier.Companion by default, is applied to the row node
            // itself.
            Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
            if (restartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(factory);
            } else {
                restartGroup.useNode();
            }
            Composer nodeComposer = UiBridges.Updater(restartGroup);
            UiBridges.set(nodeComposer, measurePolicy, composeNode.getSetMeasurePolicy());
            UiBridges.set(nodeComposer, compositionContext, composeNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = composeNode.getSetCompositeKeyHash();
            // The key hash is written to the node only on insert or when it differs from the
            // remembered value.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositionLocalGroup))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositionLocalGroup));
                nodeComposer.apply(Integer.valueOf(compositionLocalGroup), setCompositeKeyHash);
            }
            materializer.invoke(UiBridges.SkippableUpdater(restartGroup), restartGroup, 0);
            restartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Painter icon = ImageResourceKt.painterResource(IconResources.INSTANCE.getVehicle(), restartGroup, 8);
            Modifier iconModifier = UiBridges.size(Modifier.Companion, UiBridges.Dp(24));
            // ScreenBridges.tint combines the token colour with the SrcIn blend mode, which shows
            // the colour only where the icon has pixels.
            ColorFilter tint = ScreenBridges.tint(ColorResourcesKt.colorResource(token, restartGroup, 8), ScreenBridges.BlendModeSrcIn());
            // The icon carries a fixed content description and takes its 24 dp size from the
            // modifier above.
            ImageKt.Image(icon, "device icon", iconModifier, null, null, 0.0f, tint, restartGroup, 440, 56);
            // The title receives 8 dp as its first padding argument, body1 style and the token
            // colour; (dirty & 14) | 48 forwards the title's own change bits to Text.
            TextKt.Text(title, UiBridges.padding(Modifier.Companion, UiBridges.Dp(8), 0.0f, 0.0f, 0.0f), ColorResourcesKt.colorResource(token, restartGroup, 8), 0, MaterialTheme.INSTANCE.getTypography(restartGroup, MaterialTheme.$stable).getBody1(), null, restartGroup, (dirty & 14) | 48, 40);
            restartGroup.endReplaceableGroup();
            restartGroup.endNode();
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            // Captures the modifier as passed, so on restart the default rule in changed2 is
            // applied again.
            final Modifier rowModifier = modifier;
            final class DeviceRowContent extends Lambda implements Function2 {
                DeviceRowContent() {
                    super(2);
                }

                public final void invoke(Composer composer3, int flags) {
                    // Reruns with the captured title and extended; changed | 1 sets the lowest bit
                    // before updateChangedFlags.
                    ui.component.DeviceView.showDeviceRow(title, extended, rowModifier, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new DeviceRowContent());
        }
    }

    /**
     * Displays an extended device row titled with the text of a string resource.
     *
     * @param resource The string resource holding the title of the device row
     * @param modifier The modifier to be applied to the device row
     */
    public static final void showDeviceIcon(final StringResource resource, Modifier modifier, Composer composer, final int changed, final int changed2) {
        // Unlike showDeviceRow, this function computes no dirty flags and never skips itself:
        // every run resolves the resource and calls showDeviceRow.
        Intrinsics.checkNotNullParameter(resource, "resource");
        Composer restartGroup = composer.startRestartGroup(1854287787);
        // Bit 2 of changed2 means the modifier was not supplied, so Modifier.Companion replaces it
        // here, while the lambda below captures this replaced value.
        if ((changed2 & 2) != 0) {
            modifier = Modifier.Companion;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1854287787, changed, -1, "com.ixtatia.mbac.ui.component.DeviceView (DeviceView.kt:54)");
        }
        // Shifting left by three moves the modifier's bits from the 16–48 slot into
        // showDeviceRow's 128–384 slot. For example, changed = 32 gives 256, and adding 48 to mark
        // extended as fixed gives 304. The title bits stay empty, so showDeviceRow compares the
        // resolved string itself, and changed2 = 0 marks every argument as supplied.
        ui.component.DeviceView.showDeviceRow(StringResourceKt.stringResource(resource, restartGroup, 8), true, modifier, restartGroup, ((changed << 3) & 896) | 48, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            final Modifier iconModifier = modifier;
            final class DeviceIconContent extends Lambda implements Function2 {
                DeviceIconContent() {
                    super(2);
                }

                public final void invoke(Composer composer3, int flags) {
                    // Reruns with the same resource and changed2; changed | 1 sets the lowest bit
                    // before updateChangedFlags.
                    ui.component.DeviceView.showDeviceIcon(resource, iconModifier, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new DeviceIconContent());
        }
    }
}
