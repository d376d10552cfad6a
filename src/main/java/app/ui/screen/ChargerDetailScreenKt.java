/*
 * Composes the detail card for a charger. ChargerDetailScreen collects the view model's state
 * flow, then gives DetailCard a header and a body. The header shows the title through
 * ChargerTitleContent. The body lays out a column of read-only cells and a mode radio group, each
 * present only when its view model flag is true, with values from the one state snapshot read at
 * the top of the call. Picking a radio button runs ChargerSelectAction, which calls setMode; the
 * new state flows back and recomposes the screen. The restart block replays the call with the same
 * view model and close action.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;

import android.content.Context;

import java.util.ArrayList;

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
import app.charger.ChargerViewModel;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.ui.util.ResourceResolverKt;
import app.ui.util.StringResourceKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import ui.component.DetailCardKt;
import ui.component.DetailCell;
import ui.component.RadioButtonElement;
import ui.component.RadioButtonGroup;
import ui.component.WidgetHeaderKt;

public abstract class ChargerDetailScreenKt {
   // Entries of the charger mode enum, offered as radio buttons.
   public abstract static class EntriesMappings {
      /**
       * Built once, when the holder class loads, from Mode.values(). The body iterates it in
       * declaration order, so the radio buttons keep a fixed order across recompositions.
       */
      public static final EnumEntries entries = EnumEntriesKt.enumEntries(ChargerViewModel.Mode.values());
   }

   /**
    * Composable entry point. $changed and $default are the runtime's change flags and
    * default-argument mask; a bit value of 2 in $default means the caller left out onClose.
    */
   public static final void ChargerDetailScreen(final ChargerViewModel viewModel, Function0 onClose, Composer $composer, final int $changed, final int $default) {
      // A null view model throws here, before startRestartGroup, so no group is left open in the
      // composer.
      Intrinsics.checkNotNullParameter(viewModel, "widget");
      // Paired with endRestartGroup after DetailCard. Everything composed in between belongs to
      // this restart scope.
      Composer composer = $composer.startRestartGroup(2003653318);
      Function0 closeAction;
      // With the default bit set, whatever was passed as onClose is ignored and the shared no-op
      // action is used instead. The restart block later reuses the resolved action.
      if (($default & 2) != 0) {
         closeAction = ChargerDetailNoOpAction.INSTANCE;
      } else {
         closeAction = onClose;
      }

      // Trace events are recorded only while tracing is active. Each start here is matched by
      // traceEventEnd before the restart group closes.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(2003653318, $changed, -1, "com.example.app.ui.screen.ChargerDetailScreen (ChargerDetailScreen.kt:34)");
      }

      // Reading the collected value subscribes this composition to the flow, so each emission
      // invalidates and recomposes the screen. The header and body classes below capture this
      // snapshot.
      final ChargerViewModel.UiState state = (ChargerViewModel.UiState) SnapshotStateKt.collectAsState(viewModel.getState(), null, composer, 8, 1).getValue();

      // Header content for DetailCard. It captures viewModel and delegates the title to
      // ChargerTitleContent inside a WidgetHeader.
      final class DetailHeader extends Lambda implements Function3 {
         DetailHeader() {
            super(3);
         }

         public final void invoke(RowScope $this$DetailCard, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
            // Content is emitted unless both the changed-flag check and the composer allow
            // skipping. In that case the whole group is skipped and the previous output is kept.
            if (($changed & 81) != 16 || !$composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(344995329, $changed, -1, "com.example.app.ui.screen.ChargerDetailScreen.<anonymous> (ChargerDetailScreen.kt:42)");
               }

               // The title content is wrapped in a remembered composable lambda under a fixed key,
               // so recomposition can update it in place instead of rebuilding it.
               WidgetHeaderKt.WidgetHeader(null, ComposableLambdaKt.composableLambda($composer, 641958778, true, new ChargerTitleContent(viewModel)), null, $composer, 48, 5);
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

      // Body content for DetailCard: a column of detail cells and the mode radio group. Every read
      // goes through the captured viewModel and state.
      final class DetailBody extends Lambda implements Function3 {
         DetailBody() {
            super(3);
         }

         public final void invoke(ColumnScope $this$DetailCard, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
            if (($changed & 81) != 16 || !$composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-894715413, $changed, -1, "com.example.app.ui.screen.ChargerDetailScreen.<anonymous> (ChargerDetailScreen.kt:55)");
               }

               // Only the top edge gets padding (24 dp). Children are spaced 8 dp apart by the
               // vertical arrangement below.
               Modifier modifier = UiBridges.padding(Modifier.Companion, 0.0F, UiBridges.Dp(24), 0.0F, 0.0F);
               Arrangement.HorizontalOrVertical arrangement = bridge.DetailsBridges.spacedBy(UiBridges.Dp(8));
               // Opens the outer group of an inline Column. It and the next group are closed by
               // the last two endReplaceableGroup calls, after endNode.
               $composer.startReplaceableGroup(-483455358);
               MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), $composer, 6);
               $composer.startReplaceableGroup(-1323940314);
               int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
               CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
               ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
               Function0 factory = nodeCompanion.getConstructor();
               Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
               // A layout node can only be emitted under a UI applier. A null applier makes
               // invalidApplier throw rather than compose into nothing.
               if ($composer.getApplier() == null) {
                  ComposablesKt.invalidApplier();
               }

               // On first composition a new node is built from the constructor factory. On later
               // passes the existing node is reused, so its state survives.
               $composer.startReusableNode();
               if ($composer.getInserting()) {
                  $composer.createNode(factory);
               } else {
                  $composer.useNode();
               }

               // Measure policy and composition locals are set through the node updater, which
               // applies them when the node is inserted or the value has changed.
               Composer nodeComposer = UiBridges.Updater($composer);
               UiBridges.set(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
               UiBridges.set(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
               Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
               // The composite key hash is stored and applied only on insertion or when it differs
               // from the remembered value. An unchanged hash leaves the node untouched.
               if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                  nodeComposer.updateRememberedValue(compositeKeyHash);
                  nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
               }

               // The padding modifier is materialized onto the node after its policy and locals
               // are set, and before any child is composed.
               materializer.invoke(UiBridges.SkippableUpdater($composer), $composer, 0);
               $composer.startReplaceableGroup(2058660585);
               ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
               // Each optional cell gets its own group, opened and closed whether or not its flag
               // is true. The slot table then keeps the same shape, and a cell that appears or
               // vanishes does not disturb the groups after it.
               $composer.startReplaceableGroup(-2011864782);
               // The amperage text is resolved with LocalContext and shown as is. Unlike the cells
               // below, it has no null fallback.
               if (viewModel.getHasAmperage()) {
                  DetailCell.Item(ResourceKeys.INSTANCE.getChargerAmperage(), ResourceResolverKt.resolve(state.getAmperageText(), (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), state.getAmperageIsLoading(), $composer, 8);
               }

               $composer.endReplaceableGroup();
               $composer.startReplaceableGroup(-2011864490);
               boolean showPowerOutput = viewModel.getHasPowerOutput();
               // Declared outside the branches. It stays null unless the error branch below
               // assigns it.
               String errorText = null;
               // When getHasPowerOutput is true, adds the cell titled by getChargerState, valued
               // by state.getChargerState() and loading by getChargerStateIsLoading().
               if (showPowerOutput) {
                  ResourceKeys keys = ResourceKeys.INSTANCE;
                  StringResource chargerState = keys.getChargerState();
                  StringResource stateText = state.getChargerState();
                  // resolve reads LocalContext only when the text is non-null. That conditional
                  // read sits in its own group so both paths leave the same slot layout.
                  $composer.startReplaceableGroup(-2011864321);
                  String text;
                  if (stateText == null) {
                     text = null;
                  } else {
                     text = ResourceResolverKt.resolve(stateText, (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                  }
                  $composer.endReplaceableGroup();
                  $composer.startReplaceableGroup(-2011864343);
                  // A null state text falls back to the Empty resource's string. For example,
                  // while state.getChargerState() is null the cell shows that string.
                  String shownText = text == null ? StringResourceKt.stringResource(keys.getEmpty(), $composer, 8) : text;
                  $composer.endReplaceableGroup();
                  DetailCell.Item(chargerState, shownText, state.getChargerStateIsLoading(), $composer, 8);
               }

               $composer.endReplaceableGroup();
               $composer.startReplaceableGroup(-2011864157);
               // When getHasMode is true, adds the solar priority cell from state.getSolarState(),
               // using the same null-resolve-then-Empty pattern as the cell above.
               if (viewModel.getHasMode()) {
                  ResourceKeys keys = ResourceKeys.INSTANCE;
                  StringResource chargerSolarPriority = keys.getChargerSolarPriority();
                  StringResource priorityText = state.getSolarState();
                  $composer.startReplaceableGroup(-2011863983);
                  String text;
                  if (priorityText == null) {
                     text = null;
                  } else {
                     text = ResourceResolverKt.resolve(priorityText, (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                  }
                  $composer.endReplaceableGroup();
                  $composer.startReplaceableGroup(-2011864003);
                  String shownText = text == null ? StringResourceKt.stringResource(keys.getEmpty(), $composer, 8) : text;
                  $composer.endReplaceableGroup();
                  DetailCell.Item(chargerSolarPriority, shownText, state.getSolarStateIsLoading(), $composer, 8);
               }

               $composer.endReplaceableGroup();
               $composer.startReplaceableGroup(-2011863821);
               // When getHasSilentStatus is true, adds the cell titled by getChargerPowerTitle,
               // valued by state.getPowerOutPutState() and loading by getPowerOutPutIsLoading().
               if (viewModel.getHasSilentStatus()) {
                  ResourceKeys keys = ResourceKeys.INSTANCE;
                  StringResource chargerPowerTitle = keys.getChargerPowerTitle();
                  StringResource silentStatusText = state.getPowerOutPutState();
                  $composer.startReplaceableGroup(-2011863640);
                  String text;
                  if (silentStatusText == null) {
                     text = null;
                  } else {
                     text = ResourceResolverKt.resolve(silentStatusText, (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                  }
                  $composer.endReplaceableGroup();
                  $composer.startReplaceableGroup(-2011863666);
                  String shownText = text == null ? StringResourceKt.stringResource(keys.getEmpty(), $composer, 8) : text;
                  $composer.endReplaceableGroup();
                  DetailCell.Item(chargerPowerTitle, shownText, state.getPowerOutPutIsLoading(), $composer, 8);
               }

               $composer.endReplaceableGroup();
               $composer.startReplaceableGroup(-2011863477);
               // When getHasSolarState is true, adds the cell titled by getChargerSilentTitle,
               // valued by state.getSilentStatusState() and loading by getSilentStateIsLoading().
               if (viewModel.getHasSolarState()) {
                  ResourceKeys keys = ResourceKeys.INSTANCE;
                  StringResource chargerSilentTitle = keys.getChargerSilentTitle();
                  StringResource powerOutputText = state.getSilentStatusState();
                  $composer.startReplaceableGroup(-2011863299);
                  String text;
                  if (powerOutputText == null) {
                     text = null;
                  } else {
                     text = ResourceResolverKt.resolve(powerOutputText, (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                  }
                  $composer.endReplaceableGroup();
                  $composer.startReplaceableGroup(-2011863326);
                  String shownText = text == null ? StringResourceKt.stringResource(keys.getEmpty(), $composer, 8) : text;
                  $composer.endReplaceableGroup();
                  DetailCell.Item(chargerSilentTitle, shownText, state.getSilentStateIsLoading(), $composer, 8);
               }

               $composer.endReplaceableGroup();
               // The error status is resolved once for the comparison below. A null status stays
               // null and so cannot equal a non-null resolved string, leaving the error cell out.
               StringResource errorStatus = state.getErrorStatusState();
               $composer.startReplaceableGroup(-2011863093);
               String errorStatusText = errorStatus == null ? null : ResourceResolverKt.resolve(errorStatus, (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
               $composer.endReplaceableGroup();
               $composer.startReplaceableGroup(-2011863050);
               ResourceKeys keys = ResourceKeys.INSTANCE;
               // The error cell is only shown while the error status resolves to the charger's error state text.
               if (Intrinsics.areEqual(errorStatusText, ResourceResolverKt.resolve(keys.getChargerErrorState(), (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())))) {
                  StringResource errorTitle = keys.getChargerErrorTitle();
                  // The status is read again from state and resolved into errorText. The cell
                  // therefore shows the same text the comparison matched, or Empty's string if the
                  // status is null.
                  StringResource currentError = state.getErrorStatusState();
                  $composer.startReplaceableGroup(-2011862825);
                  if (currentError != null) {
                     errorText = ResourceResolverKt.resolve(currentError, (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                  }
                  $composer.endReplaceableGroup();
                  $composer.startReplaceableGroup(-2011862851);
                  String shownText = errorText == null ? StringResourceKt.stringResource(keys.getEmpty(), $composer, 8) : errorText;
                  $composer.endReplaceableGroup();
                  DetailCell.Item(errorTitle, shownText, state.getErrorStateIsLoading(), $composer, 8);
               }

               $composer.endReplaceableGroup();
               $composer.startReplaceableGroup(644155992);
               // The mode radio group is gated by getHasChargerState, and its group is always
               // opened and closed like the cells above.
               if (viewModel.getHasChargerState()) {
                  Iterable modes = EntriesMappings.entries;
                  // Starts with the entries' size as capacity. collectionSizeOrDefault uses 10
                  // only for a non-collection iterable.
                  ArrayList elements = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modes, 10));
                  for (ChargerViewModel.Mode mode : (Iterable<ChargerViewModel.Mode>) modes) {
                     StringResource title = mode.getTitle();
                     // Compared by identity against the state's mode. At most one element is
                     // selected, and none while state.getMode() is null.
                     boolean selected = mode == state.getMode();
                     // One enabled flag from the state applies to every button, so the whole group
                     // is enabled or disabled together.
                     Boolean enabled = state.getModeIsEnabled();
                     // Each element gets its own ChargerSelectAction bound to its mode, so a click
                     // reports exactly that mode to the view model.
                     elements.add(new RadioButtonElement(title, null, selected, enabled, new ChargerSelectAction(viewModel, mode)));
                  }

                  RadioButtonGroup.Group(ResourceKeys.INSTANCE.getChargerMode(), elements, state.getModeIsLoading(), $composer, 72);
               }

               // The groups close in reverse order of opening: mode group, content group, node,
               // then the two Column groups. Any other order breaks the composer's group
               // structure.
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

      // The header and body lambdas are remembered under the same keys their trace events use. The
      // card gets the view model's title and the resolved close action.
      DetailCardKt.DetailCard(null, viewModel.getTitle(), true, false, closeAction, ComposableLambdaKt.composableLambda(composer, 344995329, true, new DetailHeader()), null, ComposableLambdaKt.composableLambda(composer, -894715413, true, new DetailBody()), composer, $changed << 9 & 0xe000 | 0xc301c0, 73);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // A null scope means nothing read here can invalidate this call, so no restart block is
      // registered.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Recomposes this screen with the same arguments when it is invalidated.
         final class RestartBlock extends Lambda implements Function2 {
            RestartBlock() {
               super(2);
            }

            public final void invoke(Composer $composer, int $force) {
               // Replays the call with the captured view model and already-resolved close action.
               // With $default unchanged, an omitted onClose resolves to the same no-op again.
               ChargerDetailScreenKt.ChargerDetailScreen(viewModel, closeAction, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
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
