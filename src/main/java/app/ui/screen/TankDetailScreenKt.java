/*
 * Builds the tank detail card from a TankStatusViewModel. TankDetailScreen starts the model's
 * observation in a disposable effect, which TankStatusDisposable stops again, and collects the
 * model's state into a UiState. It hands DetailCard two lambdas: a title row with the tank
 * heading, and a body that shows either a refresh prompt or a centred column. The column holds the
 * tank graph, an optional empty-tank hint and up to three switch cards. A card appears only when
 * the model reports the device and all three of its state flags are non-null.
 */
package app.ui.screen;

import android.content.Context;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import bridge.UiBridges;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScope;
import com.ixtatia.kmp.mbac.widget.status.tank.TankStatusViewModel;
import ui.component.CardWithSwitch;
import ui.component.DetailCardKt;
import ui.component.HintCard;
import ui.component.TankCircleGraphKt;
import ui.component.TextKt;
import ui.component.TriggerDataRefreshViewKt;
import kotlin.Unit;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.unit.Dp;
import app.resources.FormattedResource;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ResourceResolverKt;
import app.ui.util.StringResourceKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class TankDetailScreenKt {
    /**
     * widget must not be null and is checked first. action is replaced by a no-op when bit 2 of
     * additionalParams is set: additionalParams 2 gives 2 & 2 = 2, so the given action is ignored,
     * while 0 keeps it.
     */
    public static final void TankDetailScreen(final TankStatusViewModel widget,
                                              Function0 action,
                                              Composer composer,
                                              int changed,
                                              int additionalParams) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // The restart group opened here is closed by endRestartGroup at the end; the outer method
        // has no early return, so the pair always matches.
        Composer composer2 = composer.startRestartGroup(-872500852);
        Function0 actionValue;
        if ((additionalParams & 2) != 0) {
            actionValue = NoOpAction.INSTANCE;
        } else {
            actionValue = action;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-872500852, changed, -1, "com.ixtatia.mbac.ui.screen.TankDetailScreen (TankDetailScreen.kt:43)");
        }

        // Starts observation when the effect enters composition and returns a disposable that
        // stops it on leave. Because the effect is keyed on Unit.INSTANCE, it runs once per entry
        // into composition, not on every recomposition.
        final class DisposeEffect extends Lambda implements Function1 {
            DisposeEffect() {
                super(1);
            }

            public final DisposableEffectResult effect(DisposableEffectScope scope) {
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                widget.startObserving();
                return new TankStatusDisposable(widget);
            }

            @Override
            public Object invoke(Object o) {
                return effect((DisposableEffectScope) o);
            }
        }

        EffectsKt.DisposableEffect(Unit.INSTANCE, new DisposeEffect(), composer2, 6);
        // collectAsState subscribes to the model's state and yields its latest value. Reading
        // getValue here makes this composable recompose on each new UiState, and both content
        // lambdas read this captured value.
        final TankStatusViewModel.UiState uiStateValue = (TankStatusViewModel.UiState) SnapshotStateKt.collectAsState(widget.getState(),
                null, composer2, 8, 1).getValue();

        // Title row content: shows the tank type's heading in the theme's h5 style, coloured with
        // the card primary colour.
        final class TitleContent extends Lambda implements Function3 {
            TitleContent() {
                super(3);
            }

            public final void content(RowScope scope, Composer composer, int flags) {
                Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                // Skips when flags & 0x51 equals 16 and the composer is skipping. For example,
                // flags 16 may skip, while flags 17 gives 17 and renders.
                if ((flags & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(973287409, flags, -1, "com.ixtatia.mbac.ui.screen.TankDetailScreen.<anonymous> (TankDetailScreen.kt:55)");
                }

                StringResource heading = widget.getTankType().getHeading();
                TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH5();
                TextKt.StringResourceText(heading, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0, textStyle, null, composer, 8, 42);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3) {
                content((RowScope) o, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }

        // Body content: chooses between a refresh prompt and the full tank view from the state's
        // loading flag.
        final class BodyContent extends Lambda implements Function3 {
            BodyContent() {
                super(3);
            }

            public final void content(ColumnScope scope, Composer composer, int flags) {
                Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                if ((flags & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-437666617, flags, -1, "com.ixtatia.mbac.ui.screen.TankDetailScreen.<anonymous> (TankDetailScreen.kt:62)");
                }

                composer.startReplaceableGroup(317330409);
                // When isCapacityIsLoadingNot is false, only a 24 dp spacer and the refresh
                // trigger are shown, then the method returns. The trace end and group end are
                // repeated on this path because it skips the closing code below.
                if (!uiStateValue.isCapacityIsLoadingNot()) {
                    SpacerKt.Spacer(UiBridges.height(Modifier.Companion, UiBridges.Dp(24)), composer, 6);
                    // A new bound reference to triggerDataRefresh is passed on each composition of
                    // this branch.
                    TriggerDataRefreshViewKt.TriggerDataRefreshView(new DataRefreshFunction(widget), composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceableGroup();
                    return;
                }
                // Closes the same conditional group on the path that goes on to the full view.
                composer.endReplaceableGroup();

                // Inlined Column holding the tank graph and the switch cards
                Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();

                // The inlined column node is set up the same way as the Box in PreviewCardContent,
                // using a top-arranged, horizontally centred column policy over a full-width
                // modifier.
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy rowMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
                composer.startReplaceableGroup(-1323940314);
                int hashCode = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
                Function0 ctorFactory = composeUiNode.getConstructor();
                Function3 materializer = LayoutKt.materializerOf(rowModifier);

                // Without an applier, composition fails in invalidApplier before a node is
                // created.
                if (!(composer.getApplier() != null)) {
                    ComposablesKt.invalidApplier();
                }

                composer.startReusableNode();
                // Creates the node on first composition and reuses it afterwards.
                if (composer.getInserting()) {
                    composer.createNode(ctorFactory);
                } else {
                    composer.useNode();
                }

                Composer updaterComposer = UiBridges.Updater(composer);
                UiBridges.set(updaterComposer, rowMeasure, composeUiNode.getSetMeasurePolicy());
                UiBridges.set(updaterComposer, compositionContext, composeUiNode.getSetResolvedCompositionLocals());

                Function2 setCompositeKeyHash = composeUiNode.getSetCompositeKeyHash();
                // Writes the composite key hash only when inserting or when it differs from the
                // remembered value.
                if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), hashCode)) {
                    updaterComposer.updateRememberedValue(hashCode);
                    updaterComposer.apply(hashCode, setCompositeKeyHash);
                }

                materializer.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);

                ColumnScopeInstance column = ColumnScopeInstance.INSTANCE;
                Modifier marginModifier = UiBridges.padding(UiBridges.padding(Modifier.Companion, 0.0f, UiBridges.Dp(24), 0.0f, UiBridges.Dp(32)), UiBridges.Dp(16), 0.0f);

                Integer capacity = uiStateValue.getCapacity();
                // A null capacity becomes 0.0f, so the graph always gets a number; for example,
                // capacity 75 becomes 75.0f.
                float capacityValue = capacity != null ? capacity.intValue() : 0.0f;

                // Resolves the title resource to text using the Android context read from the
                // current composition.
                String capacityText = ResourceResolverKt.resolveResource(uiStateValue.getTitle(), (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                boolean errorFlag = uiStateValue.isCapacityError();
                long errorColor = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getErrorColor(), composer, 8);
                long capacityColor = ColorResourcesKt.colorResource(uiStateValue.getCapacityColor(), composer, 8);
                boolean warningVisible = uiStateValue.isWarningEmptyHintIsVisible();

                TankCircleGraphKt.TankCircleGraph(marginModifier, capacityValue, capacityText, errorFlag, errorColor, capacityColor, warningVisible, composer, 6, 0);
                // Each optional section sits in its own replaceable group, so switching its
                // condition on or off does not shift the groups after it.
                composer.startReplaceableGroup(-1629639290);
                if (uiStateValue.isWarningEmptyHintIsVisible()) {
                    // The hint appears below the graph only while the warning flag is set; the
                    // same flag is also passed into the graph.
                    WarningEmptyHint(composer, 0);
                }
                composer.endReplaceableGroup();

                composer.startReplaceableGroup(-1629639188);
                // Water pump card: shown only if the model has a pump and the loading, enabled and
                // on flags are all known. A null in any of them hides the card and its 8 dp spacer
                // without error.
                if (widget.isWaterPumpAvailable()) {
                    Boolean isShowLoading = uiStateValue.getWaterPumpOnOffIsLoading();
                    Boolean isEnabled = uiStateValue.getWaterPumpOnOffIsEnabled();
                    Boolean isOn = uiStateValue.getWaterPumpIsOnOff();

                    if (isShowLoading != null && isEnabled != null && isOn != null) {
                        SpacerKt.Spacer(UiBridges.height(Modifier.Companion, UiBridges.Dp(8)), composer, 6);
                        String chargerState = StringResourceKt.stringResource(ResourceKeys.INSTANCE.getChargerState(), composer, 8);
                        // Titled with the charger-state string, with no subtitle; the switch
                        // toggles the pump through TankActionInvoker.
                        CardWithSwitch.renderCardWithSwitch(isShowLoading, isEnabled, isOn, chargerState, null, new TankActionInvoker(widget), composer, 0, 16);
                    }
                }
                composer.endReplaceableGroup();

                composer.startReplaceableGroup(-1629638585);
                // The heating card follows the same rule, is titled with the heating string and
                // toggles through SecondActionInvoker.
                if (widget.isHeatingAvailable()) {
                    Boolean isShowLoading = uiStateValue.getHeatingOnOffIsLoading();
                    Boolean isEnabled = uiStateValue.getHeatingOnOffIsEnabled();
                    Boolean isOn = uiStateValue.getHeatingIsOnOff();

                    if (isShowLoading != null && isEnabled != null && isOn != null) {
                        SpacerKt.Spacer(UiBridges.height(Modifier.Companion, UiBridges.Dp(8)), composer, 6);
                        String heating = StringResourceKt.stringResource(ResourceKeys.INSTANCE.getHeating(), composer, 8);
                        CardWithSwitch.renderCardWithSwitch(isShowLoading, isEnabled, isOn, heating, null, new SecondActionInvoker(widget), composer, 0, 16);
                    }
                }
                composer.endReplaceableGroup();

                composer.startReplaceableGroup(317332852);
                // The valve card checks its flags in a different order but also needs all three to
                // be non-null; its title is the resolved tank type name.
                if (widget.isValveAvailable()) {
                    Boolean isOn = uiStateValue.getValveIsOpenClose();
                    Boolean isShowLoading = uiStateValue.getValveOpenCloseIsLoading();
                    Boolean isEnabled = uiStateValue.getValveOpenCloseIsEnabled();

                    if (isOn != null && isShowLoading != null && isEnabled != null) {
                        SpacerKt.Spacer(UiBridges.height(Modifier.Companion, UiBridges.Dp(8)), composer, 6);
                        String valveTitle = ResourceResolverKt.resolveResource(widget.getTankType().getName(), (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                        FormattedResource subtitle = widget.getTankType().getSubheading();

                        String subtitleText;
                        // The subheading is optional: a null subheading gives a null subtitle, and
                        // only a present one is resolved against the context.
                        composer.startReplaceableGroup(-1629637335);
                        if (subtitle == null) {
                            subtitleText = null;
                        } else {
                            subtitleText = ResourceResolverKt.resolveResource(subtitle, (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                        }
                        composer.endReplaceableGroup();

                        // Unlike the other two cards, this one passes a subtitle, and its last
                        // argument is 0 rather than 16.
                        CardWithSwitch.renderCardWithSwitch(isShowLoading, isEnabled, isOn, valveTitle, subtitleText, new ThirdActionInvoker(widget), composer, 0, 0);
                    }
                }
                // Closes in reverse of opening: the valve group, the column content group, the
                // node, then the two outer column groups.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3) {
                content((ColumnScope) o, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }

        // DetailCard gets the heading, the resolved action and the two lambdas, each wrapped under
        // the same key as its trace event. The flags shift changed left by 9 and mask it with
        // 0xe000, then OR in fixed bits. For example, changed 0x10 gives 0x2000, and 0x2000 |
        // 0xc30040 = 0xc32040.
        DetailCardKt.DetailCard(null,
                widget.getTankType().getHeading(),
                false,
                false,
                actionValue,
                ComposableLambdaKt.composableLambda(composer2, 973287409, true, new TitleContent()),
                null,
                ComposableLambdaKt.composableLambda(composer2, -437666617, true, new BodyContent()),
                composer2, ((changed << 9) & 0xe000) | 0xc30040, 77);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // A non-null scope lets this call be rerun on its own; the registered lambda reruns
        // TankDetailScreen with the same widget and additionalParams.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class ScreenRestart extends Lambda implements Function2 {
                ScreenRestart() {
                    super(2);
                }

                public final void content(Composer composer, int flags) {
                    // Passes actionValue rather than the original action, so a defaulted no-op
                    // stays a no-op. changed | 1 sets the lowest bit before updateChangedFlags;
                    // for example, changed 0 becomes 1.
                    TankDetailScreenKt.TankDetailScreen(widget,
                            actionValue,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            additionalParams);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    content((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }

            scope.updateScope(new ScreenRestart());
        }
    }

    /**
     * Shows the empty-tank warning as a hint card around the TankHintLambda content, with padding
     * set through the UiBridges helpers.
     */
    public static final void WarningEmptyHint(Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(981623319);
        // Unlike the content lambdas, this skips only when changed is 0 and the composer is
        // skipping; any non-zero changed forces a render.
        if ((changed != 0) || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(981623319, changed, -1, "com.ixtatia.mbac.ui.screen.WarningEmptyHint (TankDetailScreen.kt:136)");
            }

            HintCard.hintCard(UiBridges.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, UiBridges.Dp(8)),
                    false,
                    (Function3) ComposableLambdaKt.composableLambdaInstance(265306241, false, TankHintLambda.INSTANCE),
                    composer2, 390, 2);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }

        // When restartable, registers a lambda that reruns WarningEmptyHint with changed | 1.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class HintRestart extends Lambda implements Function2 {
                HintRestart() {
                    super(2);
                }

                public final void content(Composer composer, int flags) {
                    TankDetailScreenKt.WarningEmptyHint(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    content((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }

            scope.updateScope(new HintRestart());
        }
    }
}
