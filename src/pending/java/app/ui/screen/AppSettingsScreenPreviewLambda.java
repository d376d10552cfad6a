/*
 * Previews the app settings screen in the same Box structure as AppSettingsPreviewLambda, with the
 * same group keys and version string. The UiState here is built with emptyList() in place of
 * sample devices. AppSettingsDetailComposables wraps INSTANCE under the key passed to
 * traceEventStart.
 */
package app.ui.screen;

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

final class AppSettingsScreenPreviewLambda extends Lambda implements Function2 {
    public static final AppSettingsScreenPreviewLambda INSTANCE = new AppSettingsScreenPreviewLambda();

    /**
     * Arity 2 matches invoke's composer and changed-flags parameters.
     */
    AppSettingsScreenPreviewLambda() {
        super(2);
    }

    // Preview: app settings screen with the UI state's default device list.
    public final void render(Composer $composer, int $changed) {
        // With $changed 2 and a skipping composer, the preview is skipped; 0 or 3 renders, since
        // 11 keeps bits 0, 1 and 3.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(609173147, $changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$AppSettingsDetailScreenKt.lambda-5.<anonymous> (AppSettingsDetailScreen.kt:429)");
            }

            Modifier modifier = Modifier.Companion;
            Alignment contentAlignment = Alignment.Companion.getTopStart();
            // Opens the outermost of the three replaceable groups closed at the end, using the
            // same keys as the other app settings preview.
            $composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyBox = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            // The hash and the local map are read before the node opens and passed to it
            // afterwards.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(modifier);
            // Without an applier, invalidApplier is called before any node is emitted.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            $composer.startNode();
            // The node is created on first composition and reused on recomposition.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            Composer nodeComposer = Updater.a($composer);
            Updater.c(nodeComposer, measurePolicyBox, nodeCompanion.getSetMeasurePolicy());
            Updater.c(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The hash is written only when inserting or when the remembered hash differs, so an
            // unchanged hash costs one comparison.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                nodeComposer.updateRememberedValue(compositeKeyHash);
                nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }

            // The modifier's materializer runs before the children are emitted.
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            AppBackgroundKt.AppBackground(
                    null,
                    $composer,
                    0,
                    1
            );
            // Left null and not passed; the constructor gets its default list instead.
            List devices = null;

            // The first and third arguments are the constructor's defaults (emptyList(), false).
            // $default 2 defaults the screen's second argument.
            AppSettingsDetailScreenKt.appSettingsDetailScreen(
                    new DeviceScreenContract.UiState(
                            CollectionsKt.emptyList(),
                            new FormattedStringResource(
                                    ResourceKeys.instance.getAppSettingsVersion(),
                                    CollectionsKt.listOf("4.0.0")),
                            false
                    ),
                    null,
                    $composer,
                    8,
                    2
            );
            // Ends the content group, the node and the two outer groups, in reverse of the order
            // they were opened.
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
