/*
 * Renders the save state inside an AnimatedContent keyed by a boolean. True shows a row with a
 * white checkmark icon and the saved string; false shows only the save string. One shared instance
 * is wrapped by DalvoRioGroupDetailSingletons under key 1456572338, the same key traced here. The
 * true branch lays out its row by hand with explicit groups and a reusable node, so its start and
 * end calls must stay strictly paired and nested in the order written.
 */
package app.light.scenariogroup;

import androidx.compose.animation.AnimatedContentScope;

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
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.unit.Dp;

import components.TextKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.ThemeColors;

import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;

final class AnimatedCheckmarkLambda extends Lambda implements Function4 {
    public static final AnimatedCheckmarkLambda INSTANCE = new AnimatedCheckmarkLambda();

    AnimatedCheckmarkLambda() {
        super(4);
    }

    public final void Content(AnimatedContentScope AnimatedContent, boolean z, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(AnimatedContent, "$this$AnimatedContent");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1456572338, i, -1, "com.ixtatia.mbac.ui.widget.light.lightscenariogroup.ComposableSingletons$DalvoRioGroupDetailScreenKt.lambda-2.<anonymous> (DalvoRioGroupDetailScreen.kt:337)");
        }
        // Each branch has its own replaceable group key, 2106535255 for true and 2106535979 for
        // false, so flipping z swaps the group instead of reusing the other branch's slots.
        if (z) {
            composer.startReplaceableGroup(2106535255);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceableGroup(693286680);
            // The row measure policy packs children from the start and centres them vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(companion);
            // Inlined row layout: creates or reuses the node, then applies measure policy, locals and key hash
            if (composer.getApplier() == null) {
                // A composer without an applier cannot host nodes, so invalidApplier aborts
                // composition here.
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Inserting means this branch is being composed for the first time, so a new layout
            // node is created; later passes reuse the existing node.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.a(composer);
            Updater.c(nodeComposer, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.c(nodeComposer, compositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The key hash is written to the node only on insert or when it differs from the
            // remembered value. For example, a remembered 42 and a current 42 skip the apply,
            // while a current 43 updates both.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // Applies the row's modifier to the node before its children are composed.
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The checkmark uses the radio-selected drawable tinted white. The final 56 leaves
            // alignment, contentScale and alpha at their defaults.
            ImageKt.Image(
                    ImageResourceKt.painterResource(IconResources.INSTANCE.getRadioSelected(), composer, 8),
                    "Is saved checkmark",
                    SizeKt.p(PaddingKt.l(companion, 0.0f, 0.0f, Dp.l(8), 0.0f, 11, null), Dp.l(16)),
                    null,
                    null,
                    0.0f,
                    ColorFilter.Companion.b(ColorFilter.Companion, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getWhite(), composer, 8), 0, 2, null),
                    composer,
                    440,
                    56
            );
            // The saved label follows the icon in the same row; 62 leaves every optional text
            // argument at its default.
            TextKt.StringResourceText(ResourceKeys.instance.getSaved(), null, 0L, 0, null, null, composer, 8, 62);
            // The closing order mirrors the opening: first the content group, then the node, then
            // the replaceable groups -1323940314, 693286680 and 2106535255.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(2106535979);
            // The false branch has no row, only the save label in its own group.
            TextKt.StringResourceText(ResourceKeys.instance.getSave(), null, 0L, 0, null, null, composer, 8, 62);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Content((AnimatedContentScope) obj, ((Boolean) obj2).booleanValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
