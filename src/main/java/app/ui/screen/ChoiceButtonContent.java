/*
 * Draws the content inside the primary pairing button: a horizontally centred row holding a
 * white-tinted camera icon, an 8 dp spacer and a white label. The label depends on the captured
 * ChoicePairingUiState: a scanned PIN selects the scan-PIN string, otherwise the camera-permission
 * string. ChoicePairingMethodScreen wraps an instance in a composable lambda as the Button
 * content. Compose calls it through invoke, which unpacks the row scope, composer and changed
 * flags and delegates to renderButton.
 */
package app.ui.screen;

import bridge.ScreenBridges;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import app.ui.util.ColorResourcesKt;
import app.ui.util.CommonUtil;
import app.ui.util.ImageResourceKt;
import app.ui.util.StringResourceKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.pairing.ChoicePairingViewModel;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.ThemeColors;
import ui.component.TextKt;
import androidx.compose.material.MaterialTheme;
import bridge.UiBridges;

final class ChoiceButtonContent extends Lambda implements Function3 {
    /**
     * UI state captured at construction and final, so a different label needs a new instance; the
     * card content creates a fresh one each time it composes.
     */
    final ChoicePairingViewModel.ChoicePairingUiState val$uiState;

    ChoiceButtonContent(ChoicePairingViewModel.ChoicePairingUiState uiState) {
        // Passing 3 to Lambda declares the arity that matches Function3's three-argument invoke.
        super(3);
        val$uiState = uiState;
    }

    /**
     * Lays out the row by hand. It opens groups, creates or reuses the layout node and writes its
     * measure policy, composition locals and key hash. Then it emits the children and closes
     * everything in reverse order.
     */
    public final void renderButton(RowScope $this$Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // When the masked changed flags equal 16 and the composer is skipping, the body is not
        // re-emitted and control jumps to skipToGroupEnd; any other combination composes the row
        // again.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            // Tracing is paired: the start here and the end after the body both run only while a
            // trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -578898883,
                        i,
                        -1,
                        "com.example.app.ui.screen.ChoicePairingMethodScreen.<anonymous>.<anonymous>.<anonymous> (ChoicePairingMethodScreen.kt:72)");
            }

            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical horizontal = Arrangement.INSTANCE.getCenter();
            ChoicePairingViewModel.ChoicePairingUiState state = val$uiState;
            composer.startReplaceableGroup(693286680);
            Modifier.Companion companion = Modifier.Companion;
            // Children are centred on both axes; the policy is built before the node exists so it
            // can be written into the node further down.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontal, alignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
            Function0 constructorFactory = constructor.getConstructor();
            Function3 modifierMaterialized = LayoutKt.materializerOf(companion);
            // Layout nodes cannot be attached without an applier, so invalidApplier is reached
            // before any node work when none is present.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            // On first composition a new node comes from the constructor factory; on later passes
            // the existing node is reused instead of being rebuilt.
            if (composer.getInserting()) {
                composer.createNode(constructorFactory);
            } else {
                composer.useNode();
            }

            Composer updater = UiBridges.Updater(composer);
            UiBridges.set(updater, rowMeasurePolicy, constructor.getSetMeasurePolicy());
            UiBridges.set(updater, currentCompositionLocalMap, constructor.getSetResolvedCompositionLocals());
            Function2 compositeKeyHash = constructor.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged hash costs one comparison per pass rather than a node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, compositeKeyHash);
            }

            // Applies the modifier to the node; Modifier.Companion is the empty modifier, so the
            // row adds no extra decoration.
            modifierMaterialized.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance scope = RowScopeInstance.INSTANCE;
            // Icon size comes from CommonUtil.getIconHeightRatio converted to Dp, so it follows
            // that helper rather than a fixed value. The colour filter hands the white theme
            // colour and ScreenBridges.BlendModeSrcIn to ScreenBridges.tint.
            ImageKt.Image(
                    ImageResourceKt.painterResource(
                            IconResources.INSTANCE.getCameraBox(),
                            composer,
                            8),
                    "buttonImage",
                    UiBridges.size(Modifier.Companion, UiBridges.Dp(CommonUtil.getIconHeightRatio(composer, 0))),
                    null,
                    null,
                    0.0F,
                    ScreenBridges.tint(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getWhite(), composer, 8), ScreenBridges.BlendModeSrcIn()),
                    composer,
                    56,
                    56);
            SpacerKt.Spacer(
                    UiBridges.width(Modifier.Companion, UiBridges.Dp(8)),
                    composer,
                    6);
            String s;
            // Each branch has its own replaceable group with a distinct key, so when isPinScanned
            // flips Compose replaces the old string slot instead of matching it against the other
            // branch. Example: false on one pass and true on the next swaps the permission text
            // for the scan-PIN text.
            if (state.isPinScanned()) {
                composer.startReplaceableGroup(-68711600);
                s = StringResourceKt.stringResource(
                        ResourceKeys.INSTANCE.getChoicePairingScanPin(),
                        composer,
                        8);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-68711475);
                s = StringResourceKt.stringResource(
                        ResourceKeys.INSTANCE.getChoicePairingGrantCameraPermission(),
                        composer,
                        8);
                composer.endReplaceableGroup();
            }

            // The label uses the same white theme colour as the icon and the theme's button
            // typography.
            TextKt.Text(
                    s,
                    null,
                    ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getWhite(), composer, 8),
                    0,
                    MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getButton(),
                    null,
                    composer,
                    0,
                    42);
            // Closing runs in reverse of opening: the content group, then the node, then the two
            // outer groups. Compose requires every start above to be matched here.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * This is the entry point Compose calls. The casts throw ClassCastException unless the
     * arguments are a RowScope, a Composer and a Number, and the Number is narrowed to int for the
     * changed flags.
     */
    public Object invoke(Object p1, Object p2, Object p3) {
        renderButton((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
