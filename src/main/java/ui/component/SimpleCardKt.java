/*
 * Card container that draws a rounded, shadowed background with a gradient border, then lays out
 * caller content in a Box anchored at the top start. The optional modifier starts the chain, so
 * caller sizing and padding sit outside the border. Change bits for the two parameters decide
 * whether the body is skipped. The restart scope re-runs the body with the resolved modifier.
 */
package ui.component;

import bridge.UiBridges;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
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
import androidx.compose.ui.graphics.GraphicsLayerScopeKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class SimpleCardKt {
   public static final void SimpleCard(Modifier modifier0, Function3 content, Composer $composer, final int $changed, final int $default) {
      // content is required; only the modifier has a default, chosen by bit 1 of $default.
      Intrinsics.checkNotNullParameter(content, "content");
      Composer composer1 = $composer.startRestartGroup(-888688178);
      int dirty = $changed;
      // The modifier is compared with changed and content by instance. Each slot gets 6 when
      // defaulted, 4 when changed and 2 when unchanged, and content's values are eight times
      // larger.
      if (($default & 1) != 0) {
         dirty |= 6;
      } else if (($changed & 14) == 0) {
         dirty |= composer1.changed(modifier0) ? 4 : 2;
      }
      if (($default & 2) != 0) {
         dirty |= 48;
      } else if (($changed & 112) == 0) {
         dirty |= composer1.changedInstance(content) ? 32 : 16;
      }
      Modifier modifier = modifier0;
      // The test passes only when both slots read unchanged or defaulted. Example: modifier 2 plus
      // a new content instance 32 give 34 & 91 = 2, not 18, so the body runs.
      if ((dirty & 91) == 18 && composer1.getSkipping()) {
         composer1.skipToGroupEnd();
      } else {
         if (($default & 1) != 0) {
            modifier = Modifier.Companion;
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-888688178, dirty, -1, "com.example.app.ui.component.SimpleCard (SimpleCard.kt:23)");
         }

         Brush.Companion brushCompanion = Brush.Companion;
         Color[] borderColors = new Color[2];
         ThemeColors themeColors = ThemeColors.INSTANCE;
         // The gradient runs from the card's top-border color to its background color, so the
         // border fades into the background toward the bottom.
         borderColors[0] = UiBridges.box(ColorResourcesKt.colorResource(themeColors.getCardTopBorder(), composer1, 8));
         borderColors[1] = UiBridges.box(ColorResourcesKt.colorResource(themeColors.getCardBackground(), composer1, 8));
         // The three remaining gradient arguments are their defaults.
         Brush brush = UiBridges.verticalGradient(CollectionsKt.listOf(borderColors), 0.0F, Float.POSITIVE_INFINITY, UiBridges.TileModeClamp());
         float borderWidth = UiBridges.Dp(1);
         // The 8 dp radius is also used as the shadow elevation, and every shape in the chain uses
         // it as its corner radius.
         float cornerRadius = 8;
         // Gradient border, then shadow, then background, all with the same rounded shape
         Modifier cardModifier = UiBridges.background(UiBridges.shadow(UiBridges.border(modifier, borderWidth, brush, UiBridges.RoundedCornerShape(UiBridges.Dp(cornerRadius))), UiBridges.Dp(cornerRadius), UiBridges.RoundedCornerShape(UiBridges.Dp(cornerRadius)), true, GraphicsLayerScopeKt.getDefaultShadowColor(), ColorResourcesKt.colorResource(themeColors.getCardShadow(), composer1, 8)), ColorResourcesKt.colorResource(themeColors.getCardBackground(), composer1, 8), UiBridges.RoundedCornerShape(UiBridges.Dp(cornerRadius)));
         composer1.startReplaceableGroup(733328855);
         // Children are placed at the top start; false means the Box does not pass its minimum
         // size on to its children.
         MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer1, 0);
         composer1.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
         CompositionLocalMap compositionLocalMap = composer1.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 factory = node.getConstructor();
         Function3 materializerOf = LayoutKt.modifierMaterializerOf(cardModifier);
         if (composer1.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // Same create-or-reuse steps as any layout node: create on insertion, reuse otherwise,
         // then write the policy, the locals and the key hash.
         composer1.startReusableNode();
         if (composer1.getInserting()) {
            composer1.createNode(factory);
         } else {
            composer1.useNode();
         }

         Composer updater = UiBridges.Updater(composer1);
         UiBridges.set(updater, measurePolicy, node.getSetMeasurePolicy());
         UiBridges.set(updater, compositionLocalMap, node.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         // Materializes the card modifier onto the node before the content is emitted.
         materializerOf.invoke(UiBridges.SkippableUpdater(composer1), composer1, 0);
         composer1.startReplaceableGroup(2058660585);
         // 6 marks the BoxScope receiver as static; content's own slot bits from dirty are passed
         // along as they are.
         content.invoke(BoxScopeInstance.INSTANCE, composer1, dirty & 112 | 6);
         composer1.endReplaceableGroup();
         // Closes the content group, the node, the key-hash group and the box group, in reverse of
         // their opening order.
         composer1.endNode();
         composer1.endReplaceableGroup();
         composer1.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // A null result means no restart scope is needed.
      ScopeUpdateScope endRestartGroup = composer1.endRestartGroup();
      if (endRestartGroup != null) {
         Modifier modifier1 = modifier;
         final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
               super(2);
            }

            public final void invoke(Composer composer, int it) {
               // Re-runs with the resolved modifier, the same content and $default, and the lowest
               // bit set so it does not skip.
               SimpleCardKt.SimpleCard(modifier1, content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }
         }
         endRestartGroup.updateScope(new RestartLambda());
      }

   }
}
