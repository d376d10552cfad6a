/*
 * Builds the heating widget's detail card in Jetpack Compose from the widget's state flows.
 * HeatingDetailScreen collects the widget's UiState, shows a header with a loading-aware on/off
 * switch, and then a spacer, a temperature stepper and up to four radio-button sections. A section
 * appears only when the widget reports that its mode is available. Each section recollects the
 * widget state and each option's own state, turns them into RadioButtonElement entries and wires
 * selection back to the option's onSelected. The energy section also filters and relabels power
 * levels according to the selected heating mode. Every composable registers a restart lambda so
 * the runtime can recompose it on its own.
 */
package app.ui.screen;

import bridge.UiBridges;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import app.resources.FormattedResource;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import com.ixtatia.kmp.mbac.widget.living.heating.FanLevelControl;
import com.ixtatia.kmp.mbac.widget.living.heating.HeatingLevelControl;
import com.ixtatia.kmp.mbac.widget.living.heating.HeatingModeViewModel;
import com.ixtatia.kmp.mbac.widget.living.heating.HeatingWidget;
import com.ixtatia.kmp.mbac.widget.living.heating.PowerLevelViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import ui.component.DetailCardKt;
import ui.component.LoadingSkeletonKt;
import ui.component.RadioButtonElement;
import ui.component.RadioButtonGroup;
import ui.component.StepperCardKt;
import ui.component.SwitchKt;
import ui.component.WidgetHeaderKt;

/**
 * Detail screen for the heating widget.
 *
 * Displays a header with an on/off switch, a temperature stepper and the mode, energy mode,
 * altitude mode and fan level radio button groups the widget offers.
 */
