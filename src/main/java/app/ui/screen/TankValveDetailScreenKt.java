/*
 * Renders the detail card for a tank valve widget: a header with the widget title, a body with
 * open and close controls, and optional hint cards. When the widget is also a TankValveViewModel,
 * the header adds an icon-and-label row inside a loading skeleton. The screen collects the
 * widget's valve-flag StateFlow and, for view-model widgets, their UI-state StateFlow, so each new
 * value recomposes the card. Nested content lambdas read these captured values. The body picks
 * trigger buttons or a hold slider from the widget's movement control type and wires them to bound
 * references that call the widget's open, close and action methods. Every group and node opened
 * here must be closed in reverse order.
 */
package app.ui.screen;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import bridge.ScreenBridges;
import bridge.UiBridges;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;
import com.ixtatia.kmp.mbac.widget.status.tankvalve.TankValveBaseModel;
import com.ixtatia.kmp.mbac.widget.status.tankvalve.TankValveViewModel;
import ui.component.DetailCardKt;
import ui.component.HintCard;
import ui.component.LoadingSkeletonKt;
import ui.component.TextKt;
import ui.component.VerticalHoldSliderKt;
import ui.component.VerticalTriggerButtonsKt;
import ui.component.WidgetHeaderKt;
import app.widget.model.PressMode;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.resources.FormattedResource;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import app.ui.util.ResourceResolverKt;

/**
 * Holder for the screen composable and for the bound action references that its controls invoke
 * when pressed.
 */
public abstract class TankValveDetailScreenKt {
   /**
    * Composable entry point; widget must be non-null, while onClose may be left unset and then
    * defaults to the shared NoOpAction.
    */
   public static final void TankValveDetailScreen(final TankValveBaseModel widget, Function0 onClose, Composer $composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter(widget, "widget");
      // The restart group opened here is closed by endRestartGroup near the end, so every path
      // between them must leave groups balanced.
      Composer composer = $composer.startRestartGroup(592211470);
      // bit 1 of $default: onClose was not passed
      if (($default & 2) != 0) {
         onClose = NoOpAction.INSTANCE;
      }

      // Tracing runs only while a composition trace is being recorded, and each traceEventStart is
      // matched by a traceEventEnd before its group closes.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(592211470, $changed, -1, "com.example.app.ui.screen.TankValveDetailScreen (TankValveDetailScreen.kt:43)");
      }

      StateFlow stateFlow = widget.getState();
      // collectAsState subscribes to the widget's flow, so each new ValveFlags value recomposes
      // the screen; the value read here supplies the enabled flag for the body controls.
      final TankValveBaseModel.ValveFlags valveFlags = (TankValveBaseModel.ValveFlags)SnapshotStateKt.collectAsState(stateFlow, null, composer, 8, 1).getValue();
      // Only TankValveViewModel widgets carry the extra UI state; for any other
      // TankValveBaseModel, uiState stays null and the header shows the title without the
      // icon-and-label row.
      TankValveViewModel viewModel = widget instanceof TankValveViewModel ? (TankValveViewModel)widget : null;
      StateFlow uiStateFlow;
      if (viewModel != null) {
         uiStateFlow = viewModel.getState();
      } else {
         uiStateFlow = null;
      }

      // The conditional collectAsState sits in its own replaceable group, so switching between
      // widgets with and without UI state does not misalign the remembered slots of later calls.
      composer.startReplaceableGroup(-1363762195);
      State uiStateHolder = null;
      if (uiStateFlow != null) {
         uiStateHolder = SnapshotStateKt.collectAsState(uiStateFlow, null, composer, 8, 1);
      }

      composer.endReplaceableGroup();
      // Null when there is no UI-state flow; the header checks for null before it builds the
      // skeleton row.
      final TankValveViewModel.TankValveUiState uiState = uiStateHolder != null ? (TankValveViewModel.TankValveUiState)uiStateHolder.getValue() : null;
      // Captured as a final local so the DetailCard call and the restart lambda both use the
      // resolved callback, including the NoOpAction default.
      final Function0 detailCardOnClose = onClose;

