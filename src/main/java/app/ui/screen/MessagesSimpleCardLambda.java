/*
 * Fills a card's box scope with one centered line saying there are no messages, building a
 * full-width Box inline rather than calling a Box function. The steps run in a fixed order. A
 * measure policy is remembered, a layout node is created or reused, and its policy, composition
 * locals and key hash are set through an updater. Then the modifier is materialized and the
 * content is emitted inside a group. Every group and node opened on the composer is closed again
 * in reverse order, which the composer needs to keep its groups aligned.
 */
package app.ui.screen;

import bridge.UiBridges;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import app.resources.ResourceKeys;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import ui.component.TextKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

final class MessagesSimpleCardLambda extends Lambda implements Function3 {

    public static final MessagesSimpleCardLambda INSTANCE = new MessagesSimpleCardLambda();

    MessagesSimpleCardLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        render((BoxScope) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(BoxScope $this$SimpleCard, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$SimpleCard, "$this$SimpleCard");
        // Same skip rule as the other scoped cards: it returns early only when $changed & 81 is 16
        // and the composer is skipping, so $changed 16 may skip while 80 (80 & 81 = 80) draws.
        if ((($changed & 81) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1174564577, $changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$MessagesDetailScreenKt.lambda-3.<anonymous> (MessagesDetailScreen.kt:107)");
        }
        Alignment alignment = Alignment.Companion.getCenter();
        // Full width at fraction 1.0, then the UiBridges padding helper with 0f and 12 dp. Because
        // the Box is centered, the text sits in the middle of this padded width.
        Modifier modifier = UiBridges.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0f, UiBridges.Dp(12));

        // Inlined Box layout
        $composer.startReplaceableGroup(733328855);
        // The false is the propagateMinConstraints flag, so the text child keeps its own minimum
        // size instead of taking the Box's.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, $composer, 6);

        $composer.startReplaceableGroup(-1323940314);
        // The key hash and local map are read once here and written to the node below. The hash is
        // written again only when it changes.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0 factory = uiNode.getConstructor();
        Function3 modifierMaterialized = LayoutKt.materializerOf(modifier);
        // A node can be emitted only when an applier is present; without one, invalidApplier is
        // called before any node is touched.
        if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // On first composition a new node comes from the constructor factory. On recomposition the
        // existing node at this position is reused, and the setters below update it in place.
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        Composer updater = UiBridges.Updater($composer);
        UiBridges.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
        UiBridges.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
        // Applies the key hash only when inserting or when it differs from the remembered value.
        // If 7 was remembered and the hash is still 7 on recomposition, nothing is written to the
        // node.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // Materialized after the node exists, so the width and padding attach to this Box node and
        // not to its child.
        modifierMaterialized.invoke(UiBridges.SkippableUpdater($composer), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBodyMedium();
        TextKt.StringResourceText(ResourceKeys.INSTANCE.getMessageNoMessages(), null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardTertiary(), $composer, 8), 0, textStyle, null, $composer, 8, 42);
        // Closes in reverse: the content group, the node, the node group, then the outer Box
        // group. Dropping or reordering any of these leaves the composer's groups unbalanced.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
