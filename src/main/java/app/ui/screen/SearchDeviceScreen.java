/*
 * Draws a card that shows a searching animation above either a progress row, while the device list
 * is empty, or a scrollable list of found devices. show resolves the device callback, keeps a
 * scroll state across compositions and passes a CardContent lambda to Card. CardContent reads the
 * captured devices, callback and scroll state. Each row shows the device name, adds a busy suffix
 * for devices that can't connect, and wires a DeviceClickHandler so a click calls the callback
 * with that row's device. A Restart lambda lets the runtime call show again with the same list and
 * callback.
 */
package app.ui.screen;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.ScrollKt;
import android.content.Context;

import java.util.List;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;
import app.device.UiDevice;
import app.resources.ResourceKeys;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ResourceResolverKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.component.AnimationViewKt;
import ui.component.CardDividerKt;
import ui.component.CardKt;
import ui.component.CardStyle;
import ui.component.DeviceView;
import ui.component.TextKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import bridge.UiBridges;

public abstract class SearchDeviceScreen {
    /**
     * devices must be non-null and is read as a list of UiDevice. Bit 1 (value 2) of defaultFlags
     * marks onDeviceClick as defaulted. No dirty flags are computed for these arguments and there
     * is no skip check here, so the body runs whenever this group is entered.
     */
    public static final void show(List devices, Function1 onDeviceClick, Composer composer, int changed, int defaultFlags) {
        Function1 handler;
        Intrinsics.checkNotNullParameter(devices, "devices");
        Composer startRestartGroup = composer.startRestartGroup(-311967301);
        if ((defaultFlags & 2) != 0) {
            // A defaulted callback becomes the shared do-nothing handler, which the restart lambda
            // then captures.
            handler = DefaultDeviceClickHandler.instance;
        } else {
            handler = onDeviceClick;
        }
        final Function1 onDeviceClick2 = handler;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-311967301, changed, -1, "com.example.carlink.ui.screen.SearchDeviceScreen (SearchDeviceScreen.kt:36)");
        }
        // Remembered with initial position 0, so the list keeps its scroll offset across
        // recompositions of this screen.
        final ScrollState scrollState = ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1);
        final class CardContent extends Lambda implements Function3 {
            CardContent() {
                super(3);
            }

            public final void invoke(ColumnScope Card, Composer composer2, int flags) {
                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                // Compose change flags for the card scope
                if ((flags & 14) == 0) {
                    // The scope is compared only when the card passed no info for it (flags & 14
                    // == 0): 4 if it changed, 2 if not.
                    flags |= composer2.changed(Card) ? 4 : 2;
                }
                // With the scope unchanged and the other checked bits clear, the body is skipped.
                // Example: flags 16 becomes 18 when the scope compares equal, and 18 & 91 = 18, so
                // the content is skipped if the composer allows it.
                if ((flags & 91) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1986732213, flags, -1, "com.example.carlink.ui.screen.SearchDeviceScreen.<anonymous> (SearchDeviceScreen.kt:46)");
                }
                Modifier.Companion companion = Modifier.Companion;
                // The description uses padding values (0, Dp(20), 0, 0), the card-secondary colour
                // and the body1 style.
                TextKt.StringResourceText(ResourceKeys.INSTANCE.getSearchDeviceDesc(), UiBridges.padding(companion, 0.0f, UiBridges.Dp(20), 0.0f, 0.0f), ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardSecondary(), composer2, 8), 0, MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBody1(), null, composer2, 56, 40);
                Alignment.Companion alignments = Alignment.Companion;
                // The column scope's align centres the animation horizontally within a height of
                // Dp(131.5).
                Modifier align = Card.align(UiBridges.height(companion, UiBridges.Dp((float) 131.5)), alignments.getCenterHorizontally());
                // The animation asset name is passed as is, with a further two-value padding of 0
                // and Dp(32).
                AnimationViewKt.AnimationView("bt_looking_for_vehicle", UiBridges.padding(align, 0.0f, UiBridges.Dp(32)), composer2, 6);
                // An empty list shows a divider and a progress row in place of the list.
                if (devices.isEmpty()) {
                    // The two branches use different group keys, so switching between empty and
                    // non-empty replaces the content instead of reusing slots from the other
                    // branch.
                    composer2.startReplaceableGroup(-294791811);
                    CardDividerKt.CardDivider(null, CardStyle.Secondary, composer2, 48, 1);
                    DeviceView.showDeviceIcon(ResourceKeys.INSTANCE.getSearchDeviceProgress(), UiBridges.padding(companion, 0.0f, UiBridges.Dp(16), 0.0f, UiBridges.Dp(24)), composer2, 56, 0);
                    composer2.endReplaceableGroup();
                } else {
                    composer2.startReplaceableGroup(-294791418);
                    // Vertical scroll is applied before the bottom padding of Dp(8), and the
                    // scroll is enabled with its other options as given.
                    Modifier padding = UiBridges.padding(ScrollKt.verticalScroll(companion, scrollState, true, null, false), 0.0f, 0.0f, 0.0f, UiBridges.Dp(8));
                    List<UiDevice> list = devices;
                    Function1 deviceHandler = onDeviceClick2;
                    // Inlined column layout holding the device rows
                    composer2.startReplaceableGroup(-483455358);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignments.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    // The composite key hash and the current composition locals are read before
                    // the node opens; both are written into the node below.
                    int current = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 constructor = nodeCompanion.getConstructor();
                    Function3 materializer = LayoutKt.modifierMaterializerOf(padding);
                    // A missing applier is reported through invalidApplier before any node is
                    // started.
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startNode();
                    // The first composition creates the column node; later ones reuse the node
                    // already in the tree.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer updater = UiBridges.Updater(composer2);
                    UiBridges.set(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    UiBridges.set(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The hash is kept in the updater's remembered slot and applied only on insert
                    // or when it differs, so unchanged recompositions don't write it again.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(current))) {
                        updater.updateRememberedValue(Integer.valueOf(current));
                        updater.apply(Integer.valueOf(current), setCompositeKeyHash);
                    }
                    // Applies the padded, scrolling modifier to the column node.
                    materializer.invoke(UiBridges.SkippableUpdater(composer2), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    composer2.startReplaceableGroup(-294791216);
                    // Each device gets a divider above its row, so n devices produce n dividers,
                    // the first one directly under the animation.
                    for (UiDevice uiDevice : list) {
                        CardDividerKt.CardDivider(null, CardStyle.Secondary, composer2, 48, 1);
                        // This group wraps the conditional context read, keeping the slot layout
                        // the same whether or not the busy text is resolved.
                        composer2.startReplaceableGroup(-52131320);
                        // Connectable devices show just their name. Others get " (" + the resolved
                        // busy text + ")"; for example, a device named Car with busy text busy
                        // shows as Car (busy).
                        String suffix = "";
                        boolean isConnectable = uiDevice.isConnectable();
                        if (!uiDevice.isConnectable()) {
                            ResourceKeys resourceKeys = ResourceKeys.INSTANCE;
                            // The busy text is resolved against the Android Context taken from
                            // LocalContext.
                            suffix = " (" + ResourceResolverKt.resolveResource(resourceKeys.getSearchDeviceBusy(), (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext())) + ")";
                        }
                        composer2.endReplaceableGroup();
                        // The row is clickable only when the device is connectable, so busy rows
                        // never call the callback. A new DeviceClickHandler is built for each row
                        // on each composition and binds that row's device.
                        DeviceView.showDeviceRow(uiDevice.getName() + suffix, isConnectable, UiBridges.clickable(UiBridges.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, UiBridges.Dp(16)), uiDevice.isConnectable(), null, null, new DeviceClickHandler(deviceHandler, uiDevice)), composer2, 0, 0);
                    }
                    // Closes, in reverse order of opening, the rows group, the column scope group,
                    // the node, the layout group, the column group and the branch group.
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object scope, Object composerArg, Object flagsArg) {
                invoke((ColumnScope) scope, (Composer) composerArg, ((Number) flagsArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // Card gets the title composable from SearchDeviceComposables and the content wrapped
        // under key -1986732213, which matches the content's trace key.
        CardKt.Card(false, false, SearchDeviceComposables.INSTANCE.getSearchButtonLambda(), ComposableLambdaKt.composableLambda(startRestartGroup, -1986732213, true, new CardContent()), startRestartGroup, 3456, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null scope means the runtime has nothing to restart, so no Restart lambda is
        // registered.
        if (endRestartGroup != null) {
            // Restarts this composable with the same arguments on recomposition
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int ignored) {
                    // Calls show again with the same list and the resolved callback; defaultFlags
                    // is passed through, so a defaulted callback is chosen again.
                    SearchDeviceScreen.show(devices, onDeviceClick2, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
