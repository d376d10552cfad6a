/*
 * Renders the charger card's title for the widget header. It lays out a Column with top
 * arrangement and start alignment on a default modifier, and places one Text in it showing the
 * view model's title in the theme's h5 style and the card-primary color. The node setup follows
 * the same create-or-reuse, set-policy, set-locals, set-key-hash, materialize order as the detail
 * body. The groups it opens are closed in reverse order before tracing ends.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;
import bridge.UiBridges;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.charger.ChargerViewModel;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import ui.component.TextKt;

final class ChargerTitleContent extends Lambda implements Function3 {
   /**
    * The view model whose title is shown. It is fixed at construction, so a new instance is
    * created whenever the header content is rebuilt.
    */
   final ChargerViewModel capturedViewModel;

   ChargerTitleContent(ChargerViewModel viewModel) {
      super(3);
      this.capturedViewModel = viewModel;
   }

   /**
    * Composable body run inside WidgetHeader's row scope. The scope is checked for null but
    * otherwise unused, because the Column supplies its own layout.
    */
   public final void renderTitle(RowScope widgetHeaderScope, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(widgetHeaderScope, "$this$WidgetHeader");
      // Emits content unless both the changed-flag check and the composer allow skipping.
      // Otherwise the group is skipped and the earlier title stays.
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(641958778, $changed, -1, "com.example.app.ui.screen.ChargerDetailScreen.<anonymous>.<anonymous> (ChargerDetailScreen.kt:44)");
         }

         ChargerViewModel viewModel = this.capturedViewModel;
         // Opens the Column's outer group. It is closed by the final endReplaceableGroup pair,
         // after endNode.
         $composer.startReplaceableGroup(-483455358);
         Modifier.Companion modifier = Modifier.Companion;
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
         $composer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.getConstructor();
         Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
         // A null applier makes invalidApplier throw, since a layout node cannot be emitted
         // without one.
         if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // The node is created on first composition and reused afterwards, keeping its state
         // across recompositions.
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Composer nodeComposer = UiBridges.Updater($composer);
         UiBridges.set(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         UiBridges.set(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
         // The key hash is applied only on insertion or when it differs from the remembered value.
         if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
            nodeComposer.updateRememberedValue(compositeKeyHash);
            nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
         }

         // The default modifier is materialized after the node's policy and locals are set, and
         // before the Text child is composed.
         materializer.invoke(UiBridges.SkippableUpdater($composer), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The title is read from the view model on each run, so a change shows up on the next
         // recomposition of this content.
         StringResource title = viewModel.getTitle();
         TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getH5();
         TextKt.Text(title, null, ColorResourcesKt.resolveColor(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8), 0, textStyle, null, $composer, 8, 42);
         // Closing order mirrors opening: content group, node, then the two Column groups.
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.renderTitle((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
