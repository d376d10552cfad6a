/*
 * Composes the detail card for a solar power source. SolarDetailScreen collects the model's UI
 * state flow and gives DetailCard a header, which shows the identifier's title through
 * SolarTitleContent. It also gives a body: a column of read-only cells, most gated by an enable
 * flag on PowerUiModel, plus an amperage cell shown unconditionally. Loading flags that are
 * nullable count as loading only when exactly TRUE. The restart block replays the call with the
 * same model and close action.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.unit.Dp;
import bridge.DetailsBridges;
import bridge.UiBridges;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.cards.PowerUiModel;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.ui.util.ResourceResolverKt;
import app.ui.util.StringResourceKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import ui.component.DetailCardKt;
import ui.component.DetailCell;
import ui.component.WidgetHeaderKt;

public abstract class SolarDetailScreenKt {
   /**
    * Composable entry point. $changed and $default are the runtime's change flags and
    * default-argument mask; a bit value of 2 in $default means onClose was left out.
    */
   public static final void SolarDetailScreen(final PowerUiModel powerUiModel, Function0 onClose, Composer $composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter(powerUiModel, "widget");
      Composer composer = $composer.startRestartGroup(-241564439);
      Function0 closeAction;
      // With the default bit set, the shared no-op action replaces whatever was passed as onClose.
      // The restart block reuses this resolved value.
      if (($default & 2) != 0) {
         closeAction = SolarDetailNoOpAction.INSTANCE;
      } else {
         closeAction = onClose;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-241564439, $changed, -1, "com.example.app.ui.screen.SolarDetailScreen (SolarDetailScreen.kt:32)");
      }

      // Reading the collected value subscribes the composition to the model's flow. Each emission
      // recomposes the screen, and header and body capture this snapshot.
      final PowerUiModel.UiState state = (PowerUiModel.UiState) SnapshotStateKt.collectAsState(powerUiModel.getUiStateFlow(), null, composer, 8, 1).getValue();

      // Header content: a WidgetHeader whose title comes from SolarTitleContent bound to the
      // captured model.
      final class DetailHeader extends Lambda implements Function3 {
         DetailHeader() {
            super(3);
         }

         public final void invoke(RowScope $this$DetailCard, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
            if (($changed & 81) != 16 || !$composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-829771676, $changed, -1, "com.example.app.ui.screen.SolarDetailScreen.<anonymous> (SolarDetailScreen.kt:40)");
               }

               // The title content is kept as a remembered composable lambda under a fixed key, so
               // it can be updated in place.
               WidgetHeaderKt.WidgetHeader(null, ComposableLambdaKt.composableLambda($composer, 1178586269, true, new SolarTitleContent(powerUiModel)), null, $composer, 48, 5);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               $composer.skipToGroupEnd();
            }
         }

         @Override
         public Object invoke(Object scope, Object composer, Object changed) {
            invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
         }
      }

      // Body content: a padded, evenly spaced column of solar detail cells.
      final class DetailBody extends Lambda implements Function3 {
         DetailBody() {
            super(3);
         }

         public final void invoke(ColumnScope $this$DetailCard, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
            // Content is emitted unless both the changed-flag check and the composer allow
            // skipping the group.
            if (($changed & 81) != 16 || !$composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(283765710, $changed, -1, "com.example.app.ui.screen.SolarDetailScreen.<anonymous> (SolarDetailScreen.kt:51)");
               }

               // Top padding is 24 dp and children are spaced 8 dp apart, matching the charger
               // detail body.
               Modifier modifier = UiBridges.padding(Modifier.Companion, 0.0F, UiBridges.Dp(24), 0.0F, 0.0F);
               Arrangement.HorizontalOrVertical arrangement = DetailsBridges.spacedBy(UiBridges.Dp(8));
               // Opens the inline Column's outer group. It is closed by the last two
               // endReplaceableGroup calls, after endNode.
               $composer.startReplaceableGroup(-483455358);
               MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), $composer, 6);
               $composer.startReplaceableGroup(-1323940314);
               int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
               CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
               ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
               Function0 factory = nodeCompanion.getConstructor();
               Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
               // invalidApplier throws when no applier is present, since the node below needs one.
               if ($composer.getApplier() == null) {
                  ComposablesKt.invalidApplier();
               }

               // A new node is created on first composition and the existing one reused later.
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
               // The key hash is stored and applied only on insertion or when it differs from the
               // remembered value.
               if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                  nodeComposer.updateRememberedValue(compositeKeyHash);
                  nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
               }

               // The padding modifier is materialized before any cell is composed.
               materializer.invoke(UiBridges.SkippableUpdater($composer), $composer, 0);
               $composer.startReplaceableGroup(2058660585);
               ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
               // Each gated cell sits in its own group, opened and closed whether or not its flag
               // is true, so toggling a flag does not shift the groups after it.
               $composer.startReplaceableGroup(59059135);
               if (powerUiModel.isSolarStateEnabled()) {
                  ResourceKeys keys = ResourceKeys.INSTANCE;
                  StringResource solarStateTitle = keys.getSolarStateTitle();
                  // The title is taken from the solar state when there is one. A null solar state
                  // leaves solarStateText null.
                  PowerUiModel.SolarState solarState = state.getSolarState();
                  String text = null;
                  StringResource solarStateText;
                  if (solarState != null) {
                     solarStateText = solarState.getTitle();
                  } else {
                     solarStateText = null;
                  }
                  // LocalContext is read only when there is a title to resolve, so this
                  // conditional read gets its own group.
                  $composer.startReplaceableGroup(59059311);
                  if (solarStateText != null) {
                     text = ResourceResolverKt.resolve(solarStateText, (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                  }
                  $composer.endReplaceableGroup();
                  $composer.startReplaceableGroup(59059284);
                  // A missing solar state or title falls back to the Empty resource's string.
                  String shownText = text == null ? StringResourceKt.stringResource(keys.getEmpty(), $composer, 8) : text;
                  $composer.endReplaceableGroup();
                  // The nullable loading flag counts as loading only when it is TRUE; null and
                  // false both show the cell as loaded.
                  DetailCell.Item(solarStateTitle, shownText, Intrinsics.areEqual(state.isSolarStateLoading(), Boolean.TRUE), $composer, 8);
               }

               $composer.endReplaceableGroup();
               $composer.startReplaceableGroup(59059492);
               // When isAmperageEnabled is true, adds the cell titled by getSolarPower, valued by
               // the output power text.
               if (powerUiModel.isAmperageEnabled()) {
                  DetailCell.Item(ResourceKeys.INSTANCE.getSolarPower(), ResourceResolverKt.resolve(state.getOutputPowerText(), (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), Intrinsics.areEqual(state.getOutputPowerLoading(), Boolean.TRUE), $composer, 8);
               }

               $composer.endReplaceableGroup();
               $composer.startReplaceableGroup(59059807);
               // When isOutputPowerEnabled is true, adds the cell titled by
               // getSecondarySolarPower, valued by the secondary output power text.
               if (powerUiModel.isOutputPowerEnabled()) {
                  DetailCell.Item(ResourceKeys.INSTANCE.getSecondarySolarPower(), ResourceResolverKt.resolve(state.getSecondaryOutputPowerText(), (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), Intrinsics.areEqual(state.getSecondaryOutputPowerLoading(), Boolean.TRUE), $composer, 8);
               }

               $composer.endReplaceableGroup();
               ResourceKeys keys = ResourceKeys.INSTANCE;
               // Shown on every pass, with no flag and so no group of its own. Its loading value
               // is passed through without the TRUE comparison the other cells use.
               DetailCell.Item(keys.getSolarAmperage(), ResourceResolverKt.resolve(state.getAmperageText(), (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), state.isAmperageLoading(), $composer, 8);
               $composer.startReplaceableGroup(-1416809219);
               // When isVoltageEnabled is true, adds the voltage cell, loading only when
               // getVoltageLoading() is TRUE.
               if (powerUiModel.isVoltageEnabled()) {
                  DetailCell.Item(keys.getSolarVoltage(), ResourceResolverKt.resolve(state.getVoltageText(), (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), Intrinsics.areEqual(state.getVoltageLoading(), Boolean.TRUE), $composer, 8);
               }

               // Closing order mirrors opening: voltage group, content group, node, then the two
               // Column groups.
               $composer.endReplaceableGroup();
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
            invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
         }
      }

      // The card's title comes from the model's identifier. The header and body lambdas are
      // remembered under the keys their trace events use.
      DetailCardKt.DetailCard(null, powerUiModel.getIdentifier().getTitle(), false, false, closeAction, ComposableLambdaKt.composableLambda(composer, -829771676, true, new DetailHeader()), null, ComposableLambdaKt.composableLambda(composer, 283765710, true, new DetailBody()), composer, $changed << 9 & 0xe000 | 0xc301c0, 73);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // A null scope means nothing here can invalidate the call, so no restart block is
      // registered.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Recomposes this screen with the same arguments when it is invalidated.
         final class RestartBlock extends Lambda implements Function2 {
            RestartBlock() {
               super(2);
            }

            public final void invoke(Composer $composer, int $force) {
               // Replays the call with the captured model and resolved close action. With $default
               // unchanged, an omitted onClose resolves to the same no-op again.
               SolarDetailScreenKt.SolarDetailScreen(powerUiModel, closeAction, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new RestartBlock());
      }

   }
}
