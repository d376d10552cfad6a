/*
 * Builds a Compose detail card for a climate-control widget state. The card has a header and a
 * body. The header's trailing slot shows a timer on/off switch only when the widget is also a
 * TimerWidget. The body stacks sections from top to bottom, and the widget's capability checks
 * (temperature flow, level flow, fan widgets) decide which optional sections appear; the
 * temperature stepper card and the mode radio group always appear. Each section collects the
 * widget's state flow itself and maps it to UI values, and user actions go back as calls on the
 * widget or on its fan and mode sub-widgets. Public show methods delegate to private render
 * methods, and every composable here registers a restart scope that re-enters through the same
 * public path.
 */
package app.ui.screen;

import androidx.compose.material.MaterialTheme;
import bridge.ScreenBridges;
import bridge.UiBridges;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.compose.foundation.ClickableKt;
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
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.widget.model.TimerWidget;
import com.ixtatia.kmp.mbac.widget.living.climateControl.ClimateControlWidgetState;
import com.ixtatia.kmp.mbac.widget.living.climateControl.FanWidget;
import com.ixtatia.kmp.mbac.widget.living.climateControl.ModeWidget;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.resources.ColorToken;
import app.resources.FormattedResource;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import ui.component.CardWithSwitch;
import ui.component.DetailCardKt;
import ui.component.DetailViewKt;
import ui.component.LoadingSkeletonKt;
import ui.component.RadioButtonElement;
import ui.component.RadioButtonGroup;
import ui.component.StepperCardKt;
import ui.component.TextKt;
import ui.component.SwitchKt;
import ui.component.WidgetHeaderKt;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import app.ui.util.StringResourceKt;

/**
 * Holds only static composables and keeps no instance state of its own, so everything shown comes
 * from the ClimateControlWidgetState passed in.
 */
public abstract class ClimateControlOptionsDetailScreenKt {

