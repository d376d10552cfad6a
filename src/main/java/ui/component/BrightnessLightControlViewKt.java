/*
 * Builds a composable card body for one BrightnessLight widget. It collects the widget's state
 * flow once per run and lays out a column. The column holds an optional header with an on/off
 * toggle and a brightness slider. When the widget has a temperature, it also holds an optional
 * divider and a temperature slider. Each slider sits inside a LoadingSkeleton whose loading flag
 * comes from the same state snapshot. Slider moves go back to the widget through BrightnessChange
 * and TemperatureChange. The composer's groups open and close in a fixed nesting, and a restart
 * lambda registered at the end lets the composable run again with the same arguments.
 */
package ui.component;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.resources.ColorRole;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.slider.SliderRange;
import app.ui.util.CompositeResourceKt;
import app.ui.util.LightsSliderStyle;
import app.ui.util.StringResourceKt;

import com.ixtatia.kmp.mbac.widget.light.brightnesslight.BrightnessLight;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class BrightnessLightControlViewKt {

    // Forwards brightness slider changes to the widget
    static final class BrightnessChange extends Lambda implements Function1 {
        final BrightnessLight widget;

        BrightnessChange(BrightnessLight brightnessLight) {
            super(1);
            this.widget = brightnessLight;
        }

        public final void setBrightness(int value) {
            this.widget.setBrightness(value);
        }

        @Override
        public Object invoke(Object obj) {
            // Throws ClassCastException if the slider passes anything that is not a Number. A
            // fractional value is truncated by intValue.
            setBrightness(((Number) obj).intValue());
            return Unit.INSTANCE;
        }
    }

    // Forwards temperature slider changes to the widget
    static final class TemperatureChange extends Lambda implements Function1 {
        final BrightnessLight widget;

        TemperatureChange(BrightnessLight brightnessLight) {
            super(1);
            this.widget = brightnessLight;
        }

        public final void setTemperature(int value) {
            this.widget.setTemperature(value);
        }

        @Override
        public Object invoke(Object obj) {
            setTemperature(((Number) obj).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * The defaults bitmask marks which optional arguments the caller left out. Bit 2 replaces
     * modifier with Modifier.Companion, bit 4 sets cardShadow to false and bit 8 sets
     * showCardHeaderIcon to true. For example, defaults = 12 keeps the given modifier but uses
     * false and true for the two flags. The changed flags are only used for tracing and are passed
     * on to the restart lambda; this body has no skip check, so it runs in full on each call.
     */
    public static final void BrightnessLightControlWidget(final BrightnessLight widget, Modifier modifier, boolean cardShadowArg, boolean showCardHeaderIconArg, Composer composer, final int changed, final int defaults) {
        boolean cardShadow;
        boolean showCardHeaderIcon;
        // A null widget throws here, before any group is opened, so the composer's group stack is
        // left untouched.
        Intrinsics.checkNotNullParameter(widget, "widget");
        Composer startedComposer = composer.startRestartGroup(618825876);
        Modifier modifier2 = (defaults & 2) != 0 ? Modifier.Companion : modifier;
        if ((defaults & 4) != 0) {
            cardShadow = false;
        } else {
            cardShadow = cardShadowArg;
        }
        if ((defaults & 8) != 0) {
            showCardHeaderIcon = true;
        } else {
            showCardHeaderIcon = showCardHeaderIconArg;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(618825876, changed, -1, "com.acme.mbac.ui.component.BrightnessLightControlWidget (BrightnessLightControlView.kt:33)");
        }
        // Subscribes to the widget's state and reads its current value. A new emission invalidates
        // this scope, the body runs again, and every lambda below captures the new snapshot.
        final BrightnessLight.BrightnessLightState brightnessLightState = (BrightnessLight.BrightnessLightState) SnapshotStateKt.collectAsState(widget.getState(), null, startedComposer, 8, 1).getValue();

        // Column layout node holding the header and the sliders
        startedComposer.startReplaceableGroup(-483455358);
        // Top arrangement with start alignment stacks children in call order: header, brightness
        // skeleton, divider, then temperature skeleton.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startedComposer, 0);
        startedComposer.startReplaceableGroup(-1323940314);
        // The key hash and composition locals are read before the node exists so they can be
        // written onto it below.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 nodeFactory = nodeCompanion.getConstructor();
        Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(modifier2);
        // With no applier the composer cannot build layout nodes, so invalidApplier throws instead
        // of continuing.
        if (startedComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        // On first composition a new layout node is built from the factory. On later passes the
        // existing node is reused and only updated.
        if (startedComposer.getInserting()) {
            startedComposer.createNode(nodeFactory);
        } else {
            startedComposer.useNode();
        }
        Composer updater = UiBridges.Updater(startedComposer);
        UiBridges.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        UiBridges.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written to the node only on insertion or when it differs from the
        // remembered one, which avoids a node update on every pass.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Applies modifier2 to the node, so the caller's modifier sizes and decorates the whole
        // column rather than a single child.
        skippableUpdate.invoke(UiBridges.SkippableUpdater(startedComposer), startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // This group is closed in either branch of the temperature check below. Both paths must
        // end it exactly once, or the group stack would be unbalanced.
        startedComposer.startReplaceableGroup(-1239980766);
        startedComposer.startReplaceableGroup(-1239980766);
        // When false, the whole CardHeader is left out, not only its icon, so this card then
        // offers no on/off toggle.
        if (showCardHeaderIcon) {
            ColorRole icon = widget.getIcon();
            StringResource title = widget.getTitle();
            boolean isOn = brightnessLightState.isOn();
            // Bound reference to widget.toggleOnOff, handed to CardHeader as its toggle action.
            final class ToggleOnOff extends FunctionReferenceImpl implements Function0 {
                ToggleOnOff(Object receiver) {
                    super(0, receiver, BrightnessLight.class, "toggleOnOff",
                            "toggleOnOff()V", 0);
                }

                @Override
                public Object invoke() {
                    toggle();
                    return Unit.INSTANCE;
                }

                public final void toggle() {
                    ((BrightnessLight) this.receiver).toggleOnOff();
                }
            }
            // The first header argument is left to its default (bit 1 of the last argument). isOn
            // and isToggleEnabled come from the same snapshot as the sliders.
            CardHeaderKt.CardHeader(null, icon, title, brightnessLightState.getStatus(), isOn, brightnessLightState.isToggleEnabled(), new ToggleOnOff(widget), startedComposer, 576, 1);
        }
        startedComposer.endReplaceableGroup();
        Modifier.Companion companion = Modifier.Companion;
        // Plain number turned into Dp at each use. It is passed as the last of four padding
        // values, after three zeros, for both skeletons and the divider.
        float bottomPadding = 16;
        // Content drawn inside the brightness LoadingSkeleton. It reads the brightnessLightState
        // captured from the enclosing run, so it shows the snapshot from the latest pass of the
        // outer body.
        final class BrightnessSliderContent extends Lambda implements Function4 {
            BrightnessSliderContent() {
                super(4);
            }

            public final void invoke(BoxScope loadingScope, Modifier it, Composer composer2, int changed2) {
                Intrinsics.checkNotNullParameter(loadingScope, "$this$LoadingSkeleton");
                Intrinsics.checkNotNullParameter(it, "modifier");
                // If the caller gave no flag for the modifier, the composer compares it with the
                // last value and records Different (32) or Same (16) in the modifier's slot.
                if ((changed2 & 112) == 0) {
                    changed2 |= composer2.changed(it) ? 32 : 16;
                }
                // Skips re-emitting the slider when the masked bits show no relevant change and
                // the composer allows skipping. The BoxScope slot is not among the masked bits.
                if ((changed2 & 721) == 144 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1794704070, changed2, -1, "com.acme.mbac.ui.component.BrightnessLightControlWidget.<anonymous>.<anonymous> (BrightnessLightControlView.kt:52)");
                }
                // Full width is added on top of the modifier that the skeleton passes in.
                Modifier fillModifier = SizeKt.fillMaxWidth(it, 1.0F);
                boolean brightnessEnabled = brightnessLightState.isBrightnessEnabled();
                // The label is a composite resource resolved against the Android Context taken
                // from LocalContext.
                String label = CompositeResourceKt.resolveComposite(brightnessLightState.getBrightnessLabel(), (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                int brightness = brightnessLightState.getBrightness();
                LightsSliderStyle lightsSliderStyle = LightsSliderStyle.Brightness;
                // Brightness fields are used as they are, with no null fallbacks, unlike the
                // temperature fields below. Each slider move is forwarded through a new
                // BrightnessChange bound to widget.
                LightsSliderKt.LightsSlider(fillModifier, label, lightsSliderStyle, brightness, brightnessEnabled, brightnessLightState.getBrightnessRange(), brightnessLightState.isBrightnessLoading(), false, new BrightnessChange(widget), composer2, 262528, 128);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                invoke((BoxScope) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            }
        }
        // The skeleton's loading flag and the slider's own loading argument both read
        // isBrightnessLoading, so the two agree. composableLambda with a fixed key keeps the
        // content lambda at a stable slot across runs.
        LoadingSkeletonKt.LoadingSkeleton(UiBridges.padding(companion, 0.0f, 0.0f, 0.0f, UiBridges.Dp(bottomPadding)), brightnessLightState.isBrightnessLoading(), ComposableLambdaKt.composableLambda(startedComposer, 1794704070, true, new BrightnessSliderContent()), startedComposer, 390, 0);
        // Without temperature support, only the header and the brightness slider are drawn.
        if (widget.hasTemperature()) {
            startedComposer.startReplaceableGroup(-1239979648);
            // The divider appears only when cardShadow is true, and only between the two sliders.
            // With cardShadow false, the sliders follow each other directly.
            if (cardShadow) {
                CardDividerKt.CardDivider(UiBridges.padding(companion, 0.0f, 0.0f, 0.0f, UiBridges.Dp(bottomPadding)), CardStyle.Secondary, startedComposer, 54, 0);
            }
            startedComposer.endReplaceableGroup();
            Modifier modifierL = UiBridges.padding(companion, 0.0f, 0.0f, 0.0f, UiBridges.Dp(bottomPadding));
            // Kept boxed because the state may hold no value. Null is treated differently by the
            // skeleton and by the slider inside it.
            Boolean temperatureLoading = brightnessLightState.isTemperatureLoading();
            // Temperature slider content. Every nullable state field gets a fallback, so the
            // slider can still be drawn from partial data.
            final class TemperatureSliderContent extends Lambda implements Function4 {
                TemperatureSliderContent() {
                    super(4);
                }

                public final void invoke(BoxScope loadingScope, Modifier it, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter(loadingScope, "$this$LoadingSkeleton");
                    Intrinsics.checkNotNullParameter(it, "modifier");
                    if ((changed2 & 112) == 0) {
                        changed2 |= composer2.changed(it) ? 32 : 16;
                    }
                    if ((changed2 & 721) == 144 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1433403133, changed2, -1, "com.acme.mbac.ui.component.BrightnessLightControlWidget.<anonymous>.<anonymous> (BrightnessLightControlView.kt:77)");
                    }
                    Modifier fillModifier = SizeKt.fillMaxWidth(it, 1.0F);
                    Boolean temperatureEnabled = brightnessLightState.isTemperatureEnabled();
                    Boolean trueValue = Boolean.TRUE;
                    // A null isTemperatureEnabled compares unequal to TRUE, so the slider stays
                    // disabled until the state reports true.
                    boolean isTemperatureEnabled = Intrinsics.areEqual(temperatureEnabled, trueValue);
                    String label = StringResourceKt.stringResource(ResourceKeys.INSTANCE.getLightsTemperature(), composer2, 8);
                    Integer temperature = brightnessLightState.getTemperature();
                    // A missing temperature is shown as 0.
                    int temperatureValue = temperature != null ? temperature.intValue() : 0;
                    LightsSliderStyle lightsSliderStyle = LightsSliderStyle.Temperature;
                    SliderRange.State temperatureRange = brightnessLightState.getTemperatureRange();
                    // A null range falls back to BrightnessLightState's default range. A null
                    // loading flag becomes false for the slider, while the skeleton treats null as
                    // loading. For example, with isTemperatureLoading null, the skeleton shows its
                    // placeholder even though the slider inside would report not loading.
                    LightsSliderKt.LightsSlider(fillModifier, label, lightsSliderStyle, temperatureValue, isTemperatureEnabled,
                            temperatureRange == null ? BrightnessLight.BrightnessLightState.Companion.getDefaultRange() : temperatureRange,
                            Intrinsics.areEqual(brightnessLightState.isTemperatureLoading(), trueValue), false, new TemperatureChange(widget), composer2, 262528, 128);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    invoke((BoxScope) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Without a loading flag the temperature slider is shown as loading
            LoadingSkeletonKt.LoadingSkeleton(modifierL, temperatureLoading != null ? temperatureLoading.booleanValue() : true, ComposableLambdaKt.composableLambda(startedComposer, 1433403133, true, new TemperatureSliderContent()), startedComposer, 390, 0);
            startedComposer.endReplaceableGroup();
        } else {
            startedComposer.endReplaceableGroup();
        }
        startedComposer.endReplaceableGroup();
        // Closes the layout node after the last child, so every child emitted above belongs to
        // this column.
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when there is no scope to restart, in which case no restart
        // lambda is registered.
        ScopeUpdateScope scopeUpdateScope = startedComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The resolved values are captured rather than the raw arguments. defaults is still
            // passed on, so a restart picks the same defaults again.
            final Modifier restartModifier = modifier2;
            final boolean restartCardShadow = cardShadow;
            final boolean restartShowCardHeaderIcon = showCardHeaderIcon;
            // Re-runs this composable when its scope is invalidated
            final class RestartGroup extends Lambda implements Function2 {
                RestartGroup() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Sets bit 0 of the original changed flags before updateChangedFlags and
                    // passes defaults unchanged, so the rerun makes the same optional-argument
                    // choices.
                    BrightnessLightControlViewKt.BrightnessLightControlWidget(widget, restartModifier, restartCardShadow, restartShowCardHeaderIcon, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new RestartGroup());
        }
    }
}
