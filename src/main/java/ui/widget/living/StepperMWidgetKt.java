/*
 * Draws a card for a slider widget: a header row with the widget's icon, an optional settings icon
 * and, for timer widgets, an on/off switch, followed by a title, a divider and a stepper control
 * wrapped in a loading skeleton. StepperMWidget collects the widget's state flow, and also the
 * timer flow when the widget is a TimerWidget. It hands those snapshots to the nested lambda
 * classes, which Compose invokes as the slot content of SimpleCard, WidgetHeader and
 * LoadingSkeleton. Taps on the icons or the title call openDetailScreen with a WidgetDetail route,
 * while the switch calls toggleOnOff on the timer widget.
 */
package ui.widget.living;

import bridge.ScreenBridges;

import androidx.compose.foundation.layout.ColumnScope;
import bridge.UiBridges;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.resources.ColorToken;
import app.resources.IconResources;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.DimensKt;
import app.ui.util.ImageResourceKt;

import app.widget.model.SliderWidget;
import app.widget.model.SliderWidget.SliderWidgetState;
import app.widget.model.TimerWidget;
import app.widget.model.TimerWidget.IvTimerState;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.BoxScope;

import com.ixtatia.mbac.Route;

import androidx.compose.ui.graphics.ColorFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.ui.unit.Dp;

import ui.component.CardDividerKt;
import ui.component.CardStyle;
import ui.component.LoadingSkeletonKt;
import ui.component.SimpleCardKt;
import ui.component.StepperControlKt;
import ui.component.SwitchKt;
import ui.component.TextKt;
import ui.component.WidgetHeaderKt;

/**
 * Abstract holder for the static composable and the private content classes it constructs.
 */