    /**
     * Bits of i11 mark the arguments the caller left out. When bit 1 is set, the modifier becomes
     * Modifier.Companion. When bit 4 is set, onClose becomes the no-op action. For example, i11 =
     * 5 resets both (5 & 1 and 5 & 4 are non-zero), while i11 = 0 keeps what the caller passed.
     * The widget must not be null, because the parameter check fails with an exception before
     * anything is composed.
     */
    public static final void ClimateControlOptionsDetailScreen(Modifier modifier, ClimateControlWidgetState widget, Function0 onClose, Composer composer, int i10, int i11) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // Opens the restart group that endRestartGroup closes near the end of this method.
        // Everything emitted in between can later be recomposed on its own through the scope
        // registered there.
        Composer composer2 = composer.startRestartGroup(580440405);
        if ((i11 & 1) != 0) {
            modifier = Modifier.Companion;
        }
        if ((i11 & 4) != 0) {
            onClose = NoOpAction.INSTANCE;
        }
        // Tracing runs only while a trace is active, and each traceEventStart here is matched by a
        // traceEventEnd before the method leaves. Keep both halves of a pair together when moving
        // code.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(580440405, i10, -1, "com.example.app.ui.screen.ClimateControlOptionsDetailScreen (ClimateControlOptionsDetailScreen.kt:46)");
        }
        // The card receives the modifier, the climate-control title, two false flags, the close
        // callback, the header lambda, a null slot and the body lambda, in that order. The
        // trailing ints are built from i10, so their shifts must stay in step if arguments are
        // added or moved.
        DetailCardKt.DetailCard(modifier, ResourceKeys.instance.getClimateControl(), false, false, onClose, ComposableLambdaKt.composableLambda(composer2, 1145047056, true, new Function3() {
            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(RowScope DetailCard, Composer composer3, int i12) {
                Intrinsics.checkNotNullParameter(DetailCard, "$this$DetailCard");
                // When the composer is skipping and the flag test shows no input changed, the
                // lambda jumps to the end of its group and keeps what it emitted last time,
                // instead of rebuilding the header.
                if ((i12 & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1145047056, i12, -1, "com.example.app.ui.screen.ClimateControlOptionsDetailScreen.<anonymous> (ClimateControlOptionsDetailScreen.kt:52)");
                }
                // The header gets the shared climate header content plus a trailing lambda. That
                // lambda emits nothing at all unless the widget is also a TimerWidget.
                WidgetHeaderKt.WidgetHeader(null, ClimateControlComposables.INSTANCE.getClimateHeaderContent(), ComposableLambdaKt.composableLambda(composer3, -162032536, true, new Function3() {
                    @Override
                    public Object invoke(Object p1, Object p2, Object p3) {
                        invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(RowScope WidgetHeader, Composer composer4, int i13) {
                        TimerWidget timerWidget;
                        Intrinsics.checkNotNullParameter(WidgetHeader, "$this$WidgetHeader");
                        if ((i13 & 81) == 16 && composer4.getSkipping()) {
                            composer4.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-162032536, i13, -1, "com.example.app.ui.screen.ClimateControlOptionsDetailScreen.<anonymous>.<anonymous> (ClimateControlOptionsDetailScreen.kt:63)");
                        }
                        ClimateControlWidgetState climateControlWidgetState = widget;
                        // Any widget that is not a TimerWidget leaves timerWidget null, which
                        // skips the whole skeleton-and-switch block, so the header's trailing slot
                        // stays empty for it.
                        if (climateControlWidgetState instanceof TimerWidget) {
                            timerWidget = (TimerWidget) climateControlWidgetState;
                        } else {
                            timerWidget = null;
                        }
                        if (timerWidget != null) {
                            // Reads the timer's own state flow as Compose state. A new emission
                            // recomposes this header lambda, which rebuilds the skeleton and
                            // switch from the fresh value captured here.
                            final TimerWidget.TimerWidgetState timerWidgetStateCollectAsState = (TimerWidget.TimerWidgetState) FlowExtKt.collectAsStateWithLifecycle(timerWidget.getState(), (LifecycleOwner) null, null, null, composer4, 8, 7).getValue();
                            // LoadingSkeleton gets a padded modifier, the timer's isEnabled flag
                            // and a content lambda. It calls that lambda with a BoxScope and a
                            // modifier of its own, and the switch must use that modifier rather
                            // than a new one.
                            LoadingSkeletonKt.LoadingSkeleton(UiBridges.padding(Modifier.Companion, 0.0f, UiBridges.Dp(16)), timerWidgetStateCollectAsState.isEnabled(), ComposableLambdaKt.composableLambda(composer4, 750883364, true, new Function4() {
                                @Override
                                public Object invoke(Object p1, Object p2, Object p3, Object p4) {
                                    invoke((BoxScope) p1, (Modifier) p2, (Composer) p3, ((Number) p4).intValue());
                                    return Unit.INSTANCE;
                                }

                                public final void invoke(BoxScope LoadingSkeleton, Modifier it, Composer composer5, int i14) {
                                    Intrinsics.checkNotNullParameter(LoadingSkeleton, "$this$LoadingSkeleton");
                                    Intrinsics.checkNotNullParameter(it, "modifier");
                                    // If the caller did not report whether the modifier changed,
                                    // the lambda asks the composer directly and records the answer
                                    // in i14. The skip test on the next lines then works from a
                                    // complete flag set.
                                    if ((i14 & 112) == 0) {
                                        i14 |= composer5.changed(it) ? 32 : 16;
                                    }
                                    if ((i14 & 721) == 144 && composer5.getSkipping()) {
                                        composer5.skipToGroupEnd();
                                        return;
                                    }
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(750883364, i14, -1, "com.example.app.ui.screen.ClimateControlOptionsDetailScreen.<anonymous>.<anonymous>.<anonymous> (ClimateControlOptionsDetailScreen.kt:70)");
                                    }
                                    boolean zIsVisible = timerWidgetStateCollectAsState.isVisible();

                                    // Binds toggleOnOff to the timer given to the constructor.
                                    // invoke casts the stored receiver back to TimerWidget and
                                    // calls it, so the receiver must be the same timer whose state
                                    // is shown.
                                    final class ToggleOnOffAction extends FunctionReferenceImpl implements Function0 {
                                        ToggleOnOffAction(Object obj) {
                                            super(0, obj, TimerWidget.class, "toggleOnOff", "toggleOnOff()V", 0);
                                        }

                                        @Override
                                        public Object invoke() {
                                            ((TimerWidget) this.receiver).toggleOnOff();
                                            return Unit.INSTANCE;
                                        }
                                    }

                                    // The switch draws with the skeleton's modifier and takes the
                                    // timer's isActive and isVisible values. A new
                                    // ToggleOnOffAction is created on every pass, so flipping it
                                    // always targets the current timer instance.
                                    SwitchKt.Switch(it, timerWidgetStateCollectAsState.isActive(), zIsVisible, new ToggleOnOffAction(timerWidget), composer5, (i14 >> 3) & 14, 0);
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }
                            }), composer4, 390, 0);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }), composer3, 432, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }), null, ComposableLambdaKt.composableLambda(composer2, 408212730, true, new Function3() {
            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                invoke((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ColumnScope DetailCard, Composer composer3, int i12) {
                Intrinsics.checkNotNullParameter(DetailCard, "$this$DetailCard");
                if ((i12 & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(408212730, i12, -1, "com.example.app.ui.screen.ClimateControlOptionsDetailScreen.<anonymous> (ClimateControlOptionsDetailScreen.kt:81)");
                }
                // The body order is fixed: top spacer, optional automatic toggle, spacer,
                // heating-temperature stepper card, optional level stepper, optional fan group,
                // then the mode group last.
                Modifier.Companion companion = Modifier.Companion;
                SpacerKt.Spacer(UiBridges.padding(companion, 0.0f, UiBridges.Dp(24), 0.0f, 0.0f), composer3, 6);
                // Each optional section sits in its own replaceable group with a fixed key. When a
                // has... check flips between compositions, only that group is inserted or dropped,
                // and the sections after it keep their positions in the composition.
                composer3.startReplaceableGroup(-1802828441);
                if (widget.hasTemperatureFlow()) {
                    ClimateControlOptionsDetailScreenKt.showAutomaticOnOffToggle(widget, composer3, 8);
                }
                composer3.endReplaceableGroup();
                SpacerKt.Spacer(UiBridges.height(companion, UiBridges.Dp(8)), composer3, 6);
                // Always shown, with no capability check. The stepper card gets the
                // heating-temperature title and the whole widget, and reads the values it needs
                // from the widget itself.
                StepperCardKt.StepperCard(ResourceKeys.instance.getHeatingTemperature(), widget, composer3, 72);
                composer3.startReplaceableGroup(-1802828188);
                if (widget.hasLevelFlow()) {
                    ClimateControlOptionsDetailScreenKt.showLevelStepper(widget, composer3, 8);
                }
                composer3.endReplaceableGroup();
                composer3.startReplaceableGroup(-1802828109);
                if (widget.hasFanWidgets()) {
                    ClimateControlOptionsDetailScreenKt.showFanRadioButtonGroup(widget, composer3, 8);
                }
                composer3.endReplaceableGroup();
                // The mode group has no gate. With an empty getModeWidgets list, it still runs and
                // passes an empty element list to the section.
                ClimateControlOptionsDetailScreenKt.showModeRadioButtonGroup(widget, composer3, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }), composer2, (i10 & 14) | 0xc30040 | ((i10 << 6) & 0xe000), 76);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Final copies of the resolved modifier and onClose let the restart lambda re-invoke this
        // method with the values used in this pass, including any defaults filled in above, rather
        // than the caller's raw arguments.
        final Modifier modifier2 = modifier;
        final Function0 function0 = onClose;
        // endRestartGroup returns null when this scope has nothing to restart. Otherwise the
        // lambda below re-enters the screen with the same widget and default mask, so only this
        // screen recomposes when a state it read changes.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i12) {
                    ClimateControlOptionsDetailScreenKt.ClimateControlOptionsDetailScreen(modifier2, widget, function0, composer3, RecomposeScopeImplKt.updateChangedFlags(i10 | 1), i11);
                }
            });
        }
    }

    /**
     * Shows one card with a switch for the automatic mode. The card's three booleans come from the
     * current climate state, and each counts as on only when the value is exactly TRUE, so null
     * and false both map to false. For example, defrostOn = null, acOn = true and powerOn = false
     * give false, true, false.
     */
    private static final void renderAutomaticOnOffToggle(final ClimateControlWidgetState climateControlWidgetState, Composer composer, final int i10) {
        Composer composer2 = composer.startRestartGroup(-41655005);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-41655005, i10, -1, "com.example.app.ui.screen.AutomaticOnOffToggleView (ClimateControlOptionsDetailScreen.kt:103)");
        }
        // The state is collected in this method's own restart scope. A new emission therefore
        // recomposes just this card, not the whole detail screen.
        ClimateControlWidgetState.ClimateState climateState = (ClimateControlWidgetState.ClimateState) FlowExtKt.collectAsStateWithLifecycle(climateControlWidgetState.getState(), (LifecycleOwner) null, null, null, composer2, 8, 7).getValue();
        Boolean defrostOn = climateState.getDefrostOn();
        Boolean bool = Boolean.TRUE;
        // The label is the automatic-mode string resolved in the current composition. A click
        // calls toggleAutomaticOnOff on the widget, and the card does not change any shown value
        // itself.
        CardWithSwitch.renderCardWithSwitch(Intrinsics.areEqual(defrostOn, bool), Intrinsics.areEqual(climateState.getAcOn(), bool), Intrinsics.areEqual(climateState.getPowerOn(), bool), StringResourceKt.stringResource(ResourceKeys.instance.getClimateControlAuto(), composer2, 8), null, new Function0() {
            @Override
            public Object invoke() {
                climateControlWidgetState.toggleAutomaticOnOff();
                return Unit.INSTANCE;
            }
        }, composer2, 0, 16);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Restarts re-enter through showAutomaticOnOffToggle rather than this private method, so
        // later recompositions take the same public path as the first call from the body.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i11) {
                    ClimateControlOptionsDetailScreenKt.showAutomaticOnOffToggle(climateControlWidgetState, composer3, RecomposeScopeImplKt.updateChangedFlags(i10 | 1));
                }
            });
        }
    }

    /**
     * Draws the level control: a spacer, then a full-width DetailView holding a title and a row
     * with the left arrow, the level number and the right arrow. The climate state is collected
     * here, before DetailView, so the content lambda reads the level from the captured value, and
     * a new level recomposes this method.
     */
    private static final void renderLevelStepper(final ClimateControlWidgetState climateControlWidgetState, Composer composer, final int i10) {
        Composer composer2 = composer.startRestartGroup(166512820);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(166512820, i10, -1, "com.example.app.ui.screen.LevelStepper (ClimateControlOptionsDetailScreen.kt:116)");
        }
        Modifier.Companion companion = Modifier.Companion;
        SpacerKt.Spacer(UiBridges.height(companion, UiBridges.Dp(8)), composer2, 6);
        final ClimateControlWidgetState.ClimateState climateState = (ClimateControlWidgetState.ClimateState) FlowExtKt.collectAsStateWithLifecycle(climateControlWidgetState.getState(), (LifecycleOwner) null, null, null, composer2, 8, 7).getValue();
        DetailViewKt.DetailView(SizeKt.fillMaxWidth(companion, 1.0F), ComposableLambdaKt.composableLambda(composer2, -653766808, true, new Function3() {
            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                invoke((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ColumnScope DetailView, Composer composer3, int i11) {
                Intrinsics.checkNotNullParameter(DetailView, "$this$DetailView");
                if ((i11 & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-653766808, i11, -1, "com.example.app.ui.screen.LevelStepper.<anonymous> (ClimateControlOptionsDetailScreen.kt:121)");
                }
                FormattedResource title = ResourceKeys.instance.getClimateControlLevel();
                MaterialTheme theme = MaterialTheme.INSTANCE;
                int themeStable = MaterialTheme.$stable;
                // The title uses the theme's body1 style and the card-title color. paddingLarge is
                // a raw 16 that becomes a Dp only where it is used, while paddingSmall is already
                // converted, so the two must not be swapped.
                TextStyle titleStyle = theme.getTypography(composer3, themeStable).getBody1();
                ThemeColors themeColors = ThemeColors.INSTANCE;
                long titleColor = ColorResourcesKt.colorResource(themeColors.getCardTitle(), composer3, 8);
                Modifier.Companion modifier = Modifier.Companion;
                float paddingSmall = UiBridges.Dp(12);
                float paddingLarge = 16;
                TextKt.Text(title, UiBridges.padding(modifier, UiBridges.Dp(paddingLarge), paddingSmall), titleColor, 0, titleStyle, null, composer3, 8, 40);
                // Padding wraps from the outside in: the full-width modifier first gets
                // paddingLarge as the last of four values, then a second padding of 76 and 0. The
                // stepper row inherits the narrowed width.
                Modifier modifierColumn = UiBridges.padding(UiBridges.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0f, 0.0f, 0.0f, UiBridges.Dp(paddingLarge)), UiBridges.Dp(76), 0.0f);
                Alignment.Companion alignment = Alignment.Companion;
                Alignment.Horizontal horizontalAlignment = alignment.getStart();
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.HorizontalOrVertical verticalArrangement = arrangement.getCenter();
                ClimateControlWidgetState widget = climateControlWidgetState;
                ClimateControlWidgetState.ClimateState state = climateState;
                // Lays out a Column directly through the composer. Every startReplaceableGroup and
                // startReusableNode from here on has a matching end at the bottom of this lambda,
                // in reverse order.
                composer3.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer3, 54);
                composer3.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                CompositionLocalMap compositionLocalMap = composer3.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0 constructor = nodeCompanion.getConstructor();
                Function3 materializer = LayoutKt.modifierMaterializerOf(modifierColumn);
                // A missing applier is reported through invalidApplier before any node is created
                // or reused.
                if (composer3.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                // On first insertion, a new layout node is built from the node constructor. On
                // later passes, the existing node is reused and only updated.
                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(constructor);
                } else {
                    composer3.useNode();
                }
                Composer updaterComposer = UiBridges.Updater(composer3);
                UiBridges.set(updaterComposer, measurePolicyA, nodeCompanion.getSetMeasurePolicy());
                UiBridges.set(updaterComposer, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 setBlock = nodeCompanion.getSetCompositeKeyHash();
                // The composite key hash is written to the node only on insertion, or when it
                // differs from the remembered value. This avoids a node update on every pass.
                if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updaterComposer.apply(Integer.valueOf(compositeKeyHash), setBlock);
                }
                // Once the node exists, the materializer applies the column modifier through a
                // skippable updater.
                materializer.invoke(UiBridges.SkippableUpdater(composer3), composer3, Integer.valueOf(0));
                composer3.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                Modifier modifierRow = SizeKt.fillMaxWidth(modifier, 1.0F);
                Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.getSpaceBetween();
                // The row repeats the same node sequence with SpaceBetween. With three children,
                // the left arrow sits at the start, the number in the centre and the right arrow
                // at the end of the full width.
                composer3.startReplaceableGroup(693286680);
                MeasurePolicy measurePolicyA2 = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer3, 54);
                composer3.startReplaceableGroup(-1323940314);
                int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                CompositionLocalMap compositionLocalMap2 = composer3.getCurrentCompositionLocalMap();
                Function0 constructor2 = nodeCompanion.getConstructor();
                Function3 materializer2 = LayoutKt.modifierMaterializerOf(modifierRow);
                if (composer3.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(constructor2);
                } else {
                    composer3.useNode();
                }
                Composer updaterComposer2 = UiBridges.Updater(composer3);
                UiBridges.set(updaterComposer2, measurePolicyA2, nodeCompanion.getSetMeasurePolicy());
                UiBridges.set(updaterComposer2, compositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 setBlock2 = nodeCompanion.getSetCompositeKeyHash();
                if (updaterComposer2.getInserting() || !Intrinsics.areEqual(updaterComposer2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                    updaterComposer2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                    updaterComposer2.apply(Integer.valueOf(compositeKeyHash2), setBlock2);
                }
                materializer2.invoke(UiBridges.SkippableUpdater(composer3), composer3, Integer.valueOf(0));
                composer3.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // canStepDown drives both the arrow's tint and the clickable flag. When it is
                // false, the arrow takes the disabled card color and the flag is off. When it is
                // true, a tap calls decreaseLevel on the widget.
                ColorToken leftArrowColor = widget.canStepDown() ? themeColors.getCardPrimary() : themeColors.getCardSecondaryDisabled();
                Modifier modifierLeftArrow = UiBridges.clickable(modifier, widget.canStepDown(), null, null, new DecreaseLevelAction(widget));
                IconResources iconResources = IconResources.INSTANCE;
                Painter painterResource = ImageResourceKt.painterResource(iconResources.getArrowLeft(), composer3, 8);
                ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
                // The SrcIn blend tint makes the icon's drawn shape take the chosen color, so the
                // enabled and disabled looks differ only by color.
                ImageKt.Image(painterResource, "arrow left", modifierLeftArrow, null, null, 0.0f, ScreenBridges.tint(ColorResourcesKt.colorResource(leftArrowColor, composer3, 8), ScreenBridges.BlendModeSrcIn()), composer3, 56, 56);
                // A null level shows as "0": for example, level 3 renders "3" and a missing level
                // renders "0". The number always uses subtitle1 in the primary card color.
                Integer level = state.getLevel();
                String string = level != null ? level.toString() : null;
                if (string == null) {
                    string = "0";
                }
                TextStyle levelStyle = theme.getTypography(composer3, themeStable).getSubtitle1();
                TextKt.Text(string, null, ColorResourcesKt.colorResource(themeColors.getCardPrimary(), composer3, 8), 0, levelStyle, null, composer3, 0, 42);
                // Mirrors the left arrow, using canStepUp for the tint and clickability and
                // IncreaseLevelAction for the tap.
                ColorToken rightArrowColor = widget.canStepUp() ? themeColors.getCardPrimary() : themeColors.getCardSecondaryDisabled();
                Modifier modifierRightArrow = UiBridges.clickable(modifier, widget.canStepUp(), null, null, new IncreaseLevelAction(widget));
                ImageKt.Image(ImageResourceKt.painterResource(iconResources.getArrowRight(), composer3, 8), "arrow right", modifierRightArrow, null, null, 0.0f, ScreenBridges.tint(ColorResourcesKt.colorResource(rightArrowColor, composer3, 8), ScreenBridges.BlendModeSrcIn()), composer3, 56, 56);
                // Closes, in reverse, the row's content group, row node, row key group and row
                // group, then the same four for the column. Removing or reordering any of these
                // calls leaves the composer unbalanced.
                composer3.endReplaceableGroup();
                composer3.endNode();
                composer3.endReplaceableGroup();
                composer3.endReplaceableGroup();
                composer3.endReplaceableGroup();
                composer3.endNode();
                composer3.endReplaceableGroup();
                composer3.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            // Bound references to decreaseLevel and increaseLevel on the widget given to the
            // constructor. They are created fresh each time the arrows are composed.
            final class DecreaseLevelAction extends FunctionReferenceImpl implements Function0 {
                DecreaseLevelAction(Object obj) {
                    super(0, obj, ClimateControlWidgetState.class, "decreaseLevel", "decreaseLevel()V", 0);
                }

                @Override
                public Object invoke() {
                    ((ClimateControlWidgetState) this.receiver).decreaseLevel();
                    return Unit.INSTANCE;
                }
            }

            final class IncreaseLevelAction extends FunctionReferenceImpl implements Function0 {
                IncreaseLevelAction(Object obj) {
                    super(0, obj, ClimateControlWidgetState.class, "increaseLevel", "increaseLevel()V", 0);
                }

                @Override
                public Object invoke() {
                    ((ClimateControlWidgetState) this.receiver).increaseLevel();
                    return Unit.INSTANCE;
                }
            }
        }), composer2, 54, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i11) {
                    ClimateControlOptionsDetailScreenKt.showLevelStepper(climateControlWidgetState, composer3, RecomposeScopeImplKt.updateChangedFlags(i10 | 1));
                }
            });
        }
    }

    /**
     * Builds one radio option per fan widget, in getFanWidgets order. The list is pre-sized with
     * collectionSizeOrDefault, which uses the real size for a Collection and 10 otherwise. Each
     * option's label comes from the fan type's resource, and a tap calls onSelected on that fan.
     */
    private static final void renderFanRadioButtonGroup(final ClimateControlWidgetState climateControlWidgetState, Composer composer, final int i10) {
        Composer composer2 = composer.startRestartGroup(402052184);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(402052184, i10, -1, "com.example.app.ui.screen.FanRadioButtonGroup (ClimateControlOptionsDetailScreen.kt:174)");
        }
        SpacerKt.Spacer(UiBridges.height(Modifier.Companion, UiBridges.Dp(8)), composer2, 6);
        final ClimateControlWidgetState.ClimateState climateState = (ClimateControlWidgetState.ClimateState) FlowExtKt.collectAsStateWithLifecycle(climateControlWidgetState.getState(), (LifecycleOwner) null, null, null, composer2, 8, 7).getValue();
        // The loop sits in a replaceable group because it calls a composable once per fan. A
        // change in the fan count is then handled inside this group, not across the sections that
        // follow.
        composer2.startReplaceableGroup(-185540270);
        Iterable fanWidgets = climateControlWidgetState.getFanWidgets();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(fanWidgets, 10));
        Iterator it = fanWidgets.iterator();
        while (it.hasNext()) {
            FanWidget fanWidget = (FanWidget) it.next();
            // Each fan's own state flow is collected separately, so an emission from any single
            // fan recomposes this whole group and rebuilds every element.
            FanWidget.UiState fanWidgetState = (FanWidget.UiState) FlowExtKt.collectAsStateWithLifecycle(fanWidget.getState(), (LifecycleOwner) null, null, null, composer2, 8, 7).getValue();
            FormattedResource label = fanWidget.getType().resource();
            // isCurrent compares by equals against the fan widget held in the climate state.
            // isEnabled comes from the fan's own state. Both values are passed on separately.
            boolean isCurrent = Intrinsics.areEqual(fanWidget, climateState.getFanWidget());
            boolean isEnabled = fanWidgetState.isEnabled();

            final class SelectFanAction extends FunctionReferenceImpl implements Function0 {
                SelectFanAction(Object obj) {
                    super(0, obj, FanWidget.class, "onSelected", "onSelected()V", 0);
                }

                @Override
                public Object invoke() {
                    ((FanWidget) this.receiver).onSelected();
                    return Unit.INSTANCE;
                }
            }

            arrayList.add(new RadioButtonElement(label, null, isCurrent, isEnabled, new SelectFanAction(fanWidget)));
        }
        composer2.endReplaceableGroup();
        StringResource resource = ResourceKeys.instance.getClimateControlFanLevel();
        Boolean boolValueOf = climateState.getHeatedSeatOn();
        // The section's enabled flag is the climate state's getHeatedSeatOn value, with null
        // treated as true. For example, null gives true, FALSE gives false and TRUE gives true.
        RadioButtonGroup.RadioButtonGroupSection(resource, arrayList, boolValueOf != null ? boolValueOf.booleanValue() : true, composer2, 72);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i11) {
                    ClimateControlOptionsDetailScreenKt.showFanRadioButtonGroup(climateControlWidgetState, composer3, RecomposeScopeImplKt.updateChangedFlags(i10 | 1));
                }
            });
        }
    }

    /**
     * Same shape as the fan group, but over getModeWidgets. The labels come from each mode's label
     * resource, the current option is found by equality with the climate state's mode widget, and
     * a tap calls onSelected on that mode.
     */
    private static final void renderModeRadioButtonGroup(final ClimateControlWidgetState climateControlWidgetState, Composer composer, final int i10) {
        Composer composer2 = composer.startRestartGroup(-886607572);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-886607572, i10, -1, "com.example.app.ui.screen.ModeRadioButtonGroup (ClimateControlOptionsDetailScreen.kt:199)");
        }
        SpacerKt.Spacer(UiBridges.height(Modifier.Companion, UiBridges.Dp(8)), composer2, 6);
        final ClimateControlWidgetState.ClimateState climateState = (ClimateControlWidgetState.ClimateState) FlowExtKt.collectAsStateWithLifecycle(climateControlWidgetState.getState(), (LifecycleOwner) null, null, null, composer2, 8, 7).getValue();
        composer2.startReplaceableGroup(-607028691);
        Iterable modeWidgets = climateControlWidgetState.getModeWidgets();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(modeWidgets, 10));
        Iterator it = modeWidgets.iterator();
        while (it.hasNext()) {
            ModeWidget modeWidget = (ModeWidget) it.next();
            ModeWidget.UiState modeWidgetState = (ModeWidget.UiState) FlowExtKt.collectAsStateWithLifecycle(modeWidget.getState(), (LifecycleOwner) null, null, null, composer2, 8, 7).getValue();
            FormattedResource label = modeWidget.getLabel().getStringResource();
            // isCurrent compares by equals against the mode widget held in the climate state.
            // isEnabled comes from the mode's own state.
            boolean isCurrent = Intrinsics.areEqual(modeWidget, climateState.getModeWidget());
            boolean isEnabled = modeWidgetState.isEnabled();

            final class SelectModeAction extends FunctionReferenceImpl implements Function0 {
                SelectModeAction(Object obj) {
                    super(0, obj, ModeWidget.class, "onSelected", "onSelected()V", 0);
                }

                @Override
                public Object invoke() {
                    ((ModeWidget) this.receiver).onSelected();
                    return Unit.INSTANCE;
                }
            }

            arrayList.add(new RadioButtonElement(label, null, isCurrent, isEnabled, new SelectModeAction(modeWidget)));
        }
        composer2.endReplaceableGroup();
        // The section's enabled flag here is isSeatHeatingOn, taken as is with no null default,
        // unlike the fan group's fallback to true.
        RadioButtonGroup.RadioButtonGroupSection(ResourceKeys.instance.getClimateControlMode(), arrayList, climateState.isSeatHeatingOn(), composer2, 72);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Like the other sections, a restart re-enters through the public show method with the
        // same widget.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i11) {
                    ClimateControlOptionsDetailScreenKt.showModeRadioButtonGroup(climateControlWidgetState, composer3, RecomposeScopeImplKt.updateChangedFlags(i10 | 1));
                }
            });
        }
    }

    // Accessors for the private sections, used by the detail card content and the restart scopes.
    public static final void showAutomaticOnOffToggle(ClimateControlWidgetState climateControlWidgetState, Composer composer, int i10) {
        renderAutomaticOnOffToggle(climateControlWidgetState, composer, i10);
    }

    public static final void showFanRadioButtonGroup(ClimateControlWidgetState climateControlWidgetState, Composer composer, int i10) {
        renderFanRadioButtonGroup(climateControlWidgetState, composer, i10);
    }

    public static final void showLevelStepper(ClimateControlWidgetState climateControlWidgetState, Composer composer, int i10) {
        renderLevelStepper(climateControlWidgetState, composer, i10);
    }

    public static final void showModeRadioButtonGroup(ClimateControlWidgetState climateControlWidgetState, Composer composer, int i10) {
        renderModeRadioButtonGroup(climateControlWidgetState, composer, i10);
    }
}
