/*
 * Renders the header of the heating time profile widget inside a row. It emits one column layout
 * node that takes weight 5 of the row with fill set to true, and the node holds a single subtitle1
 * text of the heating time profile string in the card primary colour.
 * ComposableSingletonsHeatingTimeProfileXLWidget registers it as lambda_1 under key -481294244,
 * the same key its trace uses. A call first settles the change bits and the skip check. It then
 * opens groups and the node, updates the node's properties, emits the text, and closes everything
 * in reverse order.
 */
package ui.widget.living;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import bridge.UiBridges;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnKt;
import ui.component.TextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;

final class HeatingTimeProfileHeaderLambda extends Lambda implements Function3 {
   public static final HeatingTimeProfileHeaderLambda INSTANCE = new HeatingTimeProfileHeaderLambda();

   HeatingTimeProfileHeaderLambda() {
      super(3);
   }

   public void renderHeader(RowScope scope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(scope, "$this$WidgetHeader");
      // Only when the low bits are unset (14 = 0b1110) is the scope's state derived here: 4 when
      // composer.changed(scope) is true, otherwise 2.
      if ((changed & 14) == 0) {
         byte scopeChanged;
         if (composer.changed(scope)) {
            scopeChanged = 4;
         } else {
            scopeChanged = 2;
         }

         // Folding the scope bits in feeds the skip test below. E.g. changed=16 with an unchanged
         // scope gives 16|2=18, which matches and can skip; changed=0 gives 2, and 2&91=2, so the
         // body runs.
         changed |= scopeChanged;
      }

      // 91 = 0b1011011. The body runs unless those bits equal exactly 18 (0b0010010) and
      // composer.getSkipping() is true. In that case only composer.skipToGroupEnd() is called.
      if ((changed & 91) != 18 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
               -481294244,
               changed,
               -1,
               "com.ixtatia.mbac.ui.widget.living.ComposableSingletons$HeatingTimeProfileXLWidgetKt.lambda-1.<anonymous> (HeatingTimeProfileXLWidget.kt:67)"
            );
         }

         // weight comes from the RowScope receiver, so this modifier is only valid because the
         // lambda is invoked as WidgetHeader's row content.
         Modifier modifier = scope.weight(Modifier.Companion, 5.0F, true);
         // column layout node holding the header text
         composer.startReplaceableGroup(-483455358);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         // The key hash and the local map are read before the node is created, so the update steps
         // below can write them onto it.
         int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 factory = node.getConstructor();
         Function3 content = LayoutKt.modifierMaterializerOf(modifier);
         // A null applier makes invalidApplier run before any node work starts.
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         // While inserting, a new layout node is built from the node constructor; on recomposition
         // the existing node is reused instead.
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer updater = UiBridges.Updater(composer);
         // The measure policy and the resolved locals are passed to UiBridges.set on every run of
         // the body, unlike the key hash, which is guarded below.
         UiBridges.set(updater, measurePolicy, node.getSetMeasurePolicy());
         UiBridges.set(updater, localMap, node.getSetResolvedCompositionLocals());
         Function2 setKeyHash = node.getSetCompositeKeyHash();
         // The key hash is written only when composer.getInserting() is true or the stored value differs, so
         // an unchanged hash skips the write.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
         }

         // The modifier's materializer runs against a skippable updater before the child group
         // opens, so the weight modifier is attached to this node.
         content.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         StringResource title = ResourceKeys.INSTANCE.getHeatingTimeProfile();
         TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getSubtitle1();
         // The colour is resolved from the card primary theme entry through the composer; the
         // typography comes from MaterialTheme's subtitle1.
         TextKt.StringResourceText(title, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 2, style, null, composer, 3080, 34);
         // Closes the child group first, then the node, then the two groups opened before it.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         // Ends the trace only under the same ComposerKt.isTraceInProgress() check that started it.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         // The skip path emits nothing and jumps past this lambda's group, leaving what was
         // composed before.
         composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // The boxed change flags are unboxed with Number.intValue; scope and composer are cast to
      // the types renderHeader expects.
      this.renderHeader((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