public abstract class StepperMWidgetKt {
    /**
     * Entry composable: widget supplies the state flows and openDetailScreen receives a Route when
     * a clickable part is tapped. The restart group opened here is closed near the end, and the
     * Restart lambda registered there re-runs this method with the same widget and callback.
     */
    public static final void StepperMWidget(final SliderWidget widget, final Function1 openDetailScreen, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(openDetailScreen, "openDetailScreen");
        Composer $composer2 = $composer.startRestartGroup(1380105971);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1380105971, $changed, -1, "com.ixtatia.mbac.ui.widget.living.StepperMWidget (StepperMWidget.kt:50)");
        }
        // collectAsState subscribes this group to the widget's flow, so each new value recomposes
        // it and rebuilds the nested content with the fresh snapshot.
        final SliderWidgetState state = (SliderWidgetState) SnapshotStateKt.collectAsState(widget.getState(), null, $composer2, 8, 1).getValue();
        // Only a TimerWidget has a switch state; for any other widget both the flow and the timer
        // state stay null, and HeaderToggle then draws nothing.
        TimerWidget timerWidget = widget instanceof TimerWidget ? (TimerWidget) widget : null;
        StateFlow<IvTimerState> timerStateFlow = timerWidget != null ? (StateFlow<IvTimerState>) timerWidget.getState() : null;
        // The conditional collectAsState sits in its own replaceable group, so whether it runs or
        // not does not shift the slots of the calls that follow.
        $composer2.startReplaceableGroup(416713698);
        State<IvTimerState> timerWidgetState;
        if (timerStateFlow == null) {
            timerWidgetState = null;
        } else {
            timerWidgetState = SnapshotStateKt.collectAsState(timerStateFlow, null, $composer2, 8, 1);
        }
        $composer2.endReplaceableGroup();
        final IvTimerState timerState = timerWidgetState != null ? timerWidgetState.getValue() : null;

        // Card body: a Column built by hand holding the header, the clickable title, a divider and
        // the stepper, all reading the snapshots captured in the enclosing method.
        final class SimpleCardContent extends Lambda implements Function3 {
            SimpleCardContent() {
                super(3);
            }

            public final void invoke(BoxScope SimpleCard, Composer $composer3, int $changed2) {
                Intrinsics.checkNotNullParameter(SimpleCard, "$this$SimpleCard");
                // When the masked change flags equal 16 and the composer is skipping, the previous
                // output is kept and the body is not run again.
                if ((($changed2 & 81) == 16) && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2078439564, $changed2, -1, "com.ixtatia.mbac.ui.widget.living.StepperMWidget.<anonymous> (StepperMWidget.kt:55)");
                }
                Modifier.Companion companion = Modifier.Companion;
                float f1 = 8;
                float l1 = UiBridges.Dp(f1);
                float f2 = 16;
                // Insets the column with the 8dp and 16dp paddings, then fills the full width of
                // the card (fraction 1.0).
                Modifier columnModifier = SizeKt.fillMaxWidth(UiBridges.padding(UiBridges.padding(companion, 0.0f, l1, 0.0f, UiBridges.Dp(f2)), UiBridges.Dp(f2), 0.0f), 1.0F);
                // Copies the captured values into locals that the child lambda objects below are
                // constructed with.
                final SliderWidgetState sliderWidgetState2 = state;
                final SliderWidget sliderWidget = widget;
                final Function1 detailScreenOpener = openDetailScreen;
                final IvTimerState ivTimerState = timerState;

                // Column(modifier = columnModifier) laid out inline
                $composer3.startReplaceableGroup(-483455358);
                // Children are stacked top to bottom and aligned to the start edge; each group
                // started from here on must be ended in reverse order further down.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer3, 0);
                $composer3.startReplaceableGroup(-1323940314);
                // The composite key hash and the current composition locals are written into the
                // layout node so that saved state and locals resolve for this column.
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                CompositionLocalMap localMap = $composer3.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                Function0 constructor = nodeFactory.getConstructor();
                Function3 materializer = LayoutKt.modifierMaterializerOf(columnModifier);
                // Without an applier no node can be attached, so invalidApplier is called before
                // any node is created.
                if ($composer3.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer3.startReusableNode();
                // On first composition a new layout node is built from the factory constructor; on
                // recomposition the existing node is reused.
                if ($composer3.getInserting()) {
                    $composer3.createNode(constructor);
                } else {
                    $composer3.useNode();
                }
                Composer updater = UiBridges.Updater($composer3);
                UiBridges.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
                UiBridges.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
                // The key hash is pushed to the node only on insertion or when it differs from the
                // remembered value, so an unchanged hash causes no write.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, setCompositeKeyHash);
                }
                // Applies columnModifier to the node; this has to follow node creation or reuse.
                materializer.invoke(UiBridges.SkippableUpdater($composer3), $composer3, 0);
                $composer3.startReplaceableGroup(2058660585);
                ColumnScopeInstance column = ColumnScopeInstance.INSTANCE;

                // The two weighted spacers split the column's spare height 0.5 to 2.0, that is 1
                // to 4: with 50dp spare, 10dp goes above the header and 40dp between the title and
                // the divider.
                SpacerKt.Spacer(column.weight(companion, 0.5f, true), $composer3, 0);
                // The icon slot gets the slider state, the widget and the callback; the toggle
                // slot gets the timer state, which is null for non-timer widgets.
                WidgetHeaderKt.WidgetHeader(null, ComposableLambdaKt.composableLambda($composer3, 851399593, true, new HeaderIcons(sliderWidgetState2, sliderWidget, detailScreenOpener)),
                        ComposableLambdaKt.composableLambda($composer3, 1020651178, true, new HeaderToggle(ivTimerState, sliderWidget)), $composer3, 432, 1);
                // The title carries 8dp of padding and reacts to taps only when the state is
                // enabled and the widget has a detail screen, the same rule the widget icon uses.
                Modifier clickMod = UiBridges.clickable(UiBridges.padding(companion, 0.0f, 0.0f, 0.0f, UiBridges.Dp(f1)), sliderWidgetState2.isEnabled() && sliderWidget.hasDetailScreen(), null, null,
                        new OpenDetailScreenAction(detailScreenOpener, sliderWidget));
                StringResource title = sliderWidget.getTitle();
                TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography($composer3, MaterialTheme.$stable).getSubtitle2();
                // Title drawn in the theme's subtitle2 style and the primary theme color.
                TextKt.Text(title, clickMod, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getPrimary(), $composer3, 8), 2, titleStyle, null, $composer3, 3080, 32);
                SpacerKt.Spacer(column.weight(companion, 2.0f, true), $composer3, 0);
                CardDividerKt.CardDivider(UiBridges.padding(companion, 0.0f, UiBridges.Dp(0), 0.0f, 0.0f), CardStyle.Primary, $composer3, 54, 0);
                // Wraps the stepper in LoadingSkeleton driven by the slider's isLoading flag; the
                // skeleton passes a Modifier into StepperContent.
                LoadingSkeletonKt.LoadingSkeleton(SizeKt.fillMaxWidth(UiBridges.padding(companion, 0.0f, UiBridges.Dp(f1), 0.0f, 0.0f), 1.0F), sliderWidgetState2.isLoading(),
                        ComposableLambdaKt.composableLambda($composer3, -566452034, true, new StepperContent(sliderWidget)), $composer3, 390, 0);
                SpacerKt.Spacer(UiBridges.size(companion, UiBridges.Dp(2)), $composer3, 6);

                // Ends the column content group, the node, the layout group and the outer Column
                // group, mirroring the starts above; dropping or reordering any of them breaks the
                // group structure.
                $composer3.endReplaceableGroup();
                $composer3.endNode();
                $composer3.endReplaceableGroup();
                $composer3.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3) {
                // Boxed entry that Compose calls: unboxes the change flags, forwards to the typed
                // invoke and returns Unit.
                invoke((BoxScope) o, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        // The key given to composableLambda here is the same key the body traces under.
        SimpleCardKt.SimpleCard(null, ComposableLambdaKt.composableLambda($composer2, 2078439564, true, new SimpleCardContent()), $composer2, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When endRestartGroup returns null no restart scope is needed, and no Restart lambda is
        // registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int $force) {
                    // Re-runs the composable with the same arguments, passing $changed with bit 1
                    // set through updateChangedFlags.
                    StepperMWidgetKt.StepperMWidget(widget, openDetailScreen, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    // Widget icon and, when details exist, a settings icon; both open the detail screen
    private static final class HeaderIcons extends Lambda implements Function3 {
        /**
         * Slider state snapshot from the composition that built this lambda; the enabled checks
         * read it, not the live flow.
         */
        final SliderWidgetState state;
        final SliderWidget widget;
        final Function1 openDetailScreen;

        HeaderIcons(SliderWidgetState state, SliderWidget widget, Function1 openDetailScreen) {
            super(3);
            this.state = state;
            this.widget = widget;
            this.openDetailScreen = openDetailScreen;
        }

        public final void invoke(RowScope widgetHeader, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter(widgetHeader, "$this$WidgetHeader");
            // Same skip rule as the card body: masked flags equal to 16 while skipping leaves the
            // header icons as they were.
            if (($changed & 81) == 16 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(851399593, $changed, -1,
                        "com.ixtatia.mbac.ui.widget.living.StepperMWidget.<anonymous>.<anonymous>.<anonymous> (StepperMWidget.kt:67)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The widget icon reacts to taps only when the state is enabled and a detail screen
            // exists.
            Modifier clickable = UiBridges.clickable(companion, state.isEnabled() && widget.hasDetailScreen(), null, null,
                    new OpenDetailScreenAction(openDetailScreen, widget));
            float f1 = 8;
            // Icon modifier: the clickable area, 8dp of padding, then a square size taken from
            // DimensKt.getIconSize.
            Modifier iconModifier = UiBridges.size(UiBridges.padding(clickable, 0.0f, 0.0f, 0.0f, UiBridges.Dp(f1)), UiBridges.Dp(DimensKt.getIconSize($composer, 0)));
            Painter painter = ImageResourceKt.painter(widget.getIcon(), $composer, 8);
            ColorFilter.Companion colorFilterFactory = ColorFilter.Companion;
            ThemeColors colors = ThemeColors.INSTANCE;
            // The SrcIn blend paints the primary color over the icon's opaque pixels, keeping its
            // alpha shape.
            ColorFilter tint = ScreenBridges.tint(ColorResourcesKt.colorResource(colors.getPrimary(), $composer, 8), ScreenBridges.BlendModeSrcIn());
            ImageKt.Image(painter, widget.getTitle() + " icon", iconModifier, null, null, 0.0f, tint, $composer, 8, 56);
            // The settings icon appears only for widgets with a detail screen, so its click gate
            // needs only isEnabled; it turns to the disabled color while the state is off.
            if (widget.hasDetailScreen()) {
                ColorToken settingsColor = state.isEnabled() ? colors.getPrimary() : colors.getDisabled();
                Modifier settingsModifier = UiBridges.size(UiBridges.padding(UiBridges.clickable(companion,
                        state.isEnabled(), null, null, new OpenDetailScreenAction(openDetailScreen, widget)), UiBridges.Dp(f1)), UiBridges.Dp(DimensKt.getIconSize($composer, 0)));
                ImageKt.Image(ImageResourceKt.painter(IconResources.INSTANCE.getSettings(), $composer, 8), "settings icon", settingsModifier, null, null, 0.0f,
                        ScreenBridges.tint(ColorResourcesKt.colorResource(settingsColor, $composer, 8), ScreenBridges.BlendModeSrcIn()), $composer, 56, 56);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object o, Object o2, Object o3) {
            invoke((RowScope) o, (Composer) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
        }
    }

    // On/off switch shown in the header for widgets that can be toggled
    private static final class HeaderToggle extends Lambda implements Function3 {
        /**
         * Null for non-timer widgets, in which case no switch is drawn.
         */
        final IvTimerState state;
        final SliderWidget widget;

        HeaderToggle(IvTimerState state, SliderWidget widget) {
            super(3);
            this.state = state;
            this.widget = widget;
        }

        public final void invoke(RowScope widgetHeader, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter(widgetHeader, "$this$WidgetHeader");
            if (($changed & 81) == 16 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1020651178, $changed, -1,
                        "com.ixtatia.mbac.ui.widget.living.StepperMWidget.<anonymous>.<anonymous>.<anonymous> (StepperMWidget.kt:96)");
            }
            IvTimerState toggleState = state;
            // With no timer state nothing is drawn; the trace end runs only while tracing, and the
            // method returns in either case.
            if (toggleState == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
            } else {
                // The switch has its own LoadingSkeleton driven by the timer's loading flag,
                // separate from the slider's.
                LoadingSkeletonKt.LoadingSkeleton(null, toggleState.isLoading(), ComposableLambdaKt.composableLambda($composer, -1695474066, true, new ToggleSwitch(state, widget)), $composer, 384, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Switch content built only by HeaderToggle after it has found a timer state, which exists
     * only when the widget is a TimerWidget.
     */
    private static final class ToggleSwitch extends Lambda implements Function4 {
        final IvTimerState state;
        final SliderWidget widget;

        ToggleSwitch(IvTimerState state, SliderWidget widget) {
            super(4);
            this.state = state;
            this.widget = widget;
        }

        public final void invoke(BoxScope loadingSkeleton, Modifier modifier, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter(loadingSkeleton, "$this$LoadingSkeleton");
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            // If the caller left the modifier's change bits unset, the composer is asked whether
            // the modifier changed, and 32 (changed) or 16 (same) is recorded.
            if (($changed & 0x70) == 0) {
                $changed |= $composer.changed(modifier) ? 32 : 16;
            }
            // Skips the switch when the masked flags equal 144 and the composer is skipping.
            if (($changed & 0x2d1) == 144 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1695474066, $changed, -1,
                        "com.ixtatia.mbac.ui.widget.living.StepperMWidget.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StepperMWidget.kt:103)");
            }
            boolean enabled = state.isEnabled();
            // A fresh bound reference is made on each composition; tapping the switch calls
            // toggleOnOff on this widget.
            ToggleOnOffReference onToggle = new ToggleOnOffReference(widget);
            // Shifting $changed right by 3 and masking with 0xe moves the modifier's flags into
            // Switch's first parameter slot: 32 becomes 4, 16 becomes 2.
            SwitchKt.Switch(modifier, enabled, state.isOn(), onToggle, $composer, $changed >> 3 & 0xe, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2, Object o3) {
            invoke((BoxScope) o, (Modifier) o1, (Composer) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
        }
    }

    // Reference to TimerWidget::toggleOnOff on the given widget
    private static final class ToggleOnOffReference extends FunctionReferenceImpl implements Function0 {
        ToggleOnOffReference(Object receiver) {
            // Records arity 0, the bound receiver and the referenced method's owner, name and JVM
            // signature.
            super(0, receiver, TimerWidget.class, "toggleOnOff", "toggleOnOff()V", 0);
        }

        @Override
        public Object invoke() {
            toggle();
            return Unit.INSTANCE;
        }

        /**
         * The cast holds because this reference is only created by ToggleSwitch, which runs only
         * for timer widgets.
         */
        public final void toggle() {
            ((TimerWidget) this.receiver).toggleOnOff();
        }
    }

    /**
     * Click action shared by the widget icon, the settings icon and the title.
     */
    private static final class OpenDetailScreenAction extends Lambda implements Function0 {
        final Function1 openDetailScreen;
        final SliderWidget widget;

        OpenDetailScreenAction(Function1 openDetailScreen, SliderWidget widget) {
            super(0);
            this.openDetailScreen = openDetailScreen;
            this.widget = widget;
        }

        public final void openDetails() {
            // Builds a new WidgetDetail route around this widget on each tap and hands it to the
            // callback.
            openDetailScreen.invoke(new Route.WidgetDetail(widget));
        }

        @Override
        public Object invoke() {
            openDetails();
            return Unit.INSTANCE;
        }
    }

    /**
     * Stepper content placed inside the slider's LoadingSkeleton.
     */
    private static final class StepperContent extends Lambda implements Function4 {
        final SliderWidget widget;

        StepperContent(SliderWidget widget) {
            super(4);
            this.widget = widget;
        }

        public final void invoke(BoxScope loadingSkeleton, Modifier modifier, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter(loadingSkeleton, "$this$LoadingSkeleton");
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            // Same change detection as ToggleSwitch: an unset modifier bit pair is filled in as 32
            // or 16 from the composer.
            if (($changed & 0x70) == 0) {
                $changed |= $composer.changed(modifier) ? 32 : 16;
            }
            if (($changed & 0x2d1) == 144 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-566452034, $changed, -1,
                        "com.ixtatia.mbac.ui.widget.living.StepperMWidget.<anonymous>.<anonymous>.<anonymous> (StepperMWidget.kt:138)");
            }
            // Forwards the skeleton's modifier flags, shifted right by 3 and masked with 0xe, ORed
            // with 0x40, along with the widget and false.
            StepperControlKt.StepperControl(modifier, widget, false, $composer, $changed >> 3 & 0xe | 0x40, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2, Object o3) {
            // Boxed entry that unboxes the change flags, runs the typed invoke and returns Unit.
            invoke((BoxScope) o, (Modifier) o1, (Composer) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
        }
    }
}
