/*
 * Draws a card for a TimerWidget, reading its state from widget.getState() on each composition.
 * The card holds a column: a top row with the tinted widget icon at one end and a loading skeleton
 * wrapping the on/off Switch at the other, then the title text below. The state just read is
 * captured by CardContent and handed to ToggleLoadingContent, and a Switch change reaches
 * toggleOnOff() through ToggleOnOffAction. Each layout node is opened and closed with explicit
 * composer calls whose order must be kept. Restart calls toggleSWidget again when its scope is
 * invalidated.
 */
package app.ui.widget;

import bridge.ScreenBridges;

import bridge.UiBridges;

import ui.component.LoadingSkeletonKt;
import ui.component.SimpleCardKt;
import ui.component.TextKt;

import app.ui.util.ColorResourcesKt;
import app.ui.util.CommonUtil;
import app.ui.util.ImageResourceKt;

import app.widget.model.TimerWidget;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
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

import androidx.compose.foundation.layout.BoxScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.SnapshotStateKt;

import app.resources.StringResource;
import app.resources.ThemeColors;

public abstract class ToggleSWidgetKt {
    /**
     * widget must be non-null. i holds the caller's changed flags, and as in simpleSWidget it is
     * used only for tracing and for Restart. The outer body never skips.
     */
    public static final void toggleSWidget(final TimerWidget widget, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Composer composerT = composer.startRestartGroup(-6158738);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-6158738, i, -1, "com.example.app.ui.widget.ToggleSWidget (ToggleSWidget.kt:42)");
        }
        // collectAsState subscribes this composition to the widget's state, so a new state value
        // recomposes toggleSWidget. getValue() reads the value once, and that final local is what
        // CardContent captures.
        final TimerWidget.TimerWidgetState timerWidgetState = (TimerWidget.TimerWidgetState) SnapshotStateKt.collectAsState(widget.getState(), null, composerT, 8, 1).getValue();
        final class CardContent extends Lambda implements Function3 {
            CardContent() {
                super(3);
            }

            public final void invoke(BoxScope SimpleCard, Composer composer2, int i2) {
                Intrinsics.checkNotNullParameter(SimpleCard, "$this$SimpleCard");
                // Mask 81 keeps bits 0, 4 and 6. The body is skipped only when the result is 16
                // and composer2.getSkipping() is true. Example: i2 = 16 gives 16 and may skip,
                // while i2 = 17 gives 17 and always composes. Unlike simpleSWidget, the SimpleCard
                // receiver is never checked with changed().
                if ((i2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-743324025, i2, -1, "com.example.app.ui.widget.ToggleSWidget.<anonymous> (ToggleSWidget.kt:46)");
                }
                Modifier.Companion companion = Modifier.Companion;
                // The column fills the card and is padded through UiBridges.padding with 16 and 0.
                Modifier modifierJ = UiBridges.padding(SizeKt.fillMaxSize(companion, 1.0F), UiBridges.Dp(16), 0.0f);
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.HorizontalOrVertical columnArrangement = arrangement.getCenter();
                Alignment.Companion alignment = Alignment.Companion;
                Alignment.Horizontal horizontalI = alignment.getStart();
                TimerWidget timerWidget = widget;
                TimerWidget.TimerWidgetState timerWidgetState2 = timerWidgetState;
                // Column group (-483455358). It stays open until the four end calls after the
                // title text, so both the row and the title are its children.
                composer2.startReplaceableGroup(-483455358);
                // Children are grouped in the vertical centre and aligned to the start.
                MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(columnArrangement, horizontalI, composer2, 54);
                composer2.startReplaceableGroup(-1323940314);
                int iA = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap compositionLocalMapH = composer2.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0 function0A = nodeCompanion.getConstructor();
                Function3 skippableContent = LayoutKt.modifierMaterializerOf(modifierJ);
                // Same node sequence as in simpleSWidget: check the applier, create or reuse the
                // node, write the measure policy, locals and key hash, then apply the modifier
                // before emitting children.
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(function0A);
                } else {
                    composer2.useNode();
                }
                Composer composerA = UiBridges.Updater(composer2);
                UiBridges.set(composerA, measurePolicyA, nodeCompanion.getSetMeasurePolicy());
                UiBridges.set(composerA, compositionLocalMapH, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 function2B = nodeCompanion.getSetCompositeKeyHash();
                // The key hash is written again only while inserting or when it differs from the
                // remembered value.
                if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), iA)) {
                    composerA.updateRememberedValue(iA);
                    composerA.apply(iA, function2B);
                }
                skippableContent.invoke(UiBridges.SkippableUpdater(composer2), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                // The row spans the full width and has a padding whose fourth value is 8 before
                // the title that follows.
                Modifier modifierC = SizeKt.fillMaxWidth(UiBridges.padding(companion, 0.0f, 0.0f, 0.0f, UiBridges.Dp(8)), 1.0F);
                // SpaceBetween places the first child, the icon, at the start and the last, the
                // skeleton, at the end. Both are aligned to the top.
                Arrangement.HorizontalOrVertical rowArrangement = arrangement.getSpaceBetween();
                composer2.startReplaceableGroup(693286680);
                MeasurePolicy measurePolicyA2 = RowKt.rowMeasurePolicy(rowArrangement, alignment.getTop(), composer2, 6);
                composer2.startReplaceableGroup(-1323940314);
                int iA2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap compositionLocalMapH2 = composer2.getCurrentCompositionLocalMap();
                Function0 function0A2 = nodeCompanion.getConstructor();
                Function3 skippableContent2 = LayoutKt.modifierMaterializerOf(modifierC);
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(function0A2);
                } else {
                    composer2.useNode();
                }
                Composer composerA2 = UiBridges.Updater(composer2);
                UiBridges.set(composerA2, measurePolicyA2, nodeCompanion.getSetMeasurePolicy());
                UiBridges.set(composerA2, compositionLocalMapH2, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 function2B2 = nodeCompanion.getSetCompositeKeyHash();
                if (composerA2.getInserting() || !Intrinsics.areEqual(composerA2.rememberedValue(), iA2)) {
                    composerA2.updateRememberedValue(iA2);
                    composerA2.apply(iA2, function2B2);
                }
                skippableContent2.invoke(UiBridges.SkippableUpdater(composer2), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                // Unlike in the simple widget, this icon has no padding. Only its size comes from
                // CommonUtil.getIconHeightRatio.
                Modifier modifierP = UiBridges.size(companion, UiBridges.Dp(CommonUtil.getIconHeightRatio(composer2, 0)));
                Painter painter = ImageResourceKt.painterResource(timerWidget.getIcon(), composer2, 8);
                ColorFilter.Companion companion2 = ColorFilter.Companion;
                ThemeColors themeColors = ThemeColors.INSTANCE;
                ColorFilter colorFilter = ScreenBridges.tint(ColorResourcesKt.colorResource(themeColors.getCardPrimary(), composer2, 8), ScreenBridges.BlendModeSrcIn());
                // The content description is the title StringResource concatenated with " icon".
                // The tint is card-primary with SrcIn.
                ImageKt.Image(painter, timerWidget.getTitle() + " icon", modifierP, null, null, 0.0f, colorFilter, composer2, 8, 56);
                // LoadingSkeleton receives the state's isEnabled() value and a composableLambda
                // under key -930298083, the key ToggleLoadingContent traces with. A new
                // ToggleLoadingContent holding the current state is built on every pass.
                LoadingSkeletonKt.LoadingSkeleton(null, timerWidgetState2.isEnabled(), ComposableLambdaKt.composableLambda(composer2, -930298083, true, new ToggleLoadingContent(timerWidgetState2, timerWidget)), composer2, 384, 1);
                // Closes the row's content group, its node and its two groups before the title is
                // emitted, which makes the title the column's second child.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                StringResource title = timerWidget.getTitle();
                TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getSubtitle2();
                // Draws the title in subtitle2 style and the card-primary colour, the same as in
                // simpleSWidget.
                TextKt.StringResourceText(title, null, ColorResourcesKt.colorResource(themeColors.getCardPrimary(), composer2, 8), 2, textStyle, null, composer2, 3080, 34);
                // Closes the column in reverse order: content group, node, the -1323940314 group,
                // then the -483455358 group.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((BoxScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
        // CardContent is wrapped under key -743324025, which matches its own trace key, and passed
        // to SimpleCard through composerT.
        SimpleCardKt.SimpleCard(null, ComposableLambdaKt.composableLambda(composerT, -743324025, true, new CardContent()), composerT, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // composerT.endRestartGroup() may return null. In that case no Restart is registered.
        ScopeUpdateScope scopeUpdateScopeA = composerT.endRestartGroup();
        if (scopeUpdateScopeA != null) {
            // Recomposes this widget with the same arguments when its scope is invalidated.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    // Calls toggleSWidget again with the captured widget. i has bit 0 set before
                    // it goes through RecomposeScopeImplKt.updateChangedFlags.
                    ToggleSWidgetKt.toggleSWidget(widget, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeA.updateScope(new Restart());
        }
    }

}
