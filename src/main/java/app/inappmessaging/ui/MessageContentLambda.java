/*
 * Builds the screen-filling body of a message: a Box sized to the whole ComposeView and made
 * clickable with the shared NoopCallback. The Box holds CardPopup with the message strings and a
 * fresh DismissCallback. renderContent writes the Box out step by step. It remembers an
 * interaction source, opens nested groups, creates or reuses the layout node, and applies the
 * measure policy, the locals and the key hash. It then materializes the modifier, emits the card
 * and closes the groups in reverse order.
 */
package app.inappmessaging.ui;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;



import android.view.ViewGroup;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import bridge.ScreenBridges;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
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





final class MessageContentLambda extends Lambda implements Function2 {
   /**
    * Values captured from displayMessage, passed on unchanged to CardPopup and DismissCallback.
    */
   final String $title;
   final String $body;
   final String $imageUrl;
   final ViewGroup $group;
   final ComposeView $composeView;
   final FirebaseInAppMessagingDisplayCallbacks $callbacks;

   MessageContentLambda(String title, String body, String imageUrl, ViewGroup group, ComposeView composeView, FirebaseInAppMessagingDisplayCallbacks callbacks) {
      super(2);
      this.$title = title;
      this.$body = body;
      this.$imageUrl = imageUrl;
      this.$group = group;
      this.$composeView = composeView;
      this.$callbacks = callbacks;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.renderContent((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void renderContent(Composer $composer, int $changed) {
      // Skips to the end of the group only when the changed mask passes and the composer is
      // skipping; otherwise the whole Box is emitted again.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1176561038, $changed, -1, "com.ixtatia.mbac.analytics.ComposeInAppMessagingDisplay.displayMessage.<anonymous>.<anonymous>.<anonymous> (ComposeInAppMessagingDisplay.kt:66)");
         }

         Modifier fullSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
         // The replaceable group gives the remembered slot a fixed position. On first composition
         // the slot is empty and a new MutableInteractionSource is stored; later passes get the
         // same instance back.
         $composer.startReplaceableGroup(-99052891);
         Object cached = $composer.rememberedValue();
         if (cached == Composer.Companion.getEmpty()) {
            cached = InteractionSourceKt.MutableInteractionSource();
            $composer.updateRememberedValue(cached);
         }

         MutableInteractionSource interactionSource = (MutableInteractionSource) cached;
         $composer.endReplaceableGroup();
         // The click action is NoopCallback, so a click on the full-size Box runs nothing.
         Modifier modifier = ScreenBridges.clickable(fullSize, interactionSource, null, true, null, null, NoopCallback.INSTANCE);
         final String title = this.$title;
         final String body = this.$body;
         final String imageUrl = this.$imageUrl;
         final ViewGroup group = this.$group;
         final ComposeView composeView = this.$composeView;
         final FirebaseInAppMessagingDisplayCallbacks callbacks = this.$callbacks;
         // inline Box: emit the layout node, then its content
         $composer.startReplaceableGroup(733328855);
         // Children are aligned to the top start of the Box.
         MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer, 0);
         $composer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap compositionContext = $composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 factory = node.getConstructor();
         Function3 content = LayoutKt.modifierMaterializerOf(modifier);
         // invalidApplier is called when the composer has no applier, before any node is made.
         if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         // On first composition a new node is built from the factory; on recomposition the
         // existing node is reused.
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Composer updater = UiBridges.Updater($composer);
         UiBridges.set(updater, measurePolicy, node.getSetMeasurePolicy());
         UiBridges.set(updater, compositionContext, node.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
         // The key hash is stored and applied only when inserting or when it differs from the
         // remembered one, so recompositions without a change skip the setter.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         // Applies the materialized modifier, including the clickable, to the node before its
         // children are emitted.
         content.invoke(UiBridges.SkippableUpdater($composer), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // A new DismissCallback is built on each recomposition, and each one holds the same
         // group, view and callbacks.
         InAppMessageDisplayKt.CardPopup(title, body, imageUrl, new DismissCallback(group, composeView, callbacks), $composer, 0);
         // The ends close in reverse order of the opens: the content group, the node, then the two
         // outer groups. A missing or reordered end call leaves the composer's group stack out of
         // step.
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
}
