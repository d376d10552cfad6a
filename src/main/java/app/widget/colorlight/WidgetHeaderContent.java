/*
 * Composable header slot that lays out the widget title in a column weighted 4 in the header row.
 * The column is built inline. A measure policy stacks children from the top, start-aligned. The
 * composer creates or reuses a layout node, and an updater sets the node's properties. The title
 * text is then emitted inside nested groups that close in reverse order.
 */
package app.widget.colorlight;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import bridge.UiBridges;
import kotlin.jvm.functions.Function0;

import ui.component.TextKt;

import app.ui.util.ColorResourcesKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnKt;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import app.resources.StringResource;
import app.resources.ThemeColors;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WidgetHeaderContent extends Lambda implements Function3 {
   final ColorLightViewModel widget;

   WidgetHeaderContent(ColorLightViewModel widget) {
      super(3);
      this.widget = widget;
   }

   public final void render(RowScope $this$WidgetHeader, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$WidgetHeader, "$this$WidgetHeader");
      // Records whether the RowScope receiver changed, because the weight modifier below comes
      // from it.
      if(($changed & 14) == 0) {
         $changed |= $composer.changed($this$WidgetHeader)?4:2;
      }

      // Skips only when the flags report no change and the composer is skipping.
      if(($changed & 91) != 18 || !$composer.getSkipping()) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1496694963, $changed, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightDetailScreen.<anonymous>.<anonymous> (ColorLightDetailScreen.kt:57)");
         }

         // Weight 4 with fill true: beside a sibling of weight 1, this column would get four
         // fifths of the free width.
         Modifier columnModifier = $this$WidgetHeader.weight(Modifier.Companion, 4.0F, true);
         // Inlined column layout holding the header title.
         $composer.startReplaceableGroup(-483455358);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
         $composer.startReplaceableGroup(-1323940314);
         // The composite key hash identifies this position in the composition and is stored on the
         // node below.
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.getConstructor();
         Function3 content = LayoutKt.modifierMaterializerOf(columnModifier);
         // Reports an error through invalidApplier when no applier is attached, because a node
         // cannot be created without one.
         if($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         // A first composition creates a fresh node from the constructor factory, and later
         // compositions reuse the existing node.
         if($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Composer updater = UiBridges.Updater($composer);
         // The measure policy and composition locals are handed to the node through UiBridges.set
         // on every pass.
         UiBridges.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         UiBridges.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 setHash = nodeCompanion.getSetCompositeKeyHash();
         // The key hash is written only when updater.getInserting() is true or the stored value differs. For
         // example, a stored 42 with compositeKeyHash 42 skips both calls.
         if(updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setHash);
         }

         // Applies the modifier materialized from columnModifier to the node before its children
         // are emitted.
         content.invoke(UiBridges.SkippableUpdater($composer), $composer, Integer.valueOf(0));
         $composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         StringResource title = this.widget.getType().getTitle();
         TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getH5();
         // The title comes from the widget type; it uses the H5 typography style and the card
         // primary theme color.
         TextKt.StringResourceText(title, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8), 2, textStyle, null, $composer, 3080, 34);
         // Groups close in reverse order of opening: the content group, then the node, then the
         // two replaceable groups. Every start must stay paired with its end.
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.render((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
