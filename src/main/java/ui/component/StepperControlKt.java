/*
 * Draws a stepper for a SliderWidget: a column with an optional title above a row holding a left
 * arrow, the formatted current value and a right arrow. The value comes from the widget's state
 * flow, collected as Compose state. Each arrow is a clickable image that calls decrease or
 * increase on the widget through a function reference, enabled and tinted by canDecrease and
 * canIncrease. The groups and nodes opened for the column and row are closed in reverse order at
 * the end, after which a Restart lambda can be registered to re-run the view with the resolved
 * modifier and showTitle. StepperControl forwards to this view unchanged.
 */
package ui.component;

import bridge.ScreenBridges;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.ColorFilter;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;

import app.resources.ColorToken;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.CompositeResourceKt;
import app.ui.util.ImageResourceKt;
import app.widget.model.SliderWidget;

public abstract class StepperControlKt {
    /**
     * defaults marks omitted parameters: bit 0 for modifier and bit 2 for showTitle. widget is
     * required and no defaults bit replaces it.
     */
    public static final void StepperControlView(Modifier modifier, SliderWidget widget, boolean showTitle, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Composer composer = parentComposer.startRestartGroup(1752794357);
        Modifier actualModifier;
        // With defaults = 5 (bits 0 and 2) both modifier and showTitle are replaced. StepperCard
        // passes 0, so its padded modifier and showTitle false are kept.
        if ((defaults & 1) != 0) {
            actualModifier = Modifier.Companion;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            showTitle = true;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1752794357, changed, -1, "com.example.app.ui.component.StepperControlView (StepperControlView.kt:35)");
        }
        // Reading getValue in this restart group recomposes the view whenever widget.getState()
        // emits. Only the value field is used, for the centre text.
        SliderWidget.SliderValueState value = (SliderWidget.SliderValueState) SnapshotStateKt.collectAsState(widget.getState(), null, composer, 8, 1).getValue();
        // The column fills the width left by whatever modifier the caller passed, so padding the
        // caller adds narrows it.
        Modifier fillModifier = SizeKt.fillMaxWidth(actualModifier, 1.0F);
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Horizontal horizontalAlignment = alignment.getStart();
        Arrangement arrangement = Arrangement.INSTANCE;
        // The title and row are centred along the column's height and aligned to its start edge.
        Arrangement.HorizontalOrVertical verticalArrangement = arrangement.getCenter();
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 54);
        composer.startReplaceableGroup(-1323940314);
        int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0 columnFactory = uiNode.getConstructor();
        Function3 columnContent = LayoutKt.modifierMaterializerOf(fillModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }
        Composer columnUpdater = UiBridges.Updater(composer);
        UiBridges.set(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
        UiBridges.set(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
        Function2 columnSetHash = uiNode.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, columnSetHash);
        }
        columnContent.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The group around the optional title keeps the composition consistent whether or not the
        // title is drawn.
        composer.startReplaceableGroup(557435864);
        // The title is drawn only when showTitle is true and the widget has a title. A null title
        // draws nothing even when showTitle is true.
        if (showTitle && widget.getTitle() != null) {
            Modifier titleModifier = UiBridges.padding(Modifier.Companion, 0.0F,
                    0.0F, 0.0F, UiBridges.Dp(8));
            StringResource widgetTitle = widget.getTitle();
            StringResource title = widgetTitle == null ? ResourceKeys.INSTANCE.getEmpty() : widgetTitle;
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getSubtitle2();
            TextKt.StringResourceText(title, titleModifier, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardTertiary(), composer, 8), 0, titleStyle, null, composer, 56, 40);
        }
        composer.endReplaceableGroup();
        Modifier.Companion companion = Modifier.Companion;
        Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
        Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
        // SpaceBetween places the left arrow at the start edge and the right arrow at the end
        // edge, with equal gaps on either side of the value text. The row aligns all three to its
        // vertical centre.
        Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.getSpaceBetween();
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
        composer.startReplaceableGroup(-1323940314);
        int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        Function0 rowFactory = uiNode.getConstructor();
        Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = UiBridges.Updater(composer);
        UiBridges.set(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
        UiBridges.set(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
        Function2 rowSetHash = uiNode.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
            rowUpdater.updateRememberedValue(rowHash);
            rowUpdater.apply(rowHash, rowSetHash);
        }
        rowContent.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Arrows are tinted as disabled and not clickable once the value can't move further
        ColorToken decreaseColor = widget.canDecrease() ? ThemeColors.INSTANCE.getCardSecondary() : ThemeColors.INSTANCE.getCardSecondaryDisabled();
        final class DecreaseReference extends FunctionReferenceImpl implements Function0 {
            DecreaseReference(Object receiver) {
                super(0, receiver, SliderWidget.class, "decrease", "decrease()V", 0);
            }

            @Override
            public Object invoke() {
                decrease();
                return Unit.INSTANCE;
            }

            public final void decrease() {
                ((SliderWidget) this.receiver).decrease();
            }
        }
        // Clicks are enabled only while canDecrease is true. canDecrease is read again here, so
        // the tint and clickability come from two separate calls in the same composition.
        Modifier decreaseModifier = UiBridges.clickable(companion, widget.canDecrease(), null, null, new DecreaseReference(widget));
        IconResources icons = IconResources.INSTANCE;
        Painter decreasePainter = ImageResourceKt.painterResource(icons.getArrowLeft(), composer, 8);
        ColorFilter.Companion colorFilters = ColorFilter.Companion;
        // The SrcIn colour filter draws the icon's shape in decreaseColor, so the same arrow image
        // shows either the enabled or the disabled tint.
        ImageKt.Image(decreasePainter, "arrow left", decreaseModifier, null, null, 0.0F, ScreenBridges.tint(ColorResourcesKt.colorResource(decreaseColor, composer, 8), ScreenBridges.BlendModeSrcIn()), composer, 56,
                56);
        // formatValue turns the collected value into a composite resource, which is then resolved
        // to text with the current Android Context.
        String valueText = CompositeResourceKt.resolveComposite(widget.formatValue(value.getValue()), (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        TextStyle valueStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getSubtitle1();
        ThemeColors colors = ThemeColors.INSTANCE;
        TextKt.Text(valueText, null, ColorResourcesKt.colorResource(colors.getCardSecondary(), composer, 8), 0, valueStyle, null, composer, 0, 42);
        // Same rule as the left arrow, tested against canIncrease.
        ColorToken increaseColor = widget.canIncrease() ? colors.getCardSecondary() : colors.getCardSecondaryDisabled();
        final class IncreaseReference extends FunctionReferenceImpl implements Function0 {
            IncreaseReference(Object receiver) {
                super(0, receiver, SliderWidget.class, "increase", "increase()V", 0);
            }

            @Override
            public Object invoke() {
                increase();
                return Unit.INSTANCE;
            }

            public final void increase() {
                ((SliderWidget) this.receiver).increase();
            }
        }
        // A tap runs widget.increase through IncreaseReference, but only if canIncrease was true
        // when this pass composed.
        Modifier increaseModifier = UiBridges.clickable(companion, widget.canIncrease(), null, null, new IncreaseReference(widget));
        ImageKt.Image(ImageResourceKt.painterResource(icons.getArrowRight(), composer, 8), "arrow right", increaseModifier, null, null, 0.0F,
                ScreenBridges.tint(ColorResourcesKt.colorResource(increaseColor, composer, 8), ScreenBridges.BlendModeSrcIn()), composer, 56, 56);
        // The first four calls close the row's content group, its node and its opening groups; the
        // next four close the column's in the same way.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When composer.endRestartGroup() returns null, no Restart is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // These hold the resolved values, so a restart re-passes the default modifier and
            // showTitle when those defaults were applied. defaults is passed on as well, so the
            // same bits apply again.
            Modifier restartModifier = actualModifier;
            boolean restartShowTitle = showTitle;
            // Re-invokes this composable when its scope is recomposed
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int flags) {
                    // Re-enters with changed plus bit 0, run through updateChangedFlags, together
                    // with the original widget and defaults.
                    StepperControlKt.StepperControlView(restartModifier, widget, restartShowTitle, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    restart((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /** The stepper tile's (ui.widget.living.StepperMWidgetKt) name for StepperControlView, same parameters and masks. */
    public static final void StepperControl(Modifier modifier, SliderWidget widget, boolean showTitle, Composer parentComposer, int changed, int defaults) {
        // Passes every argument through unchanged, so defaults bits 0 and 2 behave exactly as in
        // StepperControlView.
        StepperControlView(modifier, widget, showTitle, parentComposer, changed, defaults);
    }
}