      // Header content for DetailCard: a WidgetHeader whose content is a column holding the title
      // and, when uiState exists, the loading skeleton row.
      final class HeaderContent extends Lambda implements Function3 {
         HeaderContent() {
            super(3);
         }

         public final void invoke(RowScope $this$DetailCard, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
            // When the flags show no change and no forced recomposition, and the composer allows
            // skipping, the whole header is skipped.
            if (($changed & 81) != 16 || !$composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(914929929, $changed, -1, "com.example.app.ui.screen.TankValveDetailScreen.<anonymous> (TankValveDetailScreen.kt:53)");
               }

               // Column content for the WidgetHeader; it lays out a layout node by hand and fills
               // it with the title and the optional skeleton.
               final class WidgetHeaderContent extends Lambda implements Function3 {
                  WidgetHeaderContent() {
                     super(3);
                  }

                  public final void invoke(RowScope $this$WidgetHeader, Composer $composer, int $changed) {
                     Intrinsics.checkNotNullParameter($this$WidgetHeader, "$this$WidgetHeader");
                     if (($changed & 81) != 16 || !$composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                           ComposerKt.traceEventStart(916473794, $changed, -1, "com.example.app.ui.screen.TankValveDetailScreen.<anonymous>.<anonymous> (TankValveDetailScreen.kt:55)");
                        }

                        TankValveBaseModel headerWidget = widget;
                        TankValveViewModel.TankValveUiState headerState = uiState;
                        $composer.startReplaceableGroup(-483455358);
                        Modifier.Companion columnModifier = Modifier.Companion;
                        // Column uses top arrangement and start alignment; the steps that follow
                        // set the measure policy, composition locals and key hash, and must run
                        // between startReusableNode and endNode.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                        $composer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0 factory = node.getConstructor();
                        Function3 skippableContent = LayoutKt.modifierMaterializerOf(columnModifier);
                        // A layout node cannot be emitted without an applier, so composition fails
                        // through invalidApplier instead of continuing.
                        if ($composer.getApplier() == null) {
                           ComposablesKt.invalidApplier();
                        }

                        $composer.startReusableNode();
                        // On first composition a new node is built from the factory; on later
                        // passes the existing node is reused.
                        if ($composer.getInserting()) {
                           $composer.createNode(factory);
                        } else {
                           $composer.useNode();
                        }

                        Composer updater = UiBridges.Updater($composer);
                        UiBridges.set(updater, measurePolicy, node.getSetMeasurePolicy());
                        UiBridges.set(updater, localMap, node.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
                        // The key hash is pushed to the node only on insertion or when it differs
                        // from the remembered value, so an unchanged hash is applied once.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                           updater.updateRememberedValue(compositeKeyHash);
                           updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }

                        skippableContent.invoke(UiBridges.SkippableUpdater($composer), $composer, 0);
                        $composer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        StringResource title = headerWidget.getTitle();
                        // Title uses the theme's h5 style and the primary text color; default mask
                        // 42 (2+8+32) leaves the second, fourth and sixth arguments to the
                        // callee's defaults.
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getH5();
                        long titleColor = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getTextPrimary(), $composer, 8);
                        TextKt.StringResourceText(title, null, titleColor, 0, titleStyle, null, $composer, 8, 42);
                        // This group wraps the optional skeleton, so its presence or absence does
                        // not shift the slots that follow it.
                        $composer.startReplaceableGroup(-1162910254);
                        if (headerState != null) {
                           final class SkeletonContent extends Lambda implements Function4 {
                              SkeletonContent() {
                                 super(4);
                              }

                              /**
                               * Row content shown by LoadingSkeleton; it applies the modifier the
                               * skeleton passes in to the row node, so the skeleton's styling
                               * reaches the icon and label.
                               */
                              public final void invoke(BoxScope $this$LoadingSkeleton, Modifier modifier, Composer $composer, int $changed) {
                                 Intrinsics.checkNotNullParameter($this$LoadingSkeleton, "$this$LoadingSkeleton");
                                 Intrinsics.checkNotNullParameter(modifier, "modifier");
                                 // If the caller left modifier's change state unrecorded, it is
                                 // checked here: 32 marks it changed and 16 marks it the same.
                                 if (($changed & 112) == 0) {
                                    $changed |= $composer.changed(modifier) ? 32 : 16;
                                 }

                                 // Skips the row only when the flags match the unchanged pattern
                                 // and the composer allows skipping.
                                 if (($changed & 721) != 144 || !$composer.getSkipping()) {
                                    if (ComposerKt.isTraceInProgress()) {
                                       ComposerKt.traceEventStart(1410984271, $changed, -1, "com.example.app.ui.screen.TankValveDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TankValveDetailScreen.kt:63)");
                                    }

                                    // This lambda is built only inside the headerState != null
                                    // branch, so the captured uiState is non-null here.
                                    TankValveViewModel.TankValveUiState skeletonState = uiState;
                                    $composer.startReplaceableGroup(693286680);
                                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 0);
                                    $composer.startReplaceableGroup(-1323940314);
                                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                                    CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
                                    ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
                                    Function0 rowFactory = rowNode.getConstructor();
                                    // The row node materializes the skeleton-supplied modifier
                                    // instead of a plain Modifier, unlike the header column.
                                    Function3 rowContent = LayoutKt.modifierMaterializerOf(modifier);
                                    if ($composer.getApplier() == null) {
                                       ComposablesKt.invalidApplier();
                                    }

                                    $composer.startReusableNode();
                                    if ($composer.getInserting()) {
                                       $composer.createNode(rowFactory);
                                    } else {
                                       $composer.useNode();
                                    }

                                    Composer rowUpdater = UiBridges.Updater($composer);
                                    UiBridges.set(rowUpdater, rowMeasurePolicy, rowNode.getSetMeasurePolicy());
                                    UiBridges.set(rowUpdater, rowLocalMap, rowNode.getSetResolvedCompositionLocals());
                                    Function2 setRowKeyHash = rowNode.getSetCompositeKeyHash();
                                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                                       rowUpdater.updateRememberedValue(rowKeyHash);
                                       rowUpdater.apply(rowKeyHash, setRowKeyHash);
                                    }

                                    rowContent.invoke(UiBridges.SkippableUpdater($composer), $composer, 0);
                                    $composer.startReplaceableGroup(2058660585);
                                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                                    // The icon gets 8 dp of padding on one side to separate it
                                    // from the label.
                                    Modifier iconModifier = UiBridges.padding(Modifier.Companion, 0.0F, 0.0F, UiBridges.Dp(8), 0.0F);
                                    Painter iconPainter = ImageResourceKt.painterResource(skeletonState.getIcon(), $composer, 8);
                                    // The content description is the icon's name followed by "
                                    // Icon"; for example, a name "valve" gives "valve Icon".
                                    String iconDescription = skeletonState.getIcon().getName() + " Icon";
                                    ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
                                    ThemeColors colors = ThemeColors.INSTANCE;
                                    long iconTint = ColorResourcesKt.colorResource(colors.getTextPrimary(), $composer, 8);
                                    // The primary text color is applied with a SrcIn blend, so the
                                    // icon draws in that single tint; default mask 56 (8+16+32)
                                    // leaves alignment, content scale and alpha to their defaults.
                                    ImageKt.Image(iconPainter, iconDescription, iconModifier, null, null, 0.0F, ScreenBridges.tint(iconTint, ScreenBridges.BlendModeSrcIn()), $composer, 392, 56);
                                    StringResource label = skeletonState.getLabel();
                                    TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getSubtitle1();
                                    long labelColor = ColorResourcesKt.colorResource(colors.getTextSecondary(), $composer, 8);
                                    // The label comes from the UI state and uses subtitle1 with
                                    // the secondary text color, which keeps it visually below the
                                    // title.
                                    TextKt.StringResourceText(label, null, labelColor, 0, labelStyle, null, $composer, 8, 42);
                                    // Closes the row content group, the node, and the two groups
                                    // opened before the node, in reverse order of opening.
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
                              public Object invoke(Object scope, Object modifier, Object composer, Object changed) {
                                 this.invoke((BoxScope)scope, (Modifier)modifier, (Composer)composer, ((Number)changed).intValue());
                                 return Unit.INSTANCE;
                              }
                           }

                           // Passes the UI state's loading flag to the skeleton; default mask 1
                           // leaves only the first, modifier argument to its default.
                           LoadingSkeletonKt.LoadingSkeleton(null, headerState.isLoading(), ComposableLambdaKt.composableLambda($composer, 1410984271, true, new SkeletonContent()), $composer, 384, 1);
                        }

                        // Closes, in reverse order of opening, the skeleton group, the column
                        // content group, the node, and the two groups opened before the node.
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
                     this.invoke((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
                     return Unit.INSTANCE;
                  }
               }

               // The header column becomes WidgetHeader's content; default mask 5 (1+4) leaves the
               // first and third arguments to their defaults.
               WidgetHeaderKt.WidgetHeader(null, ComposableLambdaKt.composableLambda($composer, 916473794, true, new WidgetHeaderContent()), null, $composer, 48, 5);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               $composer.skipToGroupEnd();
            }
         }

