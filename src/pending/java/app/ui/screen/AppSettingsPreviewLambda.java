/*
 * Previews the app settings screen inside a Box. It emits the app background and then the detail
 * screen, fed a UiState with three sample UiDevice entries and a version string built from the app
 * settings version resource. The Box is composed directly through composer calls: a remembered
 * measure policy, nested replaceable groups, a node created or reused, the policy and local map
 * passed to Updater.c, a composite key hash, the modifier's materializer, then the children. All
 * groups close in reverse order, and AppSettingsDetailComposables wraps INSTANCE under the traced
 * key.
 */
package app.ui.screen;

import app.device.UiDevice;
import app.devices.DeviceScreenContract;
import app.resources.FormattedStringResource;
import app.resources.ResourceKeys;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.component.AppBackgroundKt;

final class AppSettingsPreviewLambda extends Lambda implements Function2 {
    public static final AppSettingsPreviewLambda INSTANCE = new AppSettingsPreviewLambda();

    // Preview: app settings screen with three sample devices, drawn inside a Box.
    AppSettingsPreviewLambda() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // With mask 11, only a masked value of 2 skips, so $changed 0 or 3 renders the preview.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1162026579, $changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$AppSettingsDetailScreenKt.lambda-4.<anonymous> (AppSettingsDetailScreen.kt:383)");
            }

            Modifier modifier = Modifier.Companion;
            // TopStart alignment, with false passed to rememberBoxMeasurePolicy, places each child
            // at the Box's top start corner.
            Alignment contentAlignment = Alignment.Companion.getTopStart();
            // Each startReplaceableGroup is closed by an endReplaceableGroup at the end, innermost
            // first; a missing or reordered end leaves the composer's groups unbalanced.
            $composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyBox = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(modifier);
            // If the composer has no applier, invalidApplier is called before any node is emitted.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            $composer.startNode();
            // The first composition creates the layout node from the factory; later passes reuse
            // it.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            Composer nodeComposer = Updater.a($composer);
            Updater.c(nodeComposer, measurePolicyBox, nodeCompanion.getSetMeasurePolicy());
            Updater.c(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The hash is written only when inserting or when it differs from the remembered
            // value, so a repeat pass with the same hash does neither update.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                nodeComposer.updateRememberedValue(compositeKeyHash);
                nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }

            // The materializer runs between the node setup and the children, so the modifier
            // applies to this Box's node.
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            AppBackgroundKt.AppBackground(
                    null,
                    $composer,
                    0,
                    1
            );
            // The three devices share the first, fourth and fifth strings and the second flag;
            // only the middle one has true as its third argument.
            List devices = CollectionsKt.listOf((Object[]) new UiDevice[]{new UiDevice("MBACXD10600034A", true, false, "43.38.00", "Identifier"), new UiDevice("MBACXD10600034A", true, true, "43.38.00", "Identifier"), new UiDevice("MBACXD10600034A", true, false, "43.38.00", "Identifier")});

            // The UiState's third argument is its default (false); the device list and version are
            // given. The screen's $default 2 defaults its second argument.
            AppSettingsDetailScreenKt.appSettingsDetailScreen(
                    new DeviceScreenContract.UiState(
                            devices,
                            new FormattedStringResource(
                                    ResourceKeys.instance.getAppSettingsVersion(),
                                    CollectionsKt.listOf("4.0.0")),
                            false
                    ), null,
                    $composer,
                    8,
                    2
            );
            // Closes the content group, then the node, then the two groups opened before it.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