public abstract class HeatingDetailScreenKt {
    /**
     * Bit 1 of defaults marks a missing modifier and bit 4 a missing onClose, so a caller may
     * leave out either. The widget is required and is checked before any composition work starts.
     * Recomposition happens when the widget's state flow emits, because the value is read through
     * collectAsStateWithLifecycle.
     */
    public static final void HeatingDetailScreen(Modifier modifier, final HeatingWidget widget, Function0 onClose, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Composer restartComposer = composer.startRestartGroup(563455795);
        // A defaulted modifier becomes the empty Modifier.Companion, so later padding and layout
        // calls never see null.
        if ((defaults & 1) != 0) {
            modifier = Modifier.Companion;
        }
        Modifier modifier2 = modifier;
        Function0 closeAction;
        // If no close action is given, the shared NoOpFunction instance is used, so DetailCard
        // always gets a callable.
        if ((defaults & 4) != 0) {
            closeAction = NoOpFunction.INSTANCE;
        } else {
            closeAction = onClose;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(563455795, changed, -1, "com.ixtatia.mbac.ui.screen.HeatingDetailScreen (HeatingDetailScreen.kt:35)");
        }
        // uiState is read once here and captured by the header lambdas below, so the switch and
        // skeleton follow each emitted state through recomposition of this function.
        final HeatingWidget.UiState uiState = (HeatingWidget.UiState) FlowExtKt.collectAsStateWithLifecycle(widget.getState(), (LifecycleOwner) null, null, null, restartComposer, 8, 7).getValue();
        // DetailCard gets the heading resource, the close action, a header slot (RowScope) and a
        // body slot (ColumnScope). Each slot is a remembered composable lambda, so it can
        // recompose or be skipped independently of this function.
        DetailCardKt.DetailCard(modifier2, ResourceKeys.INSTANCE.getHeating(), false, false, closeAction, ComposableLambdaKt.composableLambda(restartComposer, -1762707880, true, new Function3() {
            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(RowScope DetailCard, Composer composer2, int changed2) {
                Intrinsics.checkNotNullParameter(DetailCard, "$this$DetailCard");
                // When the change flags say nothing relevant changed and the composer is skipping,
                // the slot jumps to its group end and reuses the previous output instead of
                // rebuilding the header.
                if ((changed2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1762707880, changed2, -1, "com.ixtatia.mbac.ui.screen.HeatingDetailScreen.<anonymous> (HeatingDetailScreen.kt:43)");
                }
                WidgetHeaderKt.WidgetHeader(null, ComposableSingletons$HeatingDetailScreenKt.INSTANCE.getHeaderTitle(), ComposableLambdaKt.composableLambda(composer2, 240609536, true, new Function3() {
                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(RowScope WidgetHeader, Composer composer3, int changed3) {
                        Intrinsics.checkNotNullParameter(WidgetHeader, "$this$WidgetHeader");
                        if ((changed3 & 81) == 16 && composer3.getSkipping()) {
                            composer3.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(240609536, changed3, -1, "com.ixtatia.mbac.ui.screen.HeatingDetailScreen.<anonymous>.<anonymous> (HeatingDetailScreen.kt:52)");
                        }
                        // LoadingSkeleton receives the loading flag from uiState and passes a
                        // modifier into its content lambda. The switch is drawn with that
                        // modifier, so the skeleton controls the switch's layout while loading.
                        LoadingSkeletonKt.LoadingSkeleton(UiBridges.padding(Modifier.Companion, 0.0f, UiBridges.Dp(16)), uiState.isLoading(), ComposableLambdaKt.composableLambda(composer3, 171488452, true, new Function4() {
                            @Override
                            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                                invoke((BoxScope) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
                                return Unit.INSTANCE;
                            }

                            public final void invoke(BoxScope LoadingSkeleton, Modifier modifier4, Composer composer4, int changed4) {
                                Intrinsics.checkNotNullParameter(LoadingSkeleton, "$this$LoadingSkeleton");
                                Intrinsics.checkNotNullParameter(modifier4, "modifier");
                                // If the caller did not say whether the incoming modifier changed,
                                // the composer compares it with the last one. This sets bit 32 for
                                // changed or bit 16 for unchanged, and the skip check below reads
                                // that result.
                                if ((changed4 & 112) == 0) {
                                    changed4 |= composer4.changed(modifier4) ? 32 : 16;
                                }
                                if ((changed4 & 721) == 144 && composer4.getSkipping()) {
                                    composer4.skipToGroupEnd();
                                    return;
                                }
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(171488452, changed4, -1, "com.ixtatia.mbac.ui.screen.HeatingDetailScreen.<anonymous>.<anonymous>.<anonymous> (HeatingDetailScreen.kt:56)");
                                }
                                // Function reference bound to the widget, so toggling the switch
                                // calls widget.toggleOnOff() directly instead of going through a
                                // new lambda each composition.
                                final class ToggleOnOffReference extends FunctionReferenceImpl implements Function0 {
                                    ToggleOnOffReference(Object receiver) {
                                        super(0, receiver, HeatingWidget.class, "toggleOnOff", "toggleOnOff()V", 0);
                                    }

                                    @Override
                                    public Object invoke() {
                                        ((HeatingWidget) this.receiver).toggleOnOff();
                                        return Unit.INSTANCE;
                                    }
                                }
                                // The checked state comes only from uiState.isSwitchedOn(). The
                                // switch does not flip itself, so the visible state changes only
                                // after the widget emits a new state. Shifting changed4 by 3 and
                                // masking with 14 hands the modifier's change bits on to Switch's
                                // first parameter.
                                SwitchKt.Switch(modifier4, false, uiState.isSwitchedOn(), new ToggleOnOffReference(widget), composer4, (changed4 >> 3) & 14, 2);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                        }), composer3, 390, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }), composer2, 432, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }), null, ComposableLambdaKt.composableLambda(restartComposer, 1865972142, true, new Function3() {
            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ColumnScope DetailCard, Composer composer2, int changed2) {
                Intrinsics.checkNotNullParameter(DetailCard, "$this$DetailCard");
                if ((changed2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1865972142, changed2, -1, "com.ixtatia.mbac.ui.screen.HeatingDetailScreen.<anonymous> (HeatingDetailScreen.kt:66)");
                }
                // A top spacer separates the header from the stepper. After it, the sections keep
                // a fixed order: stepper, mode, energy mode, altitude mode, fan level.
                SpacerKt.Spacer(UiBridges.padding(Modifier.Companion, 0.0f, UiBridges.Dp(24), 0.0f, 0.0f), composer2, 6);
                // The widget itself is passed as the stepper's model, so temperature changes go
                // through the widget rather than through this screen.
                StepperCardKt.StepperCard(ResourceKeys.INSTANCE.getHeatingTemperature(), widget, composer2, 72);
                Composer composer3 = composer2;
                // Each optional section sits in its own replaceable group, so an availability flag
                // can switch between true and false across recompositions without disturbing the
                // slots of the sections that follow.
                composer3.startReplaceableGroup(-1268726020);
                if (widget.isModeAvailable()) {
                    HeatingDetailScreenKt.modeRadioButtonGroup(widget, composer3, 8);
                }
                composer3.endReplaceableGroup();
                composer3.startReplaceableGroup(-1268725933);
                if (widget.isEnergyModeAvailable()) {
                    HeatingDetailScreenKt.energyModeRadioButtonGroup(widget, composer3, 8);
                }
                composer3.endReplaceableGroup();
                composer3.startReplaceableGroup(-1268725834);
                if (widget.isAltitudeModeAvailable()) {
                    HeatingDetailScreenKt.altitudeModeRadioButtonGroup(widget, composer3, 8);
                }
                composer3.endReplaceableGroup();
                // The fan level section is added directly after the altitude group, with no
                // replaceable group of its own, and only when the widget reports fan levels as
                // available.
                if (widget.isFanLevelAvailable()) {
                    HeatingDetailScreenKt.fanLevelRadioButtonGroup(widget, composer3, 8);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }), restartComposer, (changed & 14) | 12779584 | ((changed << 6) & 57344), 76);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in this scope read observable state. Otherwise
        // the lambda below is stored so the runtime can call this function again with the same
        // arguments.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Modifier modifier3 = modifier2;
            final Function0 closeAction2 = closeAction;
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // The argument is changed | 1; the low bit is the runtime's
                    // forced-recomposition flag, so the restarted call does not skip itself. The
                    // defaults bits are passed unchanged, but the captured modifier and close
                    // action are already resolved.
                    HeatingDetailScreenKt.HeatingDetailScreen(modifier3, widget, closeAction2, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Builds the heating mode section: an 8 dp spacer, then one radio entry per
     * HeatingModeViewModel, with label and icon taken from the mode type. An entry is selected
     * when it equals the widget's selected mode, and it is enabled according to its own UiState.
     */
    private static final void renderModeGroup(final HeatingWidget heatingWidget, Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(-1545093168);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1545093168, changed, -1, "com.ixtatia.mbac.ui.screen.ModeRadioButtonGroup (HeatingDetailScreen.kt:141)");
        }
        SpacerKt.Spacer(UiBridges.height(Modifier.Companion, UiBridges.Dp(8)), restartComposer, 6);
        final HeatingWidget.UiState uiState = (HeatingWidget.UiState) FlowExtKt.collectAsStateWithLifecycle(heatingWidget.getState(), (LifecycleOwner) null, null, null, restartComposer, 8, 7).getValue();
        // Local reference type bound to one mode view model; invoking it calls that model's
        // onSelected, so each entry selects its own mode.
        final class OnSelectedReference extends FunctionReferenceImpl implements Function0 {
            OnSelectedReference(Object receiver) {
                super(0, receiver, HeatingModeViewModel.class, "onSelected", "onSelected()V", 0);
            }

            @Override
            public Object invoke() {
                ((HeatingModeViewModel) this.receiver).onSelected();
                return Unit.INSTANCE;
            }
        }
        // The loop calls a composable once per mode, so it is wrapped in a replaceable group. This
        // lets the number of modes change between compositions without breaking the composer's
        // slot table.
        restartComposer.startReplaceableGroup(-607031643);
        List<HeatingModeViewModel> heatingModes = heatingWidget.getHeatingModes();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(heatingModes, 10));
        for (HeatingModeViewModel heatingModeViewModel : heatingModes) {
            // Each mode's UiState is collected on its own, so enabling or disabling one mode
            // triggers recomposition of this section.
            HeatingModeViewModel.UiState heatingUiState = (HeatingModeViewModel.UiState) FlowExtKt.collectAsStateWithLifecycle(heatingModeViewModel.getUiState(), (LifecycleOwner) null, null, null, restartComposer, 8, 7).getValue();
            arrayList.add(new RadioButtonElement(heatingModeViewModel.getType().getLabel(), heatingModeViewModel.getType().getIcon(), Intrinsics.areEqual(heatingModeViewModel, uiState.getSelectedMode()), heatingUiState.isEnabled(), new OnSelectedReference(heatingModeViewModel)));
        }
        restartComposer.endReplaceableGroup();
        StringResource heatingMode = ResourceKeys.INSTANCE.getHeatingMode();
        Object obj = uiState.getModeIsLoading();
        List list = arrayList;
        // A null loading flag counts as loading, so the section shows its loading state until the
        // widget reports a definite value.
        if (obj == null) {
            obj = Boolean.TRUE;
        }
        RadioButtonGroup.RadioButtonGroupSection(heatingMode, list, ((Boolean) obj).booleanValue(), restartComposer, 72);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj2, Object obj3) {
                    invoke((Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer4, int changed2) {
                    HeatingDetailScreenKt.modeRadioButtonGroup(heatingWidget, composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Builds the energy mode section from the widget's power levels, adjusting them to the
     * selected heating mode. If no heating mode equals the selected one, the spacer is still drawn
     * but no section follows. Per-entry label and selection come from
     * createEnergyRadioButtonElement.
     */
    private static final void renderEnergyModeGroup(final HeatingWidget heatingWidget, Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(-1949240840);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1949240840, changed, -1, "com.ixtatia.mbac.ui.screen.EnergyModeRadioButtonGroup (HeatingDetailScreen.kt:166)");
        }
        SpacerKt.Spacer(UiBridges.height(Modifier.Companion, UiBridges.Dp(8)), restartComposer, 6);
        HeatingWidget.UiState uiState = (HeatingWidget.UiState) FlowExtKt.collectAsStateWithLifecycle(heatingWidget.getState(), (LifecycleOwner) null, null, null, restartComposer, 8, 7).getValue();
        // Whether the widget offers the "On" power level
        boolean hasOnLevel = false;
        // The scan stops at the first On level. hasOnLevel decides both the filtering below and
        // the selection rule applied to each entry.
        for (PowerLevelViewModel powerLevel : heatingWidget.getPowerLevels()) {
            if (Intrinsics.areEqual(powerLevel.getType(), PowerLevelViewModel.PowerLevel.On.INSTANCE)) {
                hasOnLevel = true;
                break;
            }
        }
        // The selected mode is looked up among the widget's modes by equality. A selected mode
        // that is not in the list leaves selectedMode null and hides the section.
        HeatingModeViewModel selectedMode = null;
        for (HeatingModeViewModel heatingMode : heatingWidget.getHeatingModes()) {
            if (Intrinsics.areEqual(heatingMode, uiState.getSelectedMode())) {
                selectedMode = heatingMode;
                break;
            }
        }
        PowerLevelViewModel selectedPowerLevel = uiState.getSelectedPowerLevel();
        if (selectedMode != null) {
            Collection<PowerLevelViewModel> powerLevels;
            switch (selectedMode.getType()) {
                case Diesel:
                    // Without an On level, diesel mode falls through to the full power level list.
                    if (hasOnLevel) {
                        // Diesel heating only switches between On and Off
                        powerLevels = new ArrayList<>();
                        for (PowerLevelViewModel powerLevel : heatingWidget.getPowerLevels()) {
                            if (Intrinsics.areEqual(powerLevel.getType(), PowerLevelViewModel.PowerLevel.On.INSTANCE)
                                    || Intrinsics.areEqual(powerLevel.getType(), PowerLevelViewModel.PowerLevel.Off.INSTANCE)) {
                                powerLevels.add(powerLevel);
                            }
                        }
                        break;
                    }
                    powerLevels = heatingWidget.getPowerLevels();
                    break;
                // Electric mode with an On level drops the entry equal to Level("1000"). The On
                // entry is shown with that level's label instead. For example, levels Off, On and
                // Level("1000") become Off and On, and On carries the "1000" status text.
                case Electric:
                    if (hasOnLevel) {
                        // The On level already stands for the 1000 value
                        powerLevels = new ArrayList<>();
                        for (PowerLevelViewModel powerLevel : heatingWidget.getPowerLevels()) {
                            if (!Intrinsics.areEqual(powerLevel.getType(), new PowerLevelViewModel.PowerLevel.Level("1000"))) {
                                powerLevels.add(powerLevel);
                            }
                        }
                        break;
                    }
                    powerLevels = heatingWidget.getPowerLevels();
                    break;
                // Any other heating mode shows every power level unfiltered.
                default:
                    powerLevels = heatingWidget.getPowerLevels();
                    break;
            }
            // The per-level helper collects state inside this loop. The replaceable group keeps
            // composition stable when the filtered list grows or shrinks, for example after
            // switching between diesel and electric.
            restartComposer.startReplaceableGroup(-1481031126);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(powerLevels, 10));
            for (PowerLevelViewModel powerLevel : powerLevels) {
                arrayList.add(createEnergyRadioButtonElement(selectedMode, hasOnLevel, selectedPowerLevel, uiState, powerLevel, restartComposer, 8));
            }
            restartComposer.endReplaceableGroup();
            StringResource heatingEnergyMode = ResourceKeys.INSTANCE.getHeatingEnergyMode();
            Object obj = uiState.getEnergyModeIsLoading();
            List list = arrayList;
            // As in the other sections, a null energy loading flag counts as loading.
            if (obj == null) {
                obj = Boolean.TRUE;
            }
            RadioButtonGroup.RadioButtonGroupSection(heatingEnergyMode, list, ((Boolean) obj).booleanValue(), restartComposer, 72);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj2, Object obj3) {
                    invoke((Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer4, int changed2) {
                    HeatingDetailScreenKt.energyModeRadioButtonGroup(heatingWidget, composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Builds one energy mode entry and returns it instead of drawing it, so the caller can
     * assemble the list first. The arguments are the selected heating mode, whether an On level
     * exists, the selected power level, the widget state and the level to render. It runs inside
     * its own replaceable group because it collects the level's UiState.
     */
    private static final RadioButtonElement createEnergyRadioButtonElement(HeatingModeViewModel heatingModeViewModel, boolean hasOnLevel, PowerLevelViewModel powerLevelViewModel, HeatingWidget.UiState uiState, PowerLevelViewModel powerLevelViewModel2, Composer composer, int changed) {
        FormattedResource status;
        boolean selected;
        composer.startReplaceableGroup(87175605);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(87175605, changed, -1, "com.ixtatia.mbac.ui.screen.EnergyModeRadioButtonGroup.createRadioButtonElement (HeatingDetailScreen.kt:175)");
        }
        // The level's own state supplies only the enabled flag for this entry.
        final PowerLevelViewModel.UiState powerLevelUiState = (PowerLevelViewModel.UiState) FlowExtKt.collectAsStateWithLifecycle(powerLevelViewModel2.getUiState(), (LifecycleOwner) null, null, null, composer, 8, 7).getValue();
        // Electric mode shows the On entry with the status of Level("1000"). Every other entry,
        // and On in any other mode, uses its own type's status.
        if (((heatingModeViewModel != null ? heatingModeViewModel.getType() : null) != HeatingModeViewModel.HeatingMode.Electric || !Intrinsics.areEqual(powerLevelViewModel2.getType(), PowerLevelViewModel.PowerLevel.On.INSTANCE)) ? false : true) {
            status = new PowerLevelViewModel.PowerLevel.Level("1000").toStatus();
        } else {
            status = powerLevelViewModel2.getType().toStatus();
        }
        // In diesel mode the On entry stays selected for any selected level other than Off
        if (((heatingModeViewModel != null ? heatingModeViewModel.getType() : null) != HeatingModeViewModel.HeatingMode.Diesel || !hasOnLevel || (powerLevelViewModel != null ? powerLevelViewModel.getType() : null) == null || !Intrinsics.areEqual(powerLevelViewModel2.getType(), PowerLevelViewModel.PowerLevel.On.INSTANCE)) ? Intrinsics.areEqual(powerLevelViewModel2, uiState.getSelectedPowerLevel()) : !Intrinsics.areEqual(powerLevelViewModel.getType(), PowerLevelViewModel.PowerLevel.Off.INSTANCE)) {
            // Example: diesel mode with an On level, and the selected level is neither On nor Off,
            // so it is filtered out of the list. Its type is non-null and not Off, so the On entry
            // is marked selected. The Off entry falls back to plain equality with the selected
            // level, so it stays unselected. If the selected level type is null, On uses plain
            // equality too.
            selected = true;
        } else {
            selected = false;
        }
        final class OnSelectedReference extends FunctionReferenceImpl implements Function0 {
            OnSelectedReference(Object receiver) {
                super(0, receiver, PowerLevelViewModel.class, "onSelected", "onSelected()V", 0);
            }

            @Override
            public Object invoke() {
                ((PowerLevelViewModel) this.receiver).onSelected();
                return Unit.INSTANCE;
            }
        }
        // Energy entries carry no icon. Selecting one calls the bound level's onSelected, and the
        // widget then decides the new selected level.
        RadioButtonElement radioButtonElement = new RadioButtonElement(status, null, selected, powerLevelUiState.isEnabled(), new OnSelectedReference(powerLevelViewModel2));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return radioButtonElement;
    }

    /**
     * Builds the altitude mode section from the widget's HeatingLevelControl list. It follows the
     * same pattern as the mode section but has no icons, and the selection is compared against the
     * widget's selected altitude mode.
     */
    private static final void renderAltitudeModeGroup(final HeatingWidget heatingWidget, Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(1487355922);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1487355922, changed, -1, "com.ixtatia.mbac.ui.screen.AltitudeModeRadioButtonGroup (HeatingDetailScreen.kt:91)");
        }
        SpacerKt.Spacer(UiBridges.height(Modifier.Companion, UiBridges.Dp(8)), restartComposer, 6);
        HeatingWidget.UiState uiState = (HeatingWidget.UiState) FlowExtKt.collectAsStateWithLifecycle(heatingWidget.getState(), (LifecycleOwner) null, null, null, restartComposer, 8, 7).getValue();
        final class OnSelectedReference extends FunctionReferenceImpl implements Function0 {
            OnSelectedReference(Object receiver) {
                super(0, receiver, HeatingLevelControl.class, "onSelected", "onSelected()V", 0);
            }

            @Override
            public Object invoke() {
                ((HeatingLevelControl) this.receiver).onSelected();
                return Unit.INSTANCE;
            }
        }
        // A replaceable group around the per-item state collection lets the number of altitude
        // modes change between compositions.
        restartComposer.startReplaceableGroup(-1209884044);
        List<HeatingLevelControl> altitudeModes = heatingWidget.getAltitudeModes();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(altitudeModes, 10));
        for (HeatingLevelControl heatingLevelControl : altitudeModes) {
            HeatingLevelControl.UiState heatingUiState = (HeatingLevelControl.UiState) FlowExtKt.collectAsStateWithLifecycle(heatingLevelControl.getState(), (LifecycleOwner) null, null, null, restartComposer, 8, 7).getValue();
            // The label comes from the control's level. An entry is enabled per its own state and
            // selected only when it equals the widget's selected altitude mode.
            arrayList.add(new RadioButtonElement(heatingLevelControl.getLevel().getLabel(), null, Intrinsics.areEqual(heatingLevelControl, uiState.getSelectedAltitudeMode()), heatingUiState.isEnabled(), new OnSelectedReference(heatingLevelControl)));
        }
        restartComposer.endReplaceableGroup();
        List list2 = arrayList;
        StringResource heatingAltitudeModeTitle = ResourceKeys.INSTANCE.getHeatingAltitudeModeTitle();
        Object obj = uiState.getAltitudeModeIsLoading();
        // A null altitude loading flag counts as loading.
        if (obj == null) {
            obj = Boolean.TRUE;
        }
        RadioButtonGroup.RadioButtonGroupSection(heatingAltitudeModeTitle, list2, ((Boolean) obj).booleanValue(), restartComposer, 72);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj2, Object obj3) {
                    invoke((Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer4, int changed2) {
                    HeatingDetailScreenKt.altitudeModeRadioButtonGroup(heatingWidget, composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Public entry point for the mode section. The screen calls it, and so does the mode section's
     * restart lambda when the runtime recomposes that section.
     */
    public static final void modeRadioButtonGroup(HeatingWidget heatingWidget, Composer composer, int changed) {
        renderModeGroup(heatingWidget, composer, changed);
    }

    /**
     * Public entry point for the altitude section, also used by that section's restart lambda.
     */
    public static final void altitudeModeRadioButtonGroup(HeatingWidget heatingWidget, Composer composer, int changed) {
        renderAltitudeModeGroup(heatingWidget, composer, changed);
    }

    /**
     * Public entry point for the fan level section, also used by that section's restart lambda.
     */
    public static final void fanLevelRadioButtonGroup(HeatingWidget heatingWidget, Composer composer, int changed) {
        renderFanLevelGroup(heatingWidget, composer, changed);
    }

    /**
     * Public entry point for the energy section, also used by that section's restart lambda.
     */
    public static final void energyModeRadioButtonGroup(HeatingWidget heatingWidget, Composer composer, int changed) {
        renderEnergyModeGroup(heatingWidget, composer, changed);
    }

    /**
     * Builds the fan level section, one entry per FanLevelControl, labelled by its type. An entry
     * is selected when it equals the widget's selected fan level, and a null fan loading flag
     * counts as loading.
     */
    private static final void renderFanLevelGroup(final HeatingWidget heatingWidget, Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(712341214);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(712341214, changed, -1, "com.ixtatia.mbac.ui.screen.FanLevelRadioButtonGroup (HeatingDetailScreen.kt:116)");
        }
        SpacerKt.Spacer(UiBridges.height(Modifier.Companion, UiBridges.Dp(8)), restartComposer, 6);
        HeatingWidget.UiState uiState = (HeatingWidget.UiState) FlowExtKt.collectAsStateWithLifecycle(heatingWidget.getState(), (LifecycleOwner) null, null, null, restartComposer, 8, 7).getValue();
        final class OnSelectedReference extends FunctionReferenceImpl implements Function0 {
            OnSelectedReference(Object receiver) {
                super(0, receiver, FanLevelControl.class, "onSelected", "onSelected()V", 0);
            }

            @Override
            public Object invoke() {
                ((FanLevelControl) this.receiver).onSelected();
                return Unit.INSTANCE;
            }
        }
        restartComposer.startReplaceableGroup(-455398245);
        List<FanLevelControl> fanLevels = heatingWidget.getFanLevels();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(fanLevels, 10));
        for (FanLevelControl fanLevelControl : fanLevels) {
            FanLevelControl.UiState fanUiState = (FanLevelControl.UiState) FlowExtKt.collectAsStateWithLifecycle(fanLevelControl.getState(), (LifecycleOwner) null, null, null, restartComposer, 8, 7).getValue();
            // Each fan entry reads its enabled flag from its own collected state and calls only
            // its own control's onSelected.
            arrayList.add(new RadioButtonElement(fanLevelControl.getType().getLabel(), null, Intrinsics.areEqual(fanLevelControl, uiState.getSelectedFanLevel()), fanUiState.isEnabled(), new OnSelectedReference(fanLevelControl)));
        }
        restartComposer.endReplaceableGroup();
        List list = arrayList;
        StringResource heatingFanLevel = ResourceKeys.INSTANCE.getHeatingFanLevel();
        Object obj = uiState.getFanLevelIsLoading();
        if (obj == null) {
            obj = Boolean.TRUE;
        }
        RadioButtonGroup.RadioButtonGroupSection(heatingFanLevel, list, ((Boolean) obj).booleanValue(), restartComposer, 72);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj2, Object obj3) {
                    invoke((Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer4, int changed2) {
                    HeatingDetailScreenKt.fanLevelRadioButtonGroup(heatingWidget, composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