         @Override
         public Object invoke(Object scope, Object composer, Object changed) {
            this.invoke((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         }
      }

      HeaderContent detailCardHeader = new HeaderContent();
      // Asks DetailCard to draw a divider between the header and the body.
      boolean detailCardShowHeaderDivider = true;

      // Body content for DetailCard: the movement controls first, then an optional warning card,
      // then an extra hint for hold mode.
      final class BodyContent extends Lambda implements Function3 {
         BodyContent() {
            super(3);
         }

         public final void invoke(ColumnScope $this$DetailCard, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
            // If the caller left the scope's change state unrecorded, it is checked here: 4 marks
            // it changed and 2 marks it the same.
            if (($changed & 14) == 0) {
               $changed |= $composer.changed($this$DetailCard) ? 4 : 2;
            }

            if (($changed & 91) != 18 || !$composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-685234829, $changed, -1, "com.example.app.ui.screen.TankValveDetailScreen.<anonymous> (TankValveDetailScreen.kt:83)");
               }

               Modifier.Companion companion = Modifier.Companion;
               // The controls are centered horizontally in the card column and get 32 dp as the
               // second padding value.
               Modifier aligned = $this$DetailCard.align(companion, Alignment.Companion.getCenterHorizontally());
               Modifier modifier = UiBridges.padding(aligned, 0.0F, UiBridges.Dp(32));
               ResourceKeys keys = ResourceKeys.instance;
               StringResource openLabel = keys.getOpen();
               StringResource closeLabel = keys.getClose();
               // Trigger mode shows separate open and close buttons; Hold mode shows a slider that
               // also has a stop action. Any other value opens and closes its group and then
               // throws NoWhenBranchMatchedException, so groups stay balanced even on failure.
               switch (widget.getMovementControlType()) {
                  case Trigger:
                     $composer.startReplaceableGroup(1494122613);
                     // Enabled state comes from valveFlags; new bound references route presses to
                     // onOpenRequested and onCloseRequested; default mask 16 leaves the fifth
                     // argument to its default.
                     VerticalTriggerButtonsKt.VerticalTriggerButtons(modifier, openLabel, closeLabel, valveFlags.getEnabled(), null, new TriggerOpenReference(widget), new TriggerCloseReference(widget), $composer, 576, 16);
                     $composer.endReplaceableGroup();
                     break;
                  case Hold:
                     $composer.startReplaceableGroup(1494123164);
                     // The hold slider receives open, close and stop callbacks; default mask 204
                     // (4+8+64+128) leaves the third, fourth, seventh and eighth arguments to
                     // their defaults.
                     VerticalHoldSliderKt.VerticalHoldSlider(modifier, valveFlags.getEnabled(), false, false, openLabel, closeLabel, null, null, new HoldOpenReference(widget), new HoldCloseReference(widget), new HoldStopReference(widget), $composer, 294912, 0, 204);
                     $composer.endReplaceableGroup();
                     break;
                  default:
                     $composer.startReplaceableGroup(1494122518);
                     $composer.endReplaceableGroup();
                     throw new NoWhenBranchMatchedException();
               }

               // The warning comes from the widget's type; a null warning means no warning card is
               // shown.
               final FormattedResource hint = widget.getType().getWarning();
               $composer.startReplaceableGroup(1494123383);
               // This group wraps the optional warning card, so its presence or absence does not
               // shift the hold-mode slots that follow it.
               if (hint != null) {
                  final class HintContent extends Lambda implements Function3 {
                     HintContent() {
                        super(3);
                     }

                     public final void invoke(ColumnScope $this$HintCard, Composer $composer, int $changed) {
                        Intrinsics.checkNotNullParameter($this$HintCard, "$this$HintCard");
                        if (($changed & 81) != 16 || !$composer.getSkipping()) {
                           if (ComposerKt.isTraceInProgress()) {
                              ComposerKt.traceEventStart(1046863136, $changed, -1, "com.example.app.ui.screen.TankValveDetailScreen.<anonymous>.<anonymous>.<anonymous> (TankValveDetailScreen.kt:114)");
                           }

                           // Resolves the formatted warning to text with the Android context from
                           // LocalContext, then shows it in the usage-hint color.
                           String hintText = ResourceResolverKt.resolve(hint, (Context)$composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                           TextStyle hintStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getSubtitle2();
                           long hintColor = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardUsageHint(), $composer, 8);
                           TextKt.Text(hintText, null, hintColor, 0, hintStyle, null, $composer, 0, 42);
                           if (ComposerKt.isTraceInProgress()) {
                              ComposerKt.traceEventEnd();
                           }

                        } else {
                           $composer.skipToGroupEnd();
                        }
                     }

                     @Override
                     public Object invoke(Object scope, Object composer, Object changed) {
                        this.invoke((ColumnScope)scope, (Composer)composer, ((Number)changed).intValue());
                        return Unit.INSTANCE;
                     }
                  }

                  // Default mask 3 leaves the first two arguments of hintCard to their defaults.
                  HintCard.hintCard(null, false, (Function3) ComposableLambdaKt.composableLambda($composer, 1046863136, true, new HintContent()), $composer, 384, 3);
               }

               $composer.endReplaceableGroup();
               // Hold mode adds an 8 dp spacer and a second hint card whose content lambda is
               // shared through TankValveDetailSingletons; its mask 1 defaults only the first
               // argument, so false is passed explicitly.
               if (widget.getMovementControlType() == PressMode.Hold) {
                  SpacerKt.Spacer(UiBridges.height(companion, UiBridges.Dp(8)), $composer, 6);
                  HintCard.hintCard(null, false, TankValveDetailSingletons.INSTANCE.getHintCardLambda(), $composer, 432, 1);
               }

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               $composer.skipToGroupEnd();
            }
         }

