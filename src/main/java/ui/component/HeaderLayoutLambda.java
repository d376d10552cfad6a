/*
 * Composes a box that stacks the app background under a Card. The Card's content is the text
 * header from WidgetHeaderLambdas.getTextContent(), and its second content is the empty
 * placeholder. render opens nested groups, creates or reuses one layout node, and writes the
 * measure policy, composition locals and key hash onto it. It then applies the modifier, composes
 * the two children and closes everything in reverse order.
 */
package ui.component;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import bridge.UiBridges;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

final class HeaderLayoutLambda extends Lambda implements Function2 {
    public static final HeaderLayoutLambda INSTANCE = new HeaderLayoutLambda();

    HeaderLayoutLambda() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // Mask 0xb keeps bits 0, 1 and 3. Work is skipped only when those bits equal 2 and the
        // composer is skipping, so changed=2 skips while changed=0 recomposes.
        if ((changed & 0xb) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1575394704, changed, -1, "com.example.app.ui.component.ComposableSingletons$WidgetHeaderKt.lambda-10.<anonymous> (WidgetHeader.kt:80)");
            }
            // Inlined box layout holding the background and the card
            composer.startReplaceableGroup(733328855);
            Modifier.Companion companion = Modifier.Companion;
            // Children align to the top-start corner, and false tells the policy not to propagate
            // minimum constraints to them.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(companion);
            // The node cannot be attached without an applier, so ComposablesKt.invalidApplier() is
            // called before any node work.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first insertion the node is built with ComposeUiNode's constructor. On
            // recomposition the existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = UiBridges.Updater(composer);
            UiBridges.set(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            UiBridges.set(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value. Recomposing with an unchanged hash skips both calls.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                nodeComposer.updateRememberedValue(compositeKeyHash);
                nodeComposer.apply(compositeKeyHash, setKeyHash);
            }
            materializer.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance scopeInstance = BoxScopeInstance.INSTANCE;
            // The background is composed before the Card, so inside the box the Card is drawn over
            // it.
            AppBackgroundKt.AppBackground(null, composer, 0, 1);
            CardKt.Card(false, false, WidgetHeaderLambdas.INSTANCE.getTextContent(), WidgetHeaderLambdas.INSTANCE.getPlaceholderContent(), composer, 3462, 2);
            // These four closes must mirror the opens in reverse order: the inner group, the node,
            // then the two outer groups. Each start needs exactly one matching end.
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

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