         @Override
         public Object invoke(Object scope, Object composer, Object changed) {
            this.invoke((ColumnScope)scope, (Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         }
      }

      BodyContent detailCardBody = new BodyContent();
      // The card is not collapsible, so the header and body are always shown together.
      boolean detailCardCollapsible = false;
      // The header and body lambdas are wrapped with keys matching their trace keys. The
      // expression $changed << 9 & 57344 moves onClose's three change bits (mask 112) into
      // DetailCard's fifth-argument slot, so 16 (same) becomes 8192. Default mask 65 (1+64) leaves
      // the first and seventh arguments to their defaults.
      DetailCardKt.DetailCard(null, widget.getTitle(), detailCardShowHeaderDivider, detailCardCollapsible, detailCardOnClose, ComposableLambdaKt.composableLambda(composer, 914929929, true, detailCardHeader), null, ComposableLambdaKt.composableLambda(composer, -685234829, true, detailCardBody), composer, $changed << 9 & 57344 | 12783040, 65);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup returns null when no restart is needed; otherwise the registered lambda
      // lets Compose rerun just this screen.
      ScopeUpdateScope endScope = composer.endRestartGroup();
      if (endScope != null) {
         // The restart lambda sets bit 1 on $changed, which forces the rerun not to skip; it also
         // passes $default unchanged, so default handling still applies on restart.
         final class RestartAction extends Lambda implements Function2 {
            RestartAction() {
               super(2);
            }

            public final void invoke(Composer $composer, int $composerChanged) {
               // This re-runs the screen with the same widget, onClose and $default. Only the
               // changed flags go through RecomposeScopeImplKt.a first.
               TankValveDetailScreenKt.TankValveDetailScreen(widget, detailCardOnClose, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }

         endScope.updateScope(new RestartAction());
      }

   }

   // Bound references to the widget's open/close/stop actions
   static final class TriggerOpenReference extends FunctionReferenceImpl implements Function0 {
      /**
       * Bound to the widget passed in; invoking it calls onOpenRequested on that receiver and
       * returns Unit.
       */
      TriggerOpenReference(Object receiver) {
         super(0, receiver, TankValveBaseModel.class, "onOpenRequested", "onOpenRequested()V", 0);
      }

      @Override
      public Object invoke() {
         this.callOpen();
         return Unit.INSTANCE;
      }

      public final void callOpen() {
         ((TankValveBaseModel)this.receiver).onOpenRequested();
      }
   }

   static final class TriggerCloseReference extends FunctionReferenceImpl implements Function0 {
      /**
       * Bound to the widget; invoking it calls onCloseRequested on that receiver and returns Unit.
       */
      TriggerCloseReference(Object receiver) {
         super(0, receiver, TankValveBaseModel.class, "onCloseRequested", "onCloseRequested()V", 0);
      }

      @Override
      public Object invoke() {
         this.callClose();
         return Unit.INSTANCE;
      }

      public final void callClose() {
         ((TankValveBaseModel)this.receiver).onCloseRequested();
      }
   }

   static final class HoldOpenReference extends FunctionReferenceImpl implements Function0 {
      /**
       * Calls the same onOpenRequested as the trigger reference, but as a separate class handed to
       * the hold slider.
       */
      HoldOpenReference(Object receiver) {
         super(0, receiver, TankValveBaseModel.class, "onOpenRequested", "onOpenRequested()V", 0);
      }

      @Override
      public Object invoke() {
         this.callOpen();
         return Unit.INSTANCE;
      }

      public final void callOpen() {
         ((TankValveBaseModel)this.receiver).onOpenRequested();
      }
   }

   static final class HoldCloseReference extends FunctionReferenceImpl implements Function0 {
      /**
       * Calls the same onCloseRequested as the trigger reference, but as a separate class handed
       * to the hold slider.
       */
      HoldCloseReference(Object receiver) {
         super(0, receiver, TankValveBaseModel.class, "onCloseRequested", "onCloseRequested()V", 0);
      }

      @Override
      public Object invoke() {
         this.callClose();
         return Unit.INSTANCE;
      }

      public final void callClose() {
         ((TankValveBaseModel)this.receiver).onCloseRequested();
      }
   }

   static final class HoldStopReference extends FunctionReferenceImpl implements Function0 {
      /**
       * The hold slider's stop callback maps to onActionRequested on the bound widget.
       */
      HoldStopReference(Object receiver) {
         super(0, receiver, TankValveBaseModel.class, "onActionRequested", "onActionRequested()V", 0);
      }

      @Override
      public Object invoke() {
         this.callStop();
         return Unit.INSTANCE;
      }

      public final void callStop() {
         ((TankValveBaseModel)this.receiver).onActionRequested();
      }
   }
}
